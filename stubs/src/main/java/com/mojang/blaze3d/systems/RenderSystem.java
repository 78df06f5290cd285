// Stand-in of the host (Minecraft 1.19.2), not the real class: nothing is drawn; each texture bound is written to
// BOUND, which the host clears before a frame.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static final List<ResourceLocation> BOUND = new ArrayList<>();

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		BOUND.add(texture);
	}

	public static void m_69461_() {
	}
}
