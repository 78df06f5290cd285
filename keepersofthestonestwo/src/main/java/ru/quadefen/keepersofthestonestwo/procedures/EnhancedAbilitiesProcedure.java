package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EnhancedAbilitiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Renewed every tick of a master effect, so the short hidden boosts end soon after it.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, 0, false, false));
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 0, false, false));
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 0, false, false));
		}
	}
}
