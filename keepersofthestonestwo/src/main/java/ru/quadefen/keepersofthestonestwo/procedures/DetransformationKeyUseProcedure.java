/*
 * Resets the transformation state on the entity. Three capability fields are written one at a
 * time, each followed by its own syncPlayerVariables, and then the four equipment positions are
 * emptied. The element_id and wheel fields are left as they are, and the End procedures rely on
 * this when they look for their element after calling this method.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

/**
 * Ends the transformation: not active, no mergers, no power, and the armour slots emptied.
 */
public class DetransformationKeyUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.active = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mergers = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// For players, indices 3 down to 0 of the f_35975_ list are set to ItemStack.f_41583_, and
		// then m_6596_ is called on the inventory. Other living entities go through m_8061_ once
		// per EquipmentSlot. Any other entity keeps its equipment and gets only the capability
		// changes.
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
			_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
			_player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
			_player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity) {
			_entity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
			_entity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			_entity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
			_entity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
		}
	}
}
