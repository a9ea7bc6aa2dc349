/* Stand-in of Farmer's Delight's KnifeItem: a tiered weapon that wears by one on each hit. */
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

public class KnifeItem extends Item {
	private final float attackDamage;

	public KnifeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.durability(tier.getUses()));
		this.attackDamage = attackDamage + tier.getAttackDamageBonus();
	}

	@Override
	public float getAttackDamage() {
		return attackDamage;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.hurtAndBreak(1, attacker);
		return true;
	}
}
