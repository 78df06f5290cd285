/*
 * Defines a beneficial MobEffect with only two working hooks, both taking an AttributeMap: they
 * pass just the LivingEntity to IronSkinEffectStartProcedure and IronSkinEffectEndProcedure, so
 * the map and amplifier are never used.
 */
package ru.quadefen.keepersofthestonestwo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import ru.quadefen.keepersofthestonestwo.procedures.IronSkinEffectEndProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.IronSkinEffectStartProcedure;

public class IronSkinMobEffect extends MobEffect {
	public IronSkinMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6710887);
	}

	@Override
	public String m_19481_() {
		return "effect.power.iron_skin";
	}

	/**
	 * Skips super, so the start procedure replaces MobEffect's own handling of the map.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		IronSkinEffectStartProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Super finishes before the end procedure runs.
		super.m_6386_(entity, attributeMap, amplifier);
		IronSkinEffectEndProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier.
		return true;
	}
}
