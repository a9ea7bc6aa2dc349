/* Stand-in of Minecraft's Registry: the type a registry key names; ForgeRegistry holds the entries. */
package net.minecraft.core;

public interface Registry<T> {
}
