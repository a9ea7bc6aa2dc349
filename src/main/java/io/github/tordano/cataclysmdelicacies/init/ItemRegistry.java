/*
 * Registers every item of the mod under the "cataclysm_delicacies" namespace through one
 * DeferredRegister, each as a supplier lambda that only builds the Item when the register runs,
 * while the RegistryObject fields stay as handles resolved afterwards. Each entry takes a fresh
 * Item.Properties from one of the small builder helpers at the bottom, which chain a container
 * item, an m_41487_ value and FoodProperties from CDFoodValues onto the same base. Block items and
 * placeable meals call get() on BlockRegistry entries inside their suppliers, so those blocks must
 * already be registered by then. TabRegistry walks ITEMS.getEntries() to fill the creative tab, so
 * every field added here shows up there unless it is excluded.
 */
package io.github.tordano.cataclysmdelicacies.init;

import io.github.tordano.cataclysmdelicacies.items.AncientDogFoodItem;
import io.github.tordano.cataclysmdelicacies.items.CursedDrinkItem;
import io.github.tordano.cataclysmdelicacies.items.EnergyDrinkItem;
import io.github.tordano.cataclysmdelicacies.items.MechanicalCuttingBoardBlockItem;
import io.github.tordano.cataclysmdelicacies.items.knives.AbyssalEggShellKnife;
import io.github.tordano.cataclysmdelicacies.items.knives.CursiumKnifeItem;
import io.github.tordano.cataclysmdelicacies.items.knives.IgnitiumKnifeItem;
import io.github.tordano.cataclysmdelicacies.items.knives.RemnantToothKnife;
import io.github.tordano.cataclysmdelicacies.items.knives.WitheriteKnifeItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.item.ConsumableItem;
import vectorwing.farmersdelight.common.item.PlaceableItem;

public class ItemRegistry {

	/**
	 * None of the suppliers below run until this register is attached to the mod event bus, and
	 * calling get() on any field before registration fails.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
			"cataclysm_delicacies");

	/**
	 * Plain items with no food or container, built straight from a fresh defaultBuilder().
	 */
	public static final RegistryObject<Item> CROCODILE_TOOTH = ITEMS.register("crocodile_tooth",
			() -> new Item(defaultBuilder()));
	public static final RegistryObject<Item> LOBSTER_HEAD = ITEMS.register("lobster_head",
			() -> new Item(defaultBuilder()));
	/**
	 * The five knives share one pattern: a fresh defaultBuilder() passed through
	 * m_41497_(Rarity.EPIC), with any knife behaviour left to each knife class.
	 */
	public static final RegistryObject<Item> WITHERITE_KNIFE = ITEMS.register("witherite_knife",
			() -> new WitheriteKnifeItem(defaultBuilder().m_41497_(Rarity.EPIC)));
	public static final RegistryObject<Item> CURSIUM_KNIFE = ITEMS.register("cursium_knife",
			() -> new CursiumKnifeItem(defaultBuilder().m_41497_(Rarity.EPIC)));
	public static final RegistryObject<Item> REMNANT_TOOTH_KNIFE = ITEMS.register("remnant_tooth_knife",
			() -> new RemnantToothKnife(defaultBuilder().m_41497_(Rarity.EPIC)));
	public static final RegistryObject<Item> IGNITIUM_KNIFE = ITEMS.register("ignitium_knife",
			() -> new IgnitiumKnifeItem(defaultBuilder().m_41497_(Rarity.EPIC)));
	public static final RegistryObject<Item> ABYSSAL_EGG_SHELL_KNIFE = ITEMS.register("abyssal_egg_shell_knife",
			() -> new AbyssalEggShellKnife(defaultBuilder().m_41497_(Rarity.EPIC)));
	/**
	 * get() sits inside the supplier, so the block is only looked up when items
	 * register. If BlockRegistry.MECHANICAL_CUTTING_BOARD were not registered by then, get() would
	 * throw and item registration would fail.
	 */
	public static final RegistryObject<Item> MECHANICAL_CUTTING_BOARD = ITEMS.register("mechanical_cutting_board",
			() -> new MechanicalCuttingBoardBlockItem(BlockRegistry.MECHANICAL_CUTTING_BOARD.get(),
					defaultBuilder()));
	/**
	 * Takes m_41486_() with no FoodProperties, the same call BREATH_OF_IGNIS adds on top of its
	 * food builder.
	 */
	public static final RegistryObject<Item> ENERGY_STORAGE_TANK = ITEMS.register("energy_storage_tank",
			() -> new Item(defaultBuilder().m_41486_()));
	public static final RegistryObject<Item> REMNANT_TOOTH = ITEMS.register("remnant_tooth",
			() -> new Item(defaultBuilder()));

