// Stand-in of the host (Minecraft 1.19.2), not the real class: a recipe ingredient (the stand-in has no recipes).
package net.minecraft.world.item.crafting;

public class Ingredient {
	public static Ingredient m_151265_() {
		return new Ingredient();
	}
}
