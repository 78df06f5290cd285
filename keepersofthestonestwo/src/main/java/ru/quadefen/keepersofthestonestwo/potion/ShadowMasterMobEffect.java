/*
 * A BENEFICIAL mob effect that does nothing itself and passes the entity to procedures. m_6385_
 * runs ShadowMasterStartProcedure, m_6742_ runs EnhancedAbilitiesProcedure, and m_6386_ runs
 * ShadowMasterEndProcedure after calling the superclass. No field holds state, so every call works
 * only from what it reads off the entity when it is called.
 */
package ru.quadefen.keepersofthestonestwo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import ru.quadefen.keepersofthestonestwo.procedures.EnhancedAbilitiesProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.ShadowMasterEndProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.ShadowMasterStartProcedure;

public class ShadowMasterMobEffect extends MobEffect {
	public ShadowMasterMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10066177);
	}

	@Override
	public String m_19481_() {
		return "effect.power.shadow_master";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		ShadowMasterStartProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EnhancedAbilitiesProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// This runs after super.m_6386_ returns, so reordering these two lines would let the
		// procedure act before the base class has finished.
		ShadowMasterEndProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
