/* Stand-in of Farmer's Delight's ModItems: the iron knife and what its cutting data uses. */
package vectorwing.farmersdelight.common.registry;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.item.KnifeItem;

public class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "farmersdelight");

	/**
	 * The repair ingredient is air here, while Farmer's Delight builds this knife on the iron
	 * tier, which is repaired with iron ingots.
	 */
	public static final RegistryObject<Item> IRON_KNIFE = ITEMS.register("iron_knife",
			() -> new KnifeItem(new ForgeTier(2, 250, 6.0F, 2.0F, 14, BlockTags.f_144284_, () -> Ingredient.m_43929_(Items.AIR)),
					0.5F, -2.0F, new Item.Properties()));
	public static final RegistryObject<Item> MINCED_BEEF = ITEMS.register("minced_beef", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BEEF_PATTY = ITEMS.register("beef_patty", () -> new Item(new Item.Properties()));
}
