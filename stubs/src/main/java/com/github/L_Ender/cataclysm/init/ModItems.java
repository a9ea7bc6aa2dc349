/* Stand-in of Cataclysm's ModItems: the witherite ingot the knives are repaired with. */
package com.github.L_Ender.cataclysm.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cataclysm");

	public static final RegistryObject<Item> WITHERITE_INGOT = ITEMS.register("witherite_ingot", () -> new Item(new Item.Properties()));
}
