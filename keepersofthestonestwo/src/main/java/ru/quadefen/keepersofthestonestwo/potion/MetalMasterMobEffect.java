/*
 * Defines a MobEffect in the NEUTRAL category that only dispatches: its AttributeMap hooks run the
 * Metal start and end procedures, its hook without a map runs the shared
 * EnhancedAbilitiesProcedure, and no amplifier value reaches them.
 */
package ru.quadefen.keepersofthestonestwo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import ru.quadefen.keepersofthestonestwo.procedures.EnhancedAbilitiesProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.MetalMasterEndProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.MetalMasterStartProcedure;

public class MetalMasterMobEffect extends MobEffect {
	public MetalMasterMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710887);
	}

	@Override
	public String m_19481_() {
		return "effect.power.metal_master";
	}

	/**
	 * Skips super, so the start procedure replaces MobEffect's own handling of the map.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		MetalMasterStartProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EnhancedAbilitiesProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Super runs first, so the end procedure sees the entity after the base class has finished
		// with it.
		super.m_6386_(entity, attributeMap, amplifier);
		MetalMasterEndProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier.
		return true;
	}
}
