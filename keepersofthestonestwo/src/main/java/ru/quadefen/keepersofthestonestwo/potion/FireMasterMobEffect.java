/*
 * Defines a beneficial MobEffect that only dispatches: its AttributeMap hooks run the Fire start
 * and end procedures, its hook without a map runs the shared EnhancedAbilitiesProcedure, and no
 * amplifier value reaches them.
 */
package ru.quadefen.keepersofthestonestwo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import ru.quadefen.keepersofthestonestwo.procedures.EnhancedAbilitiesProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.FireMasterEndProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.FireMasterStartProcedure;

public class FireMasterMobEffect extends MobEffect {
	public FireMasterMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -65536);
	}

	@Override
	public String m_19481_() {
		return "effect.power.fire_master";
	}

	/**
	 * Skips super, so the start procedure replaces MobEffect's own handling of the map.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		FireMasterStartProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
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
		FireMasterEndProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier.
		return true;
	}
}
