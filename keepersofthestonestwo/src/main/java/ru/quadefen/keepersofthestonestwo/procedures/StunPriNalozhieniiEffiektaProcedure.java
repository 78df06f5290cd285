package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import ru.quadefen.keepersofthestonestwo.init.PowerModMobEffects;

public class StunPriNalozhieniiEffiektaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A stunned entity cannot move: slowness at the highest amplifier for as long as the stun has left.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, _entity.m_21124_(PowerModMobEffects.STUN.get()).m_19557_(), 255, false, false));
	}
}
