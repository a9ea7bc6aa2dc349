/*
 * Defines mob-effect tag keys in the cataclysm_delicacies namespace. A key only names a tag; its
 * members come from tag data, not from this code.
 */
package io.github.tordano.cataclysmdelicacies.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;

public class CDTags {
    public static final TagKey<MobEffect> ANKH_BLESSING_IMMUNE = registerEffectTag("ankh_blessing_immune");

    private static TagKey<MobEffect> registerEffectTag(String name) {
        return TagKey.m_203882_(Registries.f_256929_, new ResourceLocation("cataclysm_delicacies", name));
    }
}
