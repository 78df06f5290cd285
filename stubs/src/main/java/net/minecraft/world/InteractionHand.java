package net.minecraft.world;

// Stand-in of the host (Minecraft 1.19.2), not the real class: a hand.
public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
