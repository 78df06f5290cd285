package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import ru.quadefen.keepersofthestonestwo.init.PowerModMobEffects;

public class PowerLockStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Hidden weakness for as long as the power lock lasts; the abilities refuse while it is on.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, _entity.m_21124_(PowerModMobEffects.POWER_LOCK.get()).m_19557_(), 0, false, false));
	}
}
