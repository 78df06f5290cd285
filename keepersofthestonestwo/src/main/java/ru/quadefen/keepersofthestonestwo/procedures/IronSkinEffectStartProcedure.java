/*
 * Gives a living entity a hidden effect whose duration matches the time left on its iron skin
 * effect, so both effects run out together. It is skipped when the level flag is set.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import ru.quadefen.keepersofthestonestwo.init.PowerModMobEffects;

public class IronSkinEffectStartProcedure {
	/**
	 * Amplifier 1 is the second level of the effect, and both display flags are off.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Hidden damage resistance for as long as the iron skin lasts.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, _entity.m_21124_(PowerModMobEffects.IRON_SKIN.get()).m_19557_(), 1, false, false));
	}
}
