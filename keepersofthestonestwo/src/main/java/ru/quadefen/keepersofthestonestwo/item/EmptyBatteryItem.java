/*
 * Defines an item whose tooltip shows one line of text produced by EmptyBatteryDescProcedure; the
 * constructor passes the mod's TAB_ITEMS tab and common rarity to its properties.
 */
package ru.quadefen.keepersofthestonestwo.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import ru.quadefen.keepersofthestonestwo.init.PowerModTabs;
import ru.quadefen.keepersofthestonestwo.procedures.EmptyBatteryDescProcedure;

public class EmptyBatteryItem extends Item {
	public EmptyBatteryItem() {
		super(new Item.Properties().m_41491_(PowerModTabs.TAB_ITEMS).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState state) {
		return 0;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		itemstack.m_41609_();
		// The procedure's text is appended after whatever super added, so it sits below any lines
		// the base Item contributes.
		list.add(Component.m_237113_((EmptyBatteryDescProcedure.execute())));
	}
}
