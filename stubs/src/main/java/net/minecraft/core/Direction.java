package net.minecraft.core;

// Stand-in of the host (Minecraft 1.19.2), not the real class: the side a capability is asked for.
public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
