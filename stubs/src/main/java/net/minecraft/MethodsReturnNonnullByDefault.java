/* Stand-in of Minecraft's MethodsReturnNonnullByDefault annotation. */
package net.minecraft;

public @interface MethodsReturnNonnullByDefault {
}
