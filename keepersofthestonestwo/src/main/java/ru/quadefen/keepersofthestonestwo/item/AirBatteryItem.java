/*
 * Single-stack item that adds one tooltip line from AirBatteryDescProcedure and, after the base
 * m_7203_ runs, hands the world and player to AirBatteryUseProcedure.
 */
package ru.quadefen.keepersofthestonestwo.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import ru.quadefen.keepersofthestonestwo.init.PowerModTabs;
import ru.quadefen.keepersofthestonestwo.procedures.AirBatteryDescProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.AirBatteryUseProcedure;

public class AirBatteryItem extends Item {
	public AirBatteryItem() {
		// Reads PowerModTabs.TAB_ITEMS at construction, so PowerModTabs.load() must already have
		// run or null is passed instead.
		super(new Item.Properties().m_41491_(PowerModTabs.TAB_ITEMS).m_41487_(1));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The base lines go in first, so the procedure's text is appended after whatever the
		// superclass added.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_(AirBatteryDescProcedure.execute()));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is computed first and returned unchanged, so the procedure acts only as
		// a side effect and receives the m_19095_ value of that result.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		AirBatteryUseProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}
}
