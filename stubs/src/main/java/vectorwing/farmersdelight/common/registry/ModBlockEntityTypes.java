/* Stand-in of Farmer's Delight's ModBlockEntityTypes: the cutting board's and the cabinet's. */
package vectorwing.farmersdelight.common.registry;

import java.util.Set;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.block.entity.CabinetBlockEntity;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;

public class ModBlockEntityTypes {
	public static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "farmersdelight");

	public static final RegistryObject<BlockEntityType<CuttingBoardBlockEntity>> CUTTING_BOARD = TILES.register("cutting_board",
			() -> new BlockEntityType<>(CuttingBoardBlockEntity::new, Set.of(ModBlocks.CUTTING_BOARD.get())));
	/**
	 * Only the oak cabinet is a valid block here; Farmer's Delight lists every wood's cabinet for
	 * this type.
	 */
	public static final RegistryObject<BlockEntityType<CabinetBlockEntity>> CABINET = TILES.register("cabinet",
			() -> new BlockEntityType<>(CabinetBlockEntity::new, Set.of(ModBlocks.OAK_CABINET.get())));
}
