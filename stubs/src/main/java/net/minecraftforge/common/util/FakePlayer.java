/* Stand-in of Forge's FakePlayer: a player that acts for a machine. */
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class FakePlayer extends Player {
	public FakePlayer(ServerLevel level) {
		super(level);
	}
}
