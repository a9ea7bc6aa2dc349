/* Stand-in of Farmer's Delight's CabinetBlockEntity: a 27-slot container. */
package vectorwing.farmersdelight.common.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;

public class CabinetBlockEntity extends BlockEntity implements Container {
	private final ItemStackHandler items = new ItemStackHandler(27);

	public CabinetBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntityTypes.CABINET.get(), pos, state);
	}

	@Override
	public int m_6643_() {
		return items.getSlots();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items.getStackInSlot(slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items.setStackInSlot(slot, stack);
	}
}
