// Stand-in of the host (Minecraft 1.19.2), not the real class: an effect kind. LivingEntity calls m_6385_ when it
// is added, m_6742_ on the ticks m_6584_ allows, and m_6386_ when it ends or is removed.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}

	public String m_19481_() {
		ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return "effect." + id.m_135827_() + "." + id.m_135815_();
	}

	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(this));
	}
}
