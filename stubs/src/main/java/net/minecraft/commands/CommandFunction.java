// Stand-in of the host (Minecraft 1.19.2), not the real class: a function's commands.
package net.minecraft.commands;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record CommandFunction(ResourceLocation id, List<String> lines) {
}
