package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import ru.quadefen.keepersofthestonestwo.init.PowerModItems;
import ru.quadefen.keepersofthestonestwo.init.PowerModMobEffects;

public class TornadoAxeKazhdyiTikVInvientarieProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The axe belongs to the tornado transformation: once TORNADO_MASTER is gone, every tornado axe leaves the
		// player's inventory, the off hand included.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(PowerModMobEffects.TORNADO_MASTER.get()))) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35974_.replaceAll(_stack -> _stack.m_41720_() == PowerModItems.TORNADO_AXE.get() ? ItemStack.f_41583_ : _stack);
				_player.m_150109_().f_35976_.replaceAll(_stack -> _stack.m_41720_() == PowerModItems.TORNADO_AXE.get() ? ItemStack.f_41583_ : _stack);
				_player.m_150109_().m_6596_();
			}
		}
	}
}
