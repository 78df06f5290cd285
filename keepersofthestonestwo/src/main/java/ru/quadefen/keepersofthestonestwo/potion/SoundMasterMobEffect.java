/*
 * A NEUTRAL mob effect, unlike the BENEFICIAL master effects beside it, that passes the entity to
 * procedures. m_6385_ runs SoundMasterStartProcedure, m_6742_ runs EnhancedAbilitiesProcedure, and
 * m_6386_ runs SoundMasterEndProcedure after the superclass. The class holds no state; each call
 * reads the entity's f_19853_ and position getters anew.
 */
package ru.quadefen.keepersofthestonestwo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import ru.quadefen.keepersofthestonestwo.procedures.EnhancedAbilitiesProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.SoundMasterEndProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.SoundMasterStartProcedure;

public class SoundMasterMobEffect extends MobEffect {
	public SoundMasterMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6750055);
	}

	@Override
	public String m_19481_() {
		return "effect.power.sound_master";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		SoundMasterStartProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EnhancedAbilitiesProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The superclass call comes first, so this procedure only ever sees the entity after the
		// base class's own work.
		SoundMasterEndProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
