/*
 * Stand-in of Minecraft's LootDataManager: the loot tables of the data/<ns>/loot_tables/ files on
 * the class path, read on first use; item entries with weights, set_count functions (a number or
 * {min, max}) and pools' rolls. An unknown id gives the empty table.
 */
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraftforge.fml.loading.DataFiles;
import net.minecraftforge.registries.ForgeRegistries;

public class LootDataManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable m_278676_(ResourceLocation id) {
		return tables.computeIfAbsent(id, key -> {
			List<JsonObject> files = DataFiles.readAll("data/" + key.namespace() + "/loot_tables/" + key.path() + ".json");
			return files.isEmpty() ? LootTable.EMPTY : read(files.get(files.size() - 1));
		});
	}

	private static LootTable read(JsonObject json) {
		List<LootPool> pools = new ArrayList<>();
		if (json.has("pools")) {
			for (JsonElement poolJson : json.getAsJsonArray("pools")) {
				JsonObject pool = poolJson.getAsJsonObject();
				List<LootPoolEntryContainer> entries = new ArrayList<>();
				for (JsonElement entryJson : pool.getAsJsonArray("entries")) {
					JsonObject entry = entryJson.getAsJsonObject();
					// Entries of any other type and all conditions are dropped here, and only
					// set_count functions are kept, while Minecraft also rolls other entry and
					// function types.
					if (entry.get("type").getAsString().equals("minecraft:item")) {
						List<LootItemFunction> functions = new ArrayList<>();
						if (entry.has("functions")) {
							for (JsonElement function : entry.getAsJsonArray("functions")) {
								if (function.getAsJsonObject().get("function").getAsString().equals("minecraft:set_count")) {
									int[] count = range(function.getAsJsonObject().get("count"));
									functions.add(new SetItemCountFunction(count[0], count[1]));
								}
							}
						}
						entries.add(new LootItem(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())),
								entry.has("weight") ? entry.get("weight").getAsInt() : 1, functions.toArray(LootItemFunction[]::new)));
					}
				}
				// bonus_rolls and pool conditions are ignored here, unlike Minecraft.
				int[] rolls = range(pool.get("rolls"));
				pools.add(new LootPool(entries.toArray(LootPoolEntryContainer[]::new), rolls[0], rolls[1]));
			}
		}
		return new LootTable(pools);
	}

	private static int[] range(JsonElement value) {
		if (value.isJsonPrimitive()) {
			return new int[] {value.getAsInt(), value.getAsInt()};
		}
		JsonObject object = value.getAsJsonObject();
		return new int[] {object.get("min").getAsInt(), object.get("max").getAsInt()};
	}
}
