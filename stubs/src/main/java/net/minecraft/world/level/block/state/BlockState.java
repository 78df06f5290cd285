// Stand-in of the host (Minecraft 1.19.2), not the real class: a block (the stand-in has no blocks).
package net.minecraft.world.level.block.state;

public class BlockState {
}
