// Stand-in of the host (Minecraft 1.19.2), not the real class: an entity's attributes (the stand-in keeps none).
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
