/* Stand-in of Minecraft's Potion. */
package net.minecraft.world.item.alchemy;

public class Potion {
}
