/* Stand-in of Minecraft's Language: the English lang files of the loaded mods. */
package net.minecraft.locale;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.DataFiles;

public class Language {
	/**
	 * Static and never cleared, unlike Minecraft's per-language instance.
	 */
	private static final Map<String, String> LINES = new HashMap<>();

	public static void load(String namespace) {
		for (JsonObject json : DataFiles.readAll("assets/" + namespace + "/lang/en_us.json")) {
			json.entrySet().forEach(e -> LINES.put(e.getKey(), e.getValue().getAsString()));
		}
	}

	public static boolean has(String key) {
		return LINES.containsKey(key);
	}

	public static String getOrDefault(String key) {
		return LINES.getOrDefault(key, key);
	}
}
