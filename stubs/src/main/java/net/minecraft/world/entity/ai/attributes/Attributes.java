/* Stand-in of Minecraft's Attributes. */
package net.minecraft.world.entity.ai.attributes;

/**
 * Each attribute here is only a name and a default, without the minimum and maximum bounds that
 * Minecraft's ranged attributes clamp values to.
 */
public class Attributes {
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0);
	public static final Attribute ARMOR = new Attribute("generic.armor", 0.0);
}
