/*
 * Tests what loading the mod sets up: registered items, blocks and effects with translated names,
 * the creative tab, the JEI info pages and the common config file. Config values are loaded from a
 * temporary folder and then put back to their defaults, so other tests keep the default settings.
 */
package io.github.tordano.cataclysmdelicacies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.tordano.cataclysmdelicacies.config.Config;
import io.github.tordano.cataclysmdelicacies.init.BlockRegistry;
import io.github.tordano.cataclysmdelicacies.init.EffectRegistry;
import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;
import io.github.tordano.cataclysmdelicacies.init.TabRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadingTest {
	private final ModLoader mod = ModLoader.get();

	@Test
	void everyItemBlockAndEffectIsRegisteredWithItsName() {
		for (RegistryObject<Item> item : ItemRegistry.ITEMS.getEntries()) {
			assertEquals(item.get(), ForgeRegistries.ITEMS.getValue(item.getId()));
			// The id is passed as the message so that a failure names the entry that has no
			// translation.
			assertTrue(Language.has(item.get().getDescriptionId()), item.getId().toString());
		}
		for (var block : BlockRegistry.BLOCKS.getEntries()) {
			assertEquals(block.get(), ForgeRegistries.BLOCKS.getValue(block.getId()));
			assertTrue(Language.has(block.get().getDescriptionId()), block.getId().toString());
		}
		for (var effect : EffectRegistry.MOB_EFFECTS.getEntries()) {
			assertEquals(effect.get(), ForgeRegistries.MOB_EFFECTS.getValue(effect.getId()));
			assertTrue(Language.has(effect.get().getDescriptionId()), effect.getId().toString());
		}
	}

	@Test
	void creativeTabListsEveryItemButTwoInRegistrationOrder() {
		CreativeModeTab tab = TabRegistry.CATACLYSM_DELICACIES_TAB.get();
		// A new item is expected in the tab at its registration place; only these two items are
		// left out.
		List<Item> expected = ItemRegistry.ITEMS.getEntries().stream().map(RegistryObject::get)
				.filter(item -> item != ItemRegistry.CROCODILE_TOOTH.get() && item != ItemRegistry.LOBSTER_HEAD.get()).toList();
		assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
		assertEquals(ItemRegistry.ENERGY_CURRY_OVER_RICE.get(), tab.getIconItem().m_41720_());
		assertEquals("Cataclysm Delicacies", tab.getDisplayName().getString());
	}

	@Test
	void eachJeiItemGetsATranslatedInfoPage() {
		assertEquals(8, mod.jeiInfo.size());
		mod.jeiInfo.forEach((stack, lines) -> {
			String text = lines.stream().map(Component::getString).reduce("", String::concat);
			// A page whose text still starts with the key prefix got no translation.
			assertTrue(!text.isEmpty() && !text.startsWith("cataclysm_delicacies.jei.info."), stack + ": " + text);
		});
		assertTrue(mod.jeiInfo.keySet().stream().anyMatch(stack -> stack.m_150930_(ItemRegistry.CHIP_COOKIE.get())));
	}

	@Test
	void configValuesComeFromTheFileWhenInRange(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("cataclysm_delicacies-common.toml"),
				"[MobEffects]\nCursedCD = 40\n[CookingSets]\nMechanicalCuttingCD = 0\n");
		try {
			mod.loadConfigs(dir);
			assertEquals(40, Config.CURSED_CD.get());
			assertEquals(10, Config.MECHANICAL_CUTTING_CD.get());
		} finally {
			// Loading from an empty folder puts every value back to its default and writes a
			// default file there, both of which are checked below.
			mod.loadConfigs(dir.resolve("defaults"));
		}
		assertEquals(20, Config.CURSED_CD.get());
		assertTrue(Files.exists(dir.resolve("defaults/cataclysm_delicacies-common.toml")));
	}
}
