package net.minecraft.world.item;

// Stand-in of the host (Minecraft 1.19.2), not the real class: an item's rarity.
public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
