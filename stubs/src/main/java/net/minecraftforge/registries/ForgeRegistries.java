/* Stand-in of Forge's ForgeRegistries: the game's registries that the mod and the stand-ins fill. */
package net.minecraftforge.registries;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	// Registration fires in this order: mob effects before blocks before items before the rest.
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(Registries.f_256929_, "mob_effect");
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Registries.BLOCK, "blocks");
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Registries.ITEM, "items");
	public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(Registries.POTION, "potion");
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(Registries.BLOCK_ENTITY_TYPE, "block_entity_type");
	public static final ForgeRegistry<RecipeType<?>> RECIPE_TYPES = new ForgeRegistry<>(Registries.RECIPE_TYPE, "recipe_type");
	/**
	 * This stub types the field to SimpleParticleType, while Forge's field holds ParticleType<?>,
	 * so only option-less particle types fit here.
	 */
	public static final ForgeRegistry<SimpleParticleType> PARTICLE_TYPES = new ForgeRegistry<>(Registries.PARTICLE_TYPE, "particle_type");
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(Registries.SOUND_EVENT, "sound_event");
	public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_, "creative_mode_tab");
}
