/* Stand-in of Minecraft's BlockTags. */
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Holds only one of Minecraft's many block tags.
 */
public class BlockTags {
	public static final TagKey<Block> f_144284_ = TagKey.m_203882_(Registries.BLOCK, new ResourceLocation("minecraft", "needs_diamond_tool"));
}
