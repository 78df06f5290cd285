// Stand-in of the host (Minecraft 1.19.2), not the real class: an item's rarity.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
