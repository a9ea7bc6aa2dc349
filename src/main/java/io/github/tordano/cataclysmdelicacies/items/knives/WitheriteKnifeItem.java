/*
 * Knife on the shared CDKnifeItem tier. While it is held in the main hand, MinecraftMixin keeps
 * the client's right-click delay at most 1, and a mechanical cutting board that takes it from its
 * cabinet cuts on every tick.
 */
package io.github.tordano.cataclysmdelicacies.items.knives;

import net.minecraft.world.item.Item;

public class WitheriteKnifeItem extends CDKnifeItem {
    public WitheriteKnifeItem(Item.Properties properties) {
        super(8.0f, -2.0f, properties);
    }
}
