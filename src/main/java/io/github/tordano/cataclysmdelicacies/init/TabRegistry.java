/*
 * Registers one creative tab in the "cataclysm_delicacies" namespace. The tab lists every item in
 * ItemRegistry.ITEMS in registration order except those in NO_TAB_ITEMS, so new items appear in it
 * with no change here.
 */
package io.github.tordano.cataclysmdelicacies.init;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TabRegistry {

	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister
			.create(Registries.f_279569_, "cataclysm_delicacies");

	// items left out of the creative tab
	private static final List<Supplier<Item>> NO_TAB_ITEMS = List.of(
			ItemRegistry.CROCODILE_TOOTH,
			ItemRegistry.LOBSTER_HEAD);

	/**
	 * The title uses the lang key "itemGroup.cataclysm_delicacies". The icon supplier only calls
	 * get() when the tab is drawn, after items exist.
	 */
	public static final RegistryObject<CreativeModeTab> CATACLYSM_DELICACIES_TAB = CREATIVE_MODE_TABS.register(
			"cataclysm_delicacies",
			() -> CreativeModeTab
					.builder()
					.m_257941_(Component.m_237115_("itemGroup.cataclysm_delicacies"))
					.m_257737_(() -> new ItemStack(ItemRegistry.ENERGY_CURRY_OVER_RICE.get()))
					.m_257501_((parameters, output) -> {
						for (RegistryObject<Item> item : ItemRegistry.ITEMS.getEntries()) {
							// The check works because NO_TAB_ITEMS holds the very RegistryObject
							// instances from ItemRegistry. To hide another item, add its field
							// there.
							if (!NO_TAB_ITEMS.contains(item)) {
								output.m_246326_(item.get());
							}
						}
					})
					.m_257652_());

}
