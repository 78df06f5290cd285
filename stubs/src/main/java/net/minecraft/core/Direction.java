// Stand-in of the host (Minecraft 1.19.2), not the real class: the side a capability is asked for.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
