/*
 * A BENEFICIAL mob effect whose methods only hand the entity to procedures. m_6385_ runs
 * RainMasterStartProcedure, m_6742_ runs EnhancedAbilitiesProcedure, and m_6386_ runs
 * RainMasterEndProcedure after the superclass version. The class keeps no state: each call reads
 * f_19853_ and the m_20185_, m_20186_ and m_20189_ values from the entity at that moment.
 */
package ru.quadefen.keepersofthestonestwo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import ru.quadefen.keepersofthestonestwo.procedures.EnhancedAbilitiesProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.RainMasterEndProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.RainMasterStartProcedure;

public class RainMasterMobEffect extends MobEffect {
	public RainMasterMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16751002);
	}

	@Override
	public String m_19481_() {
		return "effect.power.rain_master";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		RainMasterStartProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EnhancedAbilitiesProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Because super runs first, the end procedure sees the entity only after the base class
		// has finished its own part.
		RainMasterEndProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
