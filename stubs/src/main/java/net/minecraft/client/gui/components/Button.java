// Stand-in of the host (Minecraft 1.19.2), not the real class: a button; a left click inside it presses it while it
// is active and visible, whether or not it was drawn.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public class Button extends GuiComponent {
	public int f_93620_, f_93621_;
	protected int f_93618_, f_93619_;
	public boolean f_93623_ = true, f_93624_ = true;
	private final OnPress onPress;

	public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.onPress = onPress;
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		if (f_93624_)
			m_6303_(poseStack, mouseX, mouseY, partialTicks);
	}

	public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
	}

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (!f_93623_ || !f_93624_ || button != 0 || mouseX < f_93620_ || mouseY < f_93621_ || mouseX >= f_93620_ + f_93618_ || mouseY >= f_93621_ + f_93619_)
			return false;
		onPress.m_93750_(this);
		return true;
	}

	public interface OnPress {
		void m_93750_(Button button);
	}
}
