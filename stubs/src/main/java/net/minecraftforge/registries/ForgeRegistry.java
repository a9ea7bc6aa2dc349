/*
 * Stand-in of a Forge registry: ids to entries in registration order, and tags read from the
 * data/<ns>/tags/<folder>/<path>.json files that every jar on the class path ships (merged, as
 * the game merges data packs).
 */
package net.minecraftforge.registries;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.fml.loading.DataFiles;

public class ForgeRegistry<T> implements Registry<T> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();

	private final ResourceKey<? extends Registry<T>> key;
	private final String tagFolder;
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

	public ForgeRegistry(ResourceKey<? extends Registry<T>> key, String tagFolder) {
		this.key = key;
		this.tagFolder = tagFolder;
		BY_KEY.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <T> ForgeRegistry<T> of(ResourceKey<? extends Registry<T>> key) {
		return (ForgeRegistry<T>) BY_KEY.get(key);
	}

	public static Collection<ForgeRegistry<?>> all() {
		return BY_KEY.values();
	}

	public ResourceKey<? extends Registry<T>> getRegistryKey() {
		return key;
	}

	public void register(ResourceLocation id, T value) {
		if (entries.putIfAbsent(id, value) != null) {
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		}
		ids.put(value, id);
	}

	public T getValue(ResourceLocation id) {
		return entries.get(id);
	}

	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}

	public Map<ResourceLocation, T> getEntries() {
		return entries;
	}

	public ForgeRegistry<T> tags() {
		return this;
	}

	public Set<T> getTag(TagKey<T> tag) {
		Set<T> values = tags.get(tag);
		if (values == null) {
			values = new LinkedHashSet<>();
			String file = "data/" + tag.location().namespace() + "/tags/" + tagFolder + "/" + tag.location().path() + ".json";
			for (JsonObject json : DataFiles.readAll(file)) {
				if (json.has("replace") && json.get("replace").getAsBoolean()) {
					values.clear();
				}
				for (JsonElement value : json.getAsJsonArray("values")) {
					String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
					if (id.startsWith("#")) {
						values.addAll(getTag(TagKey.m_203882_(key, new ResourceLocation(id.substring(1)))));
					} else if (entries.containsKey(new ResourceLocation(id))) {
						values.add(entries.get(new ResourceLocation(id)));
					}
				}
			}
			// The set is cached at the first lookup, so entries registered later never join it,
			// unlike the game, which rebuilds tags on each data reload.
			tags.put(tag, values);
		}
		return values;
	}
}
