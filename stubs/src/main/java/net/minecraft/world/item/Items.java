/* Stand-in of Minecraft's Items: the game's own items the mod and the host's data use. */
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air");
	public static final Item f_42399_ = register("bowl");
	public static final Item f_42590_ = register("glass_bottle");
	public static final Item f_42446_ = register("bucket");
	/**
	 * No food properties here, while the game's beef and cooked beef are edible.
	 */
	public static final Item BEEF = register("beef");
	public static final Item COOKED_BEEF = register("cooked_beef");
	public static final Item BONE = register("bone");
	public static final Item BONE_MEAL = register("bone_meal");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
		return item;
	}
}
