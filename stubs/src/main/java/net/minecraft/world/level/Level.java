/*
 * Stand-in of Minecraft's Level: block states and block entities by position, entities, game time
 * and random, the recipe manager, and sounds (recorded, nothing played). tick() advances the game
 * time, then runs the block entities' tickers and the entities' ticks.
 */
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
	public final RandomSource f_46441_ = RandomSource.create();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final RecipeManager recipeManager = new RecipeManager();
	private final DamageSources damageSources = new DamageSources();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private long gameTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public long m_46467_() {
		return gameTime;
	}

	public void setGameTime(long gameTime) {
		this.gameTime = gameTime;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	public RecipeManager m_7465_() {
		return recipeManager;
	}

	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	@Nullable
	public BlockState getBlockState(BlockPos pos) {
		// Returns null where no block was set; the game gives air there.
		return blocks.get(pos);
	}

	/** Sets a block; a block with an entity creates it, which the level keeps only where its type is valid. */
	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
			if (blockEntity != null && blockEntity.m_58903_().isValid(state)) {
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
	}

	public void removeBlock(BlockPos pos) {
		blocks.remove(pos);
		blockEntities.remove(pos);
	}

	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void addFreshEntity(Entity entity) {
		// The game returns whether the entity was added and Forge posts EntityJoinLevelEvent; here
		// every entity is kept and nothing is posted.
		entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).toList();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
			BlockState state = blockEntity.getBlockState();
			BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).m_142354_(this, state, blockEntity.m_58903_());
			if (ticker != null) {
				ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
			}
		}
		for (Entity entity : new ArrayList<>(entities)) {
			entity.m_8119_();
		}
	}
}
