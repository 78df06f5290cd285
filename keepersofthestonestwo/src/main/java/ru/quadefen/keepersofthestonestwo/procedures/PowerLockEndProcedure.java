package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PowerLockEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The power lock is gone, and its weakness with it.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19613_);
	}
}
