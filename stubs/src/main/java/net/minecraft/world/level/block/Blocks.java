/* Stand-in of Minecraft's Blocks: the two blocks whose properties the mod's blocks copy. */
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50075_ = new Block(BlockBehaviour.Properties.of().m_60913_(5.0F, 6.0F));
	public static final Block f_50145_ = new Block(BlockBehaviour.Properties.of().m_60913_(0.5F, 0.5F));
}
