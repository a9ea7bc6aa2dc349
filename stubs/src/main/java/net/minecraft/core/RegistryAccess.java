/* Stand-in of Minecraft's RegistryAccess: the level's registries, which recipe results take. */
package net.minecraft.core;

public class RegistryAccess {
}
