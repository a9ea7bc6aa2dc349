/* Stand-in of Minecraft's LootContextParamSets. */
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSets {
	/**
	 * Holds only the required parameters, whereas Minecraft's parameter sets also hold the
	 * optional ones they allow.
	 */
	public static final LootContextParamSet f_81415_ = new LootContextParamSet(
			Set.of(LootContextParams.f_81455_, LootContextParams.f_81460_, LootContextParams.f_81457_));
}
