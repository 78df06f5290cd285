/*
 * Creates the creative tab "tabitems", whose icon is a fresh METAL_STONE stack built on every
 * call.
 */
package ru.quadefen.keepersofthestonestwo.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class PowerModTabs {
	public static CreativeModeTab TAB_ITEMS;

	/**
	 * Has to run before any item constructor reads TAB_ITEMS, which stays null until then.
	 */
	public static void load() {
		TAB_ITEMS = new CreativeModeTab("tabitems") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(PowerModItems.METAL_STONE.get());
			}
		};
	}
}
