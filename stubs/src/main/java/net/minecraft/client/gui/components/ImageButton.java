// Stand-in of the host (Minecraft 1.19.2), not the real class: a button drawn from a texture.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	private final ResourceLocation texture;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Button.OnPress onPress) {
		super(x, y, width, height, Component.m_237113_(""), onPress);
		this.texture = texture;
	}

	/**
	 * Only binds the texture and draws nothing, unlike Minecraft, which blits the button's texture
	 * region.
	 */
	@Override
	public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		RenderSystem.m_157456_(0, texture);
	}
}
