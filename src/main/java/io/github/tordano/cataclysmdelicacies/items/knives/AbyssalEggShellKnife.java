/*
 * Knife on the shared CDKnifeItem tier. A kill with it adds one of each item of the target's loot
 * table that did not drop (AttackEvents.onEntityLoot).
 */
package io.github.tordano.cataclysmdelicacies.items.knives;

import net.minecraft.world.item.Item;

public class AbyssalEggShellKnife extends CDKnifeItem {
    public AbyssalEggShellKnife(Item.Properties properties) {
        super(7.0f, -2.0f, properties);
    }
}
