/*
 * Stand-in of Minecraft's LivingEntity with Forge's hooks: health and attributes, mob effects
 * (addEffect asks MobEffectEvent.Applicable first), the hurt flow (LivingAttackEvent,
 * LivingHurtEvent, armour, health), death (LivingDeathEvent, loot, LivingDropsEvent) and eating.
 */
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<Attribute, Double> attributes = new HashMap<>();
	private final RandomSource random = RandomSource.create();
	private final ResourceLocation lootTable;
	private float health;
	private boolean dead;
	private ItemStack mainHand = ItemStack.f_41583_;

	public LivingEntity(Level level, ResourceLocation lootTable) {
		// Every living entity is 0.6 by 1.8 here; the game takes the size from the entity's type.
		super(level, 0.6F, 1.8F);
		this.lootTable = lootTable;
		this.health = m_21233_();
	}

	public RandomSource m_217043_() {
		return random;
	}

	public ResourceLocation m_5743_() {
		return lootTable;
	}

	public double m_21172_(Attribute attribute) {
		return attributes.getOrDefault(attribute, attribute.defaultValue());
	}

	public void setBaseValue(Attribute attribute, double value) {
		attributes.put(attribute, value);
	}

	public float m_21233_() {
		return (float) m_21172_(Attributes.f_22276_);
	}

	public int m_21230_() {
		return (int) Math.floor(m_21172_(Attributes.ARMOR));
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public void m_5634_(float amount) {
		// Forge's heal first posts LivingHealEvent, which may change or cancel the amount; this
		// stub posts nothing.
		if (health > 0.0F) {
			m_21153_(health + amount);
		}
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0.0F;
	}

	public boolean isDeadOrDying() {
		return health <= 0.0F;
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public void setMainHandItem(ItemStack stack) {
		mainHand = stack;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, instance);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResult() == Event.Result.DENY) {
			return false;
		}
		MobEffectInstance existing = activeEffects.get(instance.m_19544_());
		if (existing == null) {
			activeEffects.put(instance.m_19544_(), new MobEffectInstance(instance));
			return true;
		}
		return existing.update(instance);
	}

	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		if (level.m_5776_() || isDeadOrDying()) {
			return false;
		}
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
			return false;
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (!MinecraftForge.EVENT_BUS.post(event)) {
			float damage = m_21161_(source, event.getAmount());
			if (damage > 0.0F) {
				m_21153_(health - damage);
			}
		}
		if (isDeadOrDying()) {
			die(source);
		}
		return true;
	}

	/** The game's armour formula (no toughness). */
	protected float m_21161_(DamageSource source, float amount) {
		float armor = m_21230_();
		float absorbed = Math.min(Math.max(armor - amount / 2.0F, armor * 0.2F), 20.0F);
		return amount * (1.0F - absorbed / 25.0F);
	}

	public void die(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) || dead) {
			return;
		}
		dead = true;
		// The game also drops equipment and experience and obeys the mob-loot game rule; here only
		// the loot table drops.
		if (level instanceof ServerLevel serverLevel) {
			captureDrops = new ArrayList<>();
			LootParams params = new LootParams.Builder(serverLevel)
					.m_287286_(LootContextParams.f_81455_, this)
					.m_287286_(LootContextParams.f_81460_, m_20182_())
					.m_287286_(LootContextParams.f_81457_, source)
					.m_287289_(LootContextParams.f_81458_, source.m_7639_())
					.m_287235_(LootContextParamSets.f_81415_);
			serverLevel.m_7654_().m_278653_().m_278676_(m_5743_()).m_287195_(params).forEach(this::m_19983_);
			Collection<ItemEntity> drops = captureDrops;
			captureDrops = null;
			if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) {
				drops.forEach(level::addFreshEntity);
			}
		}
	}

	/** Eating: each food effect at its chance, then one item less. */
	public ItemStack eat(Level level, ItemStack stack) {
		FoodProperties food = stack.m_41720_().getFoodProperties();
		if (food != null) {
			// The game skips food effects on the client side and plays an eating sound; this stub
			// does neither.
			for (FoodProperties.Effect effect : food.getEffects()) {
				if (random.m_188501_() < effect.chance()) {
					m_7292_(new MobEffectInstance(effect.effect()));
				}
			}
		}
		stack.shrink(1);
		return stack;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		activeEffects.values().removeIf(effect -> !effect.tick());
	}
}
