/*
 * A BENEFICIAL mob effect that hands the entity to procedures. m_6385_ runs
 * WaterMasterStartProcedure, m_6742_ runs EnhancedAbilitiesProcedure, and m_6386_ runs
 * WaterMasterEndProcedure after calling the superclass. No state lives in the class; every call
 * reads the entity's f_19853_ and the m_20185_, m_20186_ and m_20189_ values when it runs.
 */
package ru.quadefen.keepersofthestonestwo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import ru.quadefen.keepersofthestonestwo.procedures.EnhancedAbilitiesProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.WaterMasterEndProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.WaterMasterStartProcedure;

public class WaterMasterMobEffect extends MobEffect {
	public WaterMasterMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16750900);
	}

	@Override
	public String m_19481_() {
		return "effect.power.water_master";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		WaterMasterStartProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EnhancedAbilitiesProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The superclass call stays first, so this procedure acts only after the base class is
		// done with the entity.
		WaterMasterEndProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
