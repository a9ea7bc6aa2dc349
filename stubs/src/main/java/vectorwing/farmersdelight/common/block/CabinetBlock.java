/* Stand-in of Farmer's Delight's CabinetBlock: a block holding a cabinet block entity. */
package vectorwing.farmersdelight.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import vectorwing.farmersdelight.common.block.entity.CabinetBlockEntity;

public class CabinetBlock extends BaseEntityBlock {
	public CabinetBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CabinetBlockEntity(pos, state);
	}
}
