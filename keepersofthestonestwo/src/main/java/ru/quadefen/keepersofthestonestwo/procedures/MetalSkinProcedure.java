/*
 * Spends stored power from the player-variables capability to grant the IRON_SKIN effect, with the
 * cost and the effect under one check so a failed check gives neither.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import ru.quadefen.keepersofthestonestwo.init.PowerModMobEffects;
import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

public class MetalSkinProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Uses 80 power; nothing happens with less, or under a power lock.
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).power >= 80
				&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(PowerModMobEffects.POWER_LOCK.get()))) {
			{
				// The subtraction reads power again rather than reusing the checked value; power
				// 100 leaves 20.
				double _setval = (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).power - 80;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.power = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The effect lasts 600 ticks, 30 seconds at 20 ticks per second, with amplifier 0 and
			// both flags false. A non-living entity that has the capability pays the cost but gets
			// no effect.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(PowerModMobEffects.IRON_SKIN.get(), 600, 0, false, false));
		}
	}
}
