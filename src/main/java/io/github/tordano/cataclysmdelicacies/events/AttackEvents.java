/*
 * Adjusts combat for living entities through Forge event handlers, which @Mod.EventBusSubscriber
 * registers on the event bus. Effects on the victim or the attacker change damage, move effects
 * from the attacker to the victim, and can cancel a death. Items held by the attacker add extra
 * loot. onLivingHurt keeps a per-entity cooldown in persistent data through canTrigger and
 * setCooldown. It also sets a persistent flag so the remnant knife gives at most one extra drop
 * per entity. onEntityLoot reads loot table pools through the LootTableAccessor mixin to list
 * every possible item, then adds the items the real drops lack.
 */
package io.github.tordano.cataclysmdelicacies.events;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignis_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus.Maledictus_Entity;
import com.github.L_Ender.cataclysm.init.ModEffect;
import com.github.L_Ender.cataclysm.init.ModParticle;
import com.github.L_Ender.cataclysm.init.ModSounds;

import io.github.tordano.cataclysmdelicacies.config.Config;
import io.github.tordano.cataclysmdelicacies.init.EffectRegistry;
import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;
import io.github.tordano.cataclysmdelicacies.mixin.LootTableAccessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttackEvents {

    /**
     * Persistent-data key that holds an absolute level time, not a remaining count; setCooldown
     * writes it and canTrigger compares the current time against it.
     */
    public static final String CURSED_CD = "CataclysmDelicaciesCursedDamageCD";


    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {

        LivingEntity entity = event.getEntity();
        Level level = event.getEntity().m_9236_();

        if (!level.m_5776_()) {


            // Fire damage on a scorched entity is replaced by the same amount of magic damage
            if (entity.m_21023_(EffectRegistry.BLAZE_SCORCHING.get()) && event.getSource().m_269533_(DamageTypeTags.f_268745_)) {
                float damage = event.getAmount();
                event.setCanceled(true);
                // Cancelling and then calling m_6469_ starts a new attack with the other source,
                // so this handler runs again; it only repeats if that source also matches the tag
                // checked above.
                entity.m_6469_(entity.m_9236_().m_269111_().m_269425_(), damage);

                // Volume is 4.0 and pitch is 1.0 plus 0.2 times a random float from the level's
                // random source.
                level.m_5594_(null, entity.m_20097_(), SoundEvents.f_12273_, SoundSource.HOSTILE, 4.0F, level.f_46441_.m_188501_() * 0.2F + 1.0F);

            }


        }

    }



    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {

        LivingEntity entity = event.getEntity();
        RandomSource random = entity.m_217043_();
        Level level = event.getEntity().m_9236_();

        if (!level.m_5776_()) {

            // Cursed: extra damage based on max health, with a cooldown
            if (entity.m_21023_(EffectRegistry.CURSED.get()) && canTrigger(entity, CURSED_CD)) {
                int amp = entity.m_21124_(EffectRegistry.CURSED.get()).m_19564_();
                // The config values are percentages of m_21233_, hence the 0.01 factor; e.g. 100
                // max health, base 5, extra 2, amplifier 1 gives 100 * (5 + 2 * 1) * 0.01 = 7
                // extra damage.
                float extraDamage = (float) (entity.m_21233_() * (Config.CURSED_PERCENTAGE_BASE.get() + Config.CURSED_PERCENTAGE_EXTRA.get() * amp) * 0.01f);
                event.setAmount(event.getAmount() + extraDamage);
                // Stored as now plus the configured ticks, so with the time at 1000 and a cooldown
                // of 100 the bonus can fire again from time 1100.
                setCooldown(entity, CURSED_CD, Config.CURSED_CD.get());

                // Particles need a ServerLevel, while the sound below plays whenever the cursed
                // bonus fired.
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ModParticle.PHANTOM_EMITTER.get(),
                            entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(),
                            16, entity.m_20205_(), entity.m_20206_(), entity.m_20205_(), 0
                    );
                }
                level.m_5594_(null, entity.m_20097_(), ModSounds.PHANTOM_SPEAR.get(), SoundSource.HOSTILE, 4.0F, level.f_46441_.m_188501_() * 0.2F + 1.0F);
            }

            // Blaze Scorching multiplies damage of the matching types
            if (entity.m_21023_(EffectRegistry.BLAZE_SCORCHING.get())) {
                DamageSource source = event.getSource();
                if (source.m_269533_(DamageTypeTags.f_268745_) || source.m_269533_(DamageTypeTags.f_268415_) || source.m_269533_(DamageTypeTags.f_268731_)) {
                    int amp = entity.m_21124_(EffectRegistry.BLAZE_SCORCHING.get()).m_19564_();
                    // Amplifier 0 leaves damage unchanged, amplifier 2 triples it; this runs after
                    // the cursed bonus, so that bonus is multiplied too when both effects are
                    // present.
                    float extraDamageMulti = (amp + 1);
                    event.setAmount(event.getAmount() * extraDamageMulti);
                }
            }



            //Ignis

            if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
                if (attacker.m_21023_(EffectRegistry.INFERNO_BREATHING.get())) {

                    //Add Blaze Scorching
                    int amp = attacker.m_21124_(EffectRegistry.INFERNO_BREATHING.get()).m_19564_();
                    // Every hit renews scorching for 200 ticks at the attacker's breathing
                    // amplifier, replacing any amplifier already there.
                    entity.m_7292_(new MobEffectInstance(EffectRegistry.BLAZE_SCORCHING.get(), 200, amp));

                    //Blazing Brand
                    //Raises Brand, capped at the breathing amplifier
                    if (entity.m_21023_(ModEffect.EFFECTBLAZING_BRAND.get())) {
                        int durB = entity.m_21124_(ModEffect.EFFECTBLAZING_BRAND.get()).m_19557_();
                        int ampB = entity.m_21124_(ModEffect.EFFECTBLAZING_BRAND.get()).m_19564_();
                        entity.m_7292_(new MobEffectInstance(ModEffect.EFFECTBLAZING_BRAND.get(), durB, Math.min(ampB + 1, amp)));
                    }

                    // These count levels rather than amplifiers, so amplifier 0 counts as 1 and an
                    // absent effect as 0.
                    int ampB = entity.m_21023_(ModEffect.EFFECTBLAZING_BRAND.get()) ? entity.m_21124_(ModEffect.EFFECTBLAZING_BRAND.get()).m_19564_() + 1 : 0;
                    int ampS = entity.m_21023_(EffectRegistry.BLAZE_SCORCHING.get()) ? entity.m_21124_(EffectRegistry.BLAZE_SCORCHING.get()).m_19564_() + 1 : 0;

                    if (!(attacker instanceof Ignis_Entity)) {
                        // The amount is at least 5 per level, or 5% of max health when larger:
                        // with 200 max health, brand amplifier 1 (2 levels) and scorching
                        // amplifier 2 (3 levels) give 10 * 5 = 50; with no levels the factor is
                        // still 1.
                        attacker.m_5634_(Math.max(attacker.m_21233_() * 0.05F, 5.0F) * Math.max(ampB + ampS, 1));
                    }
                }

                if (attacker.m_21023_(EffectRegistry.MALEDICTUS_AVATAR.get())) {
                    int amp = attacker.m_21124_(EffectRegistry.MALEDICTUS_AVATAR.get()).m_19564_();
                    // The curse is added after this hit's cursed check, so the bonus damage
                    // applies from the next hit onward.
                    entity.m_7292_(new MobEffectInstance(EffectRegistry.CURSED.get(), Config.CURSED_DURATION.get(), amp));
                }
            }

        }

        // This block is guarded only by the ServerLevel check, not by the m_5776_ check used
        // above.
        if (level instanceof ServerLevel serverLevel && event.getSource().m_7639_() instanceof LivingEntity attacker) {

            //Revenant Knife
            if (attacker.m_21205_().m_150930_(ItemRegistry.REMNANT_TOOTH_KNIFE.get()) && !entity.getPersistentData().m_128441_("CataclysmDelicaciesHasBeenLoot") && random.m_188501_() <= Config.REVENANT_KNIFE_CHANCE.get() * 0.01f
                    && (entity.m_21172_(Attributes.f_22276_) < Config.REVENANT_KNIFE_HIGH_HP.get() || entity.m_21223_() <= entity.m_21233_() / 2)) {

                ResourceLocation lootId = entity.m_5743_();
                LootParams ctx = new LootParams.Builder(serverLevel)
                        .m_287286_(LootContextParams.f_81455_, entity)
                        .m_287286_(LootContextParams.f_81460_, entity.m_20182_())
                        .m_287286_(LootContextParams.f_81457_, event.getSource())
                        .m_287289_(LootContextParams.f_81458_, attacker)
                        .m_287235_(LootContextParamSets.f_81415_);

                // Rolls the victim's own loot table with a fresh context; one stack is chosen with
                // the attacker's random source, copied and cut to a count of 1.
                List<ItemStack> drops = serverLevel.m_7654_().m_278653_().m_278676_(lootId).m_287195_(ctx);

                if (!drops.isEmpty()) {
                    ItemStack drop = drops.get(attacker.m_217043_().m_188503_(drops.size())).m_41777_();
                    drop.m_41764_(1);
                    entity.m_19983_(drop);
                    // The flag is set only when something dropped, so a roll that yields nothing
                    // leaves the knife free to try again on later hits.
                    entity.getPersistentData().m_128379_("CataclysmDelicaciesHasBeenLoot", true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEntityLoot(LivingDropsEvent event) {

        // Both checks are needed: the first reads the m_5776_ flag and the pattern binds the
        // ServerLevel needed for loot lookup.
        if (!event.getEntity().m_9236_().m_5776_() && event.getEntity().m_9236_() instanceof ServerLevel level){
            LivingEntity entity = event.getEntity();
            if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
                ResourceLocation lootId = entity.m_5743_();
                LootTable lootTable = level.m_7654_().m_278653_().m_278676_(lootId);

                List<ItemStack> allDrops = new ArrayList<>();
                List<Item> actualDrops = new ArrayList<>();


                LootContext.Builder ctx = new LootContext.Builder(new LootParams.Builder(level)
                        .m_287286_(LootContextParams.f_81455_, entity)
                        .m_287286_(LootContextParams.f_81460_, entity.m_20182_())
                        .m_287286_(LootContextParams.f_81457_, event.getSource())
                        .m_287289_(LootContextParams.f_81458_, attacker)
                        .m_287235_(LootContextParamSets.f_81415_));

                LootContext lootContext = ctx.m_287259_(null);

                // This cast succeeds only because the LootTableAccessor mixin is applied to
                // LootTable; it exposes the pools, which the loop below walks directly.
                LootTableAccessor accessor = (LootTableAccessor) lootTable;

                List<LootPool> pools = accessor.cataclysmdelicacies$getLootTablePools();

                //Abyssal
                if (attacker.m_21205_().m_150930_(ItemRegistry.ABYSSAL_EGG_SHELL_KNIFE.get())) {
                    // Only direct LootItem entries are collected, and only their functions run;
                    // pool and entry conditions are never checked, so items with any chance at all
                    // are included.
                    for (LootPool pool : pools) {
                        for (LootPoolEntryContainer entry : pool.f_79023_) {
                            if (entry instanceof LootPoolSingletonContainer singleton) {
                                if (singleton instanceof LootItem lootItem) {
                                    ItemStack itemStack = new ItemStack(lootItem.f_79564_);
                                    for (LootItemFunction function : singleton.f_79677_) {
                                        itemStack = function.apply(itemStack, lootContext);
                                    }

                                    // Functions can leave a count of 0 or less; forcing 1 keeps
                                    // the item in the list.
                                    if (itemStack.m_41613_() <= 0) {
                                        itemStack.m_41764_(1);
                                    }

                                    allDrops.add(itemStack.m_41777_());
                                }
                            }
                        }
                    }

                    // Items are compared by type only, so a dropped stack of any size or NBT
                    // blocks the extra copy of that item.
                    for (ItemEntity actualDrop : event.getDrops()) {
                        actualDrops.add(actualDrop.m_32055_().m_41720_());
                    }

                    for (ItemStack drop : allDrops) {
                        drop.m_41764_(1);
                        // An added item joins actualDrops, so an item listed in two entries is
                        // added once.
                        if (!actualDrops.contains(drop.m_41720_())) {
                            addEntityDrops(event, drop);
                            actualDrops.add(drop.m_41720_());
                        }
                    }
                }

                //Ignitium
                if (attacker.m_21205_().m_150930_(ItemRegistry.IGNITIUM_KNIFE.get()) && entity.m_21023_(ModEffect.EFFECTBLAZING_BRAND.get())) {
                    int amp = entity.m_21124_(ModEffect.EFFECTBLAZING_BRAND.get()).m_19564_();
                    int maxNumber = Math.min(amp, 4);
                    // Amplifier 0 gives min 1, max 0, so no rolls; amplifier 1 gives one roll;
                    // amplifier 5 gives a value from m_216339_(2, 4); from amplifier 7 upward it
                    // is always 4.
                    int minNumber = Math.max(amp - 3, 1);

                    int number = minNumber >= maxNumber ? maxNumber : entity.m_217043_().m_216339_(minNumber, maxNumber);

                    for (int i = 0; i < number; i++) {
                        // Each repeat rolls the whole table again with the same context and spawns
                        // every resulting stack through m_5552_.
                        Objects.requireNonNull(level.m_7654_()).m_278653_().m_278676_(lootId).m_79148_(lootContext, s -> entity.m_5552_(s, 1));
                    }
                }
            }
        }
    }


    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        DamageSource source = event.getSource();
        // Sources matching the f_268738_ tag skip rebirth entirely, and because of the
        // short-circuit no rebirth effects are applied for them.
        if (!source.m_269533_(DamageTypeTags.f_268738_) && tryMaledictusAvatarRebirth(event.getEntity())) {

            event.setCanceled(true);
        }
    }

    /**
     * Returns true only for a non-Maledictus entity in a ServerLevel that has the avatar effect
     * and has neither ghost sickness nor ghost form. It then sets health to 5 and applies
     * MobEffects.f_19607_ for 200 ticks and ghost form for 100. Ghost form blocks another rebirth
     * while it lasts. The avatar effect itself is kept. Under scorching, EffectEvents denies the
     * f_19607_ effect.
     */
    private static boolean tryMaledictusAvatarRebirth(LivingEntity living) {
        Level level = living.m_9236_();
        if (living instanceof Maledictus_Entity) {
            return false;
        } else if (level instanceof ServerLevel serverLevel) {
            if (living.m_21023_(EffectRegistry.MALEDICTUS_AVATAR.get()) && !living.m_21023_(ModEffect.EFFECTGHOST_SICKNESS.get()) && !living.m_21023_(ModEffect.EFFECTGHOST_FORM.get())) {
                living.m_21153_(5.0F);
                serverLevel.m_6263_(null, living.m_20185_(), living.m_20186_(), living.m_20189_(), SoundEvents.f_12513_, living.m_5720_(), 1.25F, 1.0F);
                living.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 0));
                living.m_7292_(new MobEffectInstance(ModEffect.EFFECTGHOST_FORM.get(), 100, 0, false, true, true));
                double x = living.m_20185_();
                double y = living.m_20186_() + 3.0;
                double z = living.m_20189_();
                serverLevel.m_8767_(ModParticle.CURSED_ALGIZ.get(), x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }




    /**
     * The item entity is placed at the dying entity's position, gets m_32010_(10) and joins the
     * event's drop list rather than being spawned directly.
     */
    public static void addEntityDrops(LivingDropsEvent event, ItemStack itemStack) {
        ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), itemStack);
        itemEntity.m_32010_(10);
        event.getDrops().add(itemEntity);
    }

    /**
     * Returns true once the level time from m_46467_ reaches the stored time, so the boundary tick
     * itself counts as ready.
     */
    public static boolean canTrigger(LivingEntity entity, String key) {


        CompoundTag data = entity.getPersistentData();
        long cooldownAdded = data.m_128454_(key);
        long currentTime = entity.m_9236_().m_46467_();

        return currentTime >= cooldownAdded;
    }


    public static void setCooldown(LivingEntity entity, String key, int cooldownTicks) {
        entity.getPersistentData().m_128356_(key, entity.m_9236_().m_46467_() + cooldownTicks);
    }



}
