/* Stand-in of Minecraft's ItemStack: an item, a count, wear and an NBT tag. */
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);

	@Nullable
	private final Item item;
	private int count;
	int damage;
	@Nullable
	private CompoundTag tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_41619_() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.AIR : item;
	}

	public boolean m_150930_(Item item) {
		return m_41720_() == item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag;
		return copy;
	}

	public CompoundTag m_41784_() {
		if (tag == null) {
			tag = new CompoundTag();
		}
		return tag;
	}

	public int getDamageValue() {
		return damage;
	}

	/** Wears a damageable item by amount, through the item's setDamage, as user (maybe none) uses it; a worn-out stack breaks. */
	public void hurtAndBreak(int amount, @Nullable LivingEntity user) {
		if (m_41720_().getMaxDamage() > 0) {
			m_41720_().setDamage(this, damage + amount);
			if (damage >= m_41720_().getMaxDamage()) {
				shrink(1);
			}
		}
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
