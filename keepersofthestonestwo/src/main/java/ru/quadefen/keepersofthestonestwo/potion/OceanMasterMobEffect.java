/*
 * Defines a beneficial MobEffect that only dispatches: the two AttributeMap hooks run the Ocean
 * start and end procedures, the hook without a map runs the shared EnhancedAbilitiesProcedure, and
 * the amplifier is never passed on.
 */
package ru.quadefen.keepersofthestonestwo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import ru.quadefen.keepersofthestonestwo.procedures.EnhancedAbilitiesProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.OceanMasterEndProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.OceanMasterStartProcedure;

public class OceanMasterMobEffect extends MobEffect {
	public OceanMasterMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16737895);
	}

	@Override
	public String m_19481_() {
		return "effect.power.ocean_master";
	}

	/**
	 * No super call, so the map is left entirely to OceanMasterStartProcedure, which gets
	 * f_19853_, the three coordinate getters' values and the entity.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		OceanMasterStartProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EnhancedAbilitiesProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Base-class handling completes before the end procedure runs.
		super.m_6386_(entity, attributeMap, amplifier);
		OceanMasterEndProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Both arguments are ignored; the answer is always true.
		return true;
	}
}
