package net.minecraftforge.api.distmarker;

// Stand-in of the host (Forge 41), not the real class: the physical side a class is meant for.
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
