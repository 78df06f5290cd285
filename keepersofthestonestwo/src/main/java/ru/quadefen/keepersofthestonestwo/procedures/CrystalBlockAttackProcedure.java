/*
 * Deducts a fixed 10 power from the entity's PowerModVariables capability and syncs it; that is
 * the only change this method makes.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import ru.quadefen.keepersofthestonestwo.init.PowerModMobEffects;
import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

public class CrystalBlockAttackProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Uses 10 power; nothing happens with less, or under a power lock.
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).power >= 10
				&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(PowerModMobEffects.POWER_LOCK.get()))) {
			{
				// power is read again here rather than reused from the check. With 25 power the
				// result is 15, and exactly 10 leaves 0, so the result is never negative. An
				// entity that is not a LivingEntity skips the POWER_LOCK test.
				double _setval = (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).power - 10;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.power = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
