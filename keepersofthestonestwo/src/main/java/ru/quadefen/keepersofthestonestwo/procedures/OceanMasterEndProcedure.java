/*
 * Reverts the ocean form. It deletes the ocean team by command, runs
 * DetransformationKeyUseProcedure, then clears one element slot holding 13, the id
 * OpenWheelOneProcedure maps to the ocean wheel. The battery flag then decides between two
 * outcomes. Without it, a player receives one ocean stone with a 6000-tick cooldown unless
 * f_35937_ in their abilities is set. With it, battery is simply reset to false.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

import ru.quadefen.keepersofthestonestwo.init.PowerModItems;
import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

/**
 * Undoes the ocean transformation: leave the ocean team, detransform, and clear the first element slot holding 13, then
 * give the stone back with its cooldown, or, after a battery, clear the battery flag instead.
 */
public class OceanMasterEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Deleting the team removes it for all of its members, not just this entity.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"team remove ocean");
		// The slot test below happens after this call and reads the capability as the call leaves
		// it.
		DetransformationKeyUseProcedure.execute(world, x, y, z, entity);
		// The chain checks element_id_second, then element_id_third, then element_id_fist, and
		// zeroes only the first one equal to 13; with 13 in none of them, no slot changes.
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).element_id_second == 13) {
			{
				double _setval = 0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_second = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).element_id_third == 13) {
			{
				double _setval = 0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_third = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).element_id_fist == 13) {
			{
				double _setval = 0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_fist = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// A missing capability makes this test read a fresh PlayerVariables.
		if (!(entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).battery) {
			// Only players receive the stone; any other entity gets nothing from this branch.
			if (entity instanceof Player _player) {
				ItemStack _stktoadd = new ItemStack(PowerModItems.OCEAN_STONE.get());
				// One item is given; when the inventory is full, giveItemToPlayer drops it near
				// the player instead.
				_stktoadd.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
			// 6000 ticks is five minutes at 20 ticks per second. A player whose f_35937_ abilities
			// flag is true gets the stone without a cooldown.
			if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(PowerModItems.OCEAN_STONE.get(), 6000);
			}
		} else {
			{
				// The battery path returns no stone; clearing the flag makes the next call without
				// a battery take the stone path.
				boolean _setval = false;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.battery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
