/* Stand-in of Minecraft's Entity: a position and size in a level, persistent data, and dropping items. */
package net.minecraft.world.entity;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	protected final Level level;
	private double x;
	private double y;
	private double z;
	private final float width;
	private final float height;
	private final CompoundTag persistentData = new CompoundTag();
	/** While the entity dies, the items it spawns are gathered here instead of entering the level. */
	@Nullable
	protected Collection<ItemEntity> captureDrops;

	public Entity(Level level, float width, float height) {
		this.level = level;
		this.width = width;
		this.height = height;
	}

	public Level m_9236_() {
		return level;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_20205_() {
		return width;
	}

	public float m_20206_() {
		return height;
	}

	public BlockPos m_20097_() {
		return BlockPos.containing(x, y - 0.2, z);
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.containing(x, y, z);
	}

	public AABB getBoundingBox() {
		return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	public boolean m_6084_() {
		// Always true in this stub, while the game's Entity turns false once the entity is
		// removed.
		return true;
	}

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	@Nullable
	public ItemEntity m_19983_(ItemStack stack) {
		return m_5552_(stack, 0.0F);
	}

	@Nullable
	public ItemEntity m_5552_(ItemStack stack, float yOffset) {
		// The game also returns null on the client side; this stub does not check the side.
		if (stack.m_41619_()) {
			return null;
		}
		ItemEntity item = new ItemEntity(level, x, y + yOffset, z, stack);
		item.m_32010_(10);
		if (captureDrops != null) {
			captureDrops.add(item);
		} else {
			level.addFreshEntity(item);
		}
		return item;
	}

	/**
	 * Empty here; the game's tick runs the entity's base tick.
	 */
	public void m_8119_() {
	}
}
