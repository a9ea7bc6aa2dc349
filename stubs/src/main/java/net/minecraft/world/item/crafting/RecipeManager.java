/*
 * Stand-in of Minecraft's RecipeManager: the recipes of the data/<ns>/recipes/ files on the class
 * path, read once, with a reader for each recipe type id that the game or a mod adds.
 */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.DataFiles;

public class RecipeManager {
	public static final Map<String, Function<JsonObject, Recipe<?>>> READERS = new HashMap<>(Map.of("minecraft:smelting", SmeltingRecipe::new));
	private static List<Recipe<?>> recipes;

	private static List<Recipe<?>> recipes() {
		if (recipes == null) {
			recipes = new ArrayList<>();
			for (JsonObject json : DataFiles.list("recipes").values()) {
				Function<JsonObject, Recipe<?>> reader = READERS.get(json.get("type").getAsString());
				if (reader != null) {
					recipes.add(reader.apply(json));
				}
			}
		}
		return recipes;
	}

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> List<T> m_44056_(RecipeType<T> type, C container, Level level) {
		List<T> matches = new ArrayList<>();
		for (Recipe<?> recipe : recipes()) {
			if (recipe.m_6671_() == type && ((T) recipe).m_5818_(container, level)) {
				matches.add((T) recipe);
			}
		}
		return matches;
	}

	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
		return m_44056_(type, container, level).stream().findFirst();
	}
}
