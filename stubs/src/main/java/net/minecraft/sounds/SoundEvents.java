/* Stand-in of Minecraft's SoundEvents: the two sounds the mod plays. */
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_12273_ = new SoundEvent(new ResourceLocation("minecraft", "sound_a"));
	public static final SoundEvent f_12513_ = new SoundEvent(new ResourceLocation("minecraft", "sound_b"));
}
