/* Stand-in of Forge's @OnlyIn: marks client-only members; the stand-in host keeps them all. */
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
