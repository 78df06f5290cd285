/*
 * A BENEFICIAL mob effect whose methods pass the entity to procedures. m_6385_ runs
 * VacuumMasterStartProcedure, m_6742_ runs EnhancedAbilitiesProcedure, and m_6386_ runs
 * VacuumMasterEndProcedure after the superclass version. The class keeps no fields, so each call
 * depends only on the entity's f_19853_ and the m_20185_, m_20186_ and m_20189_ values at that
 * moment.
 */
package ru.quadefen.keepersofthestonestwo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import ru.quadefen.keepersofthestonestwo.procedures.EnhancedAbilitiesProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.VacuumMasterEndProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.VacuumMasterStartProcedure;

public class VacuumMasterMobEffect extends MobEffect {
	public VacuumMasterMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16764109);
	}

	@Override
	public String m_19481_() {
		return "effect.power.vacuum_master";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		VacuumMasterStartProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EnhancedAbilitiesProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Running after super means the base class has already finished with the entity when this
		// procedure starts.
		VacuumMasterEndProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
