package io.github.tordano.cataclysmdelicacies;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.ModLoader;

/** The mod as the stand-in loader loads it, and what the tests put in its levels. */
final class TestWorld {
	static final ResourceLocation TEST_MOB = new ResourceLocation("minecraft", "entities/test_mob");

	static ServerLevel level() {
		ModLoader.get();
		return new ServerLevel();
	}

	/** A mob of the test loot table with this max health, at full health, in the level. */
	static LivingEntity mob(ServerLevel level, double maxHealth) {
		LivingEntity mob = new LivingEntity(level, TEST_MOB);
		mob.setBaseValue(Attributes.f_22276_, maxHealth);
		mob.m_21153_((float) maxHealth);
		level.addFreshEntity(mob);
		return mob;
	}

	/** Loads the config from this TOML text, as the loader does from the config file; null: the defaults. */
	static void config(String toml) {
		try {
			Path dir = Files.createTempDirectory("config");
			if (toml != null) {
				Files.writeString(dir.resolve("cataclysm_delicacies-common.toml"), toml);
			}
			ModLoader.get().loadConfigs(dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The item's tooltip is one line in this colour for each suffix, each with its lang entry. */
	static void assertTooltip(Item item, ChatFormatting style, String... suffixes) {
		List<Component> lines = new ArrayList<>();
		item.m_7373_(new ItemStack(item), null, lines, TooltipFlag.NORMAL);
		assertEquals(suffixes.length, lines.size());
		for (int i = 0; i < suffixes.length; i++) {
			MutableComponent line = (MutableComponent) lines.get(i);
			assertEquals("tooltip.cataclysm_delicacies." + item + suffixes[i], line.getKey());
			assertEquals(style, line.getStyle());
			assertTrue(Language.has(line.getKey()));
		}
	}
}
