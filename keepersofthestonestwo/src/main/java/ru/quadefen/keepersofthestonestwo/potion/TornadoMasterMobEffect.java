/*
 * A BENEFICIAL mob effect that delegates to procedures. m_6385_ runs TornadoMasterStartProcedure,
 * m_6742_ runs EnhancedAbilitiesProcedure, and m_6386_ runs TornadoMasterEndProcedure once the
 * superclass version has returned. Nothing is stored in the class; each call passes the entity
 * along with its f_19853_ and the m_20185_, m_20186_ and m_20189_ values read right then.
 */
package ru.quadefen.keepersofthestonestwo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import ru.quadefen.keepersofthestonestwo.procedures.EnhancedAbilitiesProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.TornadoMasterEndProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.TornadoMasterStartProcedure;

public class TornadoMasterMobEffect extends MobEffect {
	public TornadoMasterMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6724096);
	}

	@Override
	public String m_19481_() {
		return "effect.power.tornado_master";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		TornadoMasterStartProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EnhancedAbilitiesProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Placed after super.m_6386_ so the procedure works on the entity only once the base class
		// has done its part.
		TornadoMasterEndProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
