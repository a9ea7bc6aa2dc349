/* Stand-in of Minecraft's Ingredient: accepts given items, or the items of an item tag. */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
	private final Predicate<Item> accepts;

	private Ingredient(Predicate<Item> accepts) {
		this.accepts = accepts;
	}

	public static Ingredient m_43929_(Item... items) {
		return new Ingredient(List.of(items)::contains);
	}

	/** {"item": id} or {"tag": id}, as recipe files give them. */
	public static Ingredient fromJson(JsonObject json) {
		// Only one object is read here, unlike the game, which also reads a JSON array of such
		// entries.
		if (json.has("tag")) {
			TagKey<Item> tag = TagKey.m_203882_(Registries.ITEM, new ResourceLocation(json.get("tag").getAsString()));
			return new Ingredient(item -> ForgeRegistries.ITEMS.tags().getTag(tag).contains(item));
		}
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("item").getAsString()));
		return m_43929_(item);
	}

	@Override
	public boolean test(ItemStack stack) {
		return !stack.m_41619_() && accepts.test(stack.m_41720_());
	}
}