	// single ingredients
	public static final RegistryObject<Item> BREATH_OF_IGNIS = ITEMS.register("breath_of_ignis",
			() -> new ConsumableItem(foodBuilder(CDFoodValues.BREATH_OF_IGNIS).m_41486_(), true));
	/**
	 * Raw ingredients use foodBuilder, so they get FoodProperties but no container item, unlike
	 * the bowl meals further down.
	 */
	public static final RegistryObject<Item> CURSED_ECTOPLASM = ITEMS.register("cursed_ectoplasm",
			() -> new ConsumableItem(foodBuilder(CDFoodValues.CURSED_ECTOPLASM), true));
	public static final RegistryObject<Item> CURSED_WING = ITEMS.register("cursed_wing",
			() -> new ConsumableItem(foodBuilder(CDFoodValues.CURSED_WING), true));
	public static final RegistryObject<Item> KOBOLETON_BONE_MARROW = ITEMS.register("koboleton_bone_marrow",
			() -> new ConsumableItem(foodBuilder(CDFoodValues.KOBOLETON_BONE_MARROW), true));
	public static final RegistryObject<Item> ROASTED_KOBOLETON_BONE_MARROW = ITEMS
			.register("roasted_koboleton_bone_marrow",
					() -> new ConsumableItem(foodBuilder(CDFoodValues.ROASTED_KOBOLETON_BONE_MARROW), true));

