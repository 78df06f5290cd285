/*
 * Tears down the air setup for an entity in a fixed order. It removes the entity from team air by
 * command, runs DetransformationKeyUseProcedure, and resets the first element slot holding 2. It
 * then either gives back an AIR_STONE or clears the battery flag. That last choice is decided by
 * the battery flag, which AirBatteryUseProcedure sets to true, so a battery start ends without
 * returning a stone.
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

public class AirMasterEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The command runs only when m_5776_ is false and m_20194_ is non-null, at permission
		// level 4, with a source built from the entity's position, name and level.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_()
					.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _servLvl ? _servLvl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity), "team remove air");
		DetransformationKeyUseProcedure.execute(world, x, y, z, entity);
		// Slots are checked second, third, then fist, and only the first match is reset: with
		// second and third both 2, only second becomes 0.
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).element_id_second == 2) {
			{
				final double _setval = 0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_second = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).element_id_third == 2) {
			{
				final double _setval = 0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_third = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).element_id_fist == 2) {
			{
				final double _setval = 0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_fist = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// With no capability present, this flag is read from a fresh PlayerVariables, and the else
		// branch's write is then skipped by ifPresent.
		if (!(entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).battery) {
			if (entity instanceof Player _player) {
				ItemStack _stktoadd = new ItemStack(PowerModItems.AIR_STONE.get());
				_stktoadd.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
			// The 6000 passed to m_41524_ is skipped when m_150110_().f_35937_ is true.
			if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(PowerModItems.AIR_STONE.get(), 6000);
			}
		} else {
			{
				final boolean _setval = false;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.battery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
