/*
 * After each client tick finishes, lowers the shadowed field f_91011_ to at most 1 whenever the
 * stack from f_91074_.m_21205_() is the witherite knife item; in every other case the field is
 * left unchanged.
 */
package io.github.tordano.cataclysmdelicacies.mixin;

import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {

	@Shadow private int f_91011_;

	// Caps the right-click delay at one tick while the witherite knife is held in the main hand
	@Inject(method = "tick", at = @At("TAIL"))
	private void cataclysmdelicacies$reduceRightClickDelay(CallbackInfo ci) {
		Minecraft mc = (Minecraft) (Object) this;
		// Returns early when f_91074_ is null, so no stack is read from it.
		if (mc.f_91074_ == null) return;

		ItemStack stack = mc.f_91074_.m_21205_();
		if (stack.m_150930_(ItemRegistry.WITHERITE_KNIFE.get())) {
			// Math.min only ever lowers the value: 4 becomes 1, and 0 stays 0.
			this.f_91011_ = Math.min(this.f_91011_, 1);
		}
	}
}