	// high energy stew
	public static final RegistryObject<Item> HIGH_ENERGY_STEW = ITEMS.register("high_energy_stew",
			() -> new PlaceableItem(BlockRegistry.HIGH_ENERGY_STEW.get(), defaultBuilder().m_41487_(1)));
	/**
	 * Bowl counterpart of the placeable HIGH_ENERGY_STEW block item. The food values come from
	 * CDFoodValues, and the container and m_41487_(16) come from bowlFoodBuilder.
	 */
	public static final RegistryObject<Item> BOWL_OF_HIGH_ENERGY_STEW = ITEMS.register("bowl_of_high_energy_stew",
			() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.BOWL_OF_HIGH_ENERGY_STEW), true));

	public static final RegistryObject<Item> ENERGY_CURRY_OVER_RICE = ITEMS.register("energy_curry_over_rice",
			() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.ENERGY_CURRY_OVER_RICE), true));
	/**
	 * Builds its Properties inline with the same container and count that drinkBuilder sets but
	 * without m_41489_, so no FoodProperties is attached here. Any drinking behaviour must come
	 * from EnergyDrinkItem itself.
	 */
	public static final RegistryObject<Item> ENERGY_DRINK = ITEMS.register("energy_drink",
			() -> new EnergyDrinkItem(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(16)));
	/**
	 * Uses bucketFoodBuilder, which gives m_41487_(1) and container Items.f_42446_ in place of the
	 * bowl builder's 16 and Items.f_42399_.
	 */
	public static final RegistryObject<Item> ENERGY_JERRYCAN = ITEMS.register("energy_jerrycan",
			() -> new ConsumableItem(bucketFoodBuilder(CDFoodValues.ENERGY_JERRYCAN), true));
	public static final RegistryObject<Item> HIGH_ENERGY_PAGODA_MEAT = ITEMS.register("high_energy_pagoda_meat",
			() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.HIGH_ENERGY_PAGODA_MEAT), true));
	public static final RegistryObject<Item> REDSTONE_FRIED_RICE = ITEMS.register("redstone_fried_rice",
			() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.REDSTONE_FRIED_RICE), true));

	public static final RegistryObject<Item> CABLE_PASTA = ITEMS.register("cable_pasta",
			() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.CABLE_PASTA), true));
	public static final RegistryObject<Item> CHIP_COOKIE = ITEMS.register("chip_cookie",
			() -> new ConsumableItem(foodBuilder(CDFoodValues.CHIP_COOKIE), true));

	/**
	 * Placeable block items such as this one use m_41487_(1) on a plain defaultBuilder() and carry
	 * no FoodProperties themselves. The matching bowl item just below holds the food values.
	 */
	public static final RegistryObject<Item> CURSED_ECTOPLASM_FROZEN_MEAT = ITEMS
			.register("cursed_ectoplasm_frozen_meat",
					() -> new PlaceableItem(BlockRegistry.CURSED_ECTOPLASM_FROZEN_MEAT.get(),
							defaultBuilder().m_41487_(1)));
	public static final RegistryObject<Item> BOWL_OF_CURSED_ECTOPLASM_FROZEN_MEAT = ITEMS
			.register("bowl_of_cursed_ectoplasm_frozen_meat",
					() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.BOWL_OF_CURSED_ECTOPLASM_FROZEN_MEAT),
							true));
	public static final RegistryObject<Item> CURSED_CURRY_STEW = ITEMS.register("cursed_curry_stew",
			() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.CURSED_CURRY_STEW), true));
	/**
	 * Same inline Properties chain as ENERGY_DRINK, with no FoodProperties attached, so its
	 * effects rest in CursedDrinkItem.
	 */
	public static final RegistryObject<Item> CURSED_DRINK = ITEMS.register("cursed_drink",
			() -> new CursedDrinkItem(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(16)));
	public static final RegistryObject<Item> CURSED_CUSTARD = ITEMS.register("cursed_custard",
			() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.CURSED_CUSTARD), true));
	public static final RegistryObject<Item> CURSED_JELLY = ITEMS.register("cursed_jelly",
			() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.CURSED_JELLY), true));
	public static final RegistryObject<Item> CURSED_POPSICLE = ITEMS.register("cursed_popsicle",
			() -> new ConsumableItem(foodBuilder(CDFoodValues.CURSED_POPSICLE), true));
	/**
	 * The registry string is the item's persistent id, used by models, lang keys, recipes and
	 * saved worlds. Renaming it breaks all of those, so the spelling stays as it is.
	 */
	public static final RegistryObject<Item> FORGETFULNESS_SOUP = ITEMS.register("eorgetfulness_soup",
			() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.FORGETFULNESS_SOUP), true));

	public static final RegistryObject<Item> ORLEANS_GRILLED_CURSED_WING = ITEMS
			.register("orleans_grilled_cursed_wing",
					() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.ORLEANS_GRILLED_CURSED_WING), true));

	// remnant
	public static final RegistryObject<Item> REMNANT_SKULL_WITH_STEAK = ITEMS.register(
			"remnant_skull_with_steak",
			() -> new PlaceableItem(BlockRegistry.REMNANT_SKULL_WITH_STEAK.get(),
					defaultBuilder().m_41487_(1)));
	/**
	 * Bowl serving of the placeable REMNANT_SKULL_WITH_STEAK block item registered just above.
	 */
	public static final RegistryObject<Item> BOWL_OF_REMNANT_SKULL_WITH_STEAK = ITEMS
			.register("bowl_of_remnant_skull_with_steak", () -> new ConsumableItem(
					bowlFoodBuilder(CDFoodValues.BOWL_OF_REMNANT_SKULL_WITH_STEAK), true));

	// koboleton
	public static final RegistryObject<Item> CRISPY_KOBOLETON_BONE_MARROW = ITEMS
			.register("crispy_koboleton_bone_marrow", () -> new ConsumableItem(
					bowlFoodBuilder(CDFoodValues.CRISPY_KOBOLETON_BONE_MARROW), true));
	/**
	 * The koboleton dishes use bowlFoodBuilder, while the raw and roasted bone marrow above use
	 * foodBuilder with no container.
	 */
	public static final RegistryObject<Item> KOBOLETON_BONE_BROTH = ITEMS.register("koboleton_bone_broth",
			() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.KOBOLETON_BONE_BROTH), true));
	/**
	 * Same bowl pattern: m_41487_(16) plus the CDFoodValues entry of the same name.
	 */
	public static final RegistryObject<Item> KOBOLETON_SKEWERED_RABBIT_MEAT = ITEMS
			.register("koboleton_skewered_rabbit_meat",
					() -> new ConsumableItem(bowlFoodBuilder(CDFoodValues.KOBOLETON_SKEWERED_RABBIT_MEAT), true));

	// dog food
	public static final RegistryObject<Item> PREMIUM_DOG_FOOD = ITEMS.register("premium_dog_food",
			() -> new AncientDogFoodItem(foodBuilder(CDFoodValues.PREMIUM_DOG_FOOD)));

	/**
	 * Returns a new Properties on every call because the setters chain on one mutable instance. A
	 * shared instance would carry one item's rarity, count or food into every other item.
	 */
	private static Item.Properties defaultBuilder() {
		return new Item.Properties();
	}

	/**
	 * Public, unlike the other helpers, so code outside this class can build food Properties with
	 * no container set.
	 */
	public static Item.Properties foodBuilder(FoodProperties food) {
		return defaultBuilder().m_41489_(food);
	}

	private static Item.Properties bowlFoodBuilder(FoodProperties food) {
		// The chain adds container Items.f_42399_, then m_41487_(16), then the food. The order
		// does not matter because each setter returns the same builder.
		return defaultBuilder().m_41495_(Items.f_42399_).m_41487_(16).m_41489_(food);
	}

	private static Item.Properties drinkBuilder(FoodProperties food) {
		// Same as bowlFoodBuilder but with Items.f_42590_ as the container.
		return defaultBuilder().m_41495_(Items.f_42590_).m_41487_(16).m_41489_(food);
	}

	private static Item.Properties bucketFoodBuilder(FoodProperties food) {
		// Uses count 1 with container Items.f_42446_, so every such item stands alone in its slot.
		return defaultBuilder().m_41495_(Items.f_42446_).m_41487_(1).m_41489_(food);
	}

	private static Item.Properties customContainerFoodBuilder(FoodProperties food, Item container) {
		// General form of the bowl and drink builders, where the caller supplies the container and
		// the count stays fixed at 16.
		return defaultBuilder().m_41495_(container).m_41487_(16).m_41489_(food);
	}

}
