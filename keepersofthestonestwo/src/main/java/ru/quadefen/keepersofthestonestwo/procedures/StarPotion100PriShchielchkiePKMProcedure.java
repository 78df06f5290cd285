/*
 * Adds 100 to the entity's power and syncs it, with no upper limit here: 50 becomes 150. An entity
 * without the capability reads a default and gets no write.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.entity.Entity;

import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

public class StarPotion100PriShchielchkiePKMProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).power + 100;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
