// Stand-in of the host (Minecraft 1.19.2), not the real class: whether advanced tooltips are on.
package net.minecraft.world.item;

public interface TooltipFlag {
	enum Default implements TooltipFlag {
		NORMAL, ADVANCED
	}
}
