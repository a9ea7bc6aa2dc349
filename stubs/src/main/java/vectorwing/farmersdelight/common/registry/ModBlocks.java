/* Stand-in of Farmer's Delight's ModBlocks: its cutting board and cabinet. */
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.block.CabinetBlock;
import vectorwing.farmersdelight.common.block.CuttingBoardBlock;

public class ModBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "farmersdelight");

	/**
	 * Both blocks take default properties, unlike Farmer's Delight, which gives them wood-like
	 * strength and sound.
	 */
	public static final RegistryObject<Block> CUTTING_BOARD = BLOCKS.register("cutting_board",
			() -> new CuttingBoardBlock(BlockBehaviour.Properties.of()));
	public static final RegistryObject<Block> OAK_CABINET = BLOCKS.register("oak_cabinet",
			() -> new CabinetBlock(BlockBehaviour.Properties.of()));
}
