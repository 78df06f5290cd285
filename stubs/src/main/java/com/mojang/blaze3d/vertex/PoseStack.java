// Stand-in of the host (Minecraft 1.19.2), not the real class: the render transform (the stand-in draws nothing).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
