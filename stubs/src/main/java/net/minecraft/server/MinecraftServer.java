/* Stand-in of Minecraft's server: the loot data of its data packs. */
package net.minecraft.server;

import net.minecraft.world.level.storage.loot.LootDataManager;

public class MinecraftServer {
	private static final LootDataManager LOOT_DATA = new LootDataManager();

	public LootDataManager m_278653_() {
		return LOOT_DATA;
	}
}
