// Stand-in of the host (Minecraft 1.19.2), not the real class: how using an item looks.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, DRINK
}
