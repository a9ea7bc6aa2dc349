/* Stand-in of Minecraft's MobEffect. */
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	/** The category and colour change nothing here. */
	public MobEffect(MobEffectCategory category, int color) {
	}

	public String getDescriptionId() {
		var id = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return "effect." + id.namespace() + "." + id.path();
	}
}
