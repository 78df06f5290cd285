// Stand-in of the host (Minecraft 1.19.2), not the real class: a screen with its buttons. Rendering draws the
// buttons; tooltips shown are written to tooltips, which the host clears before a frame.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen extends GuiComponent {
	public Minecraft f_96541_;
	public int f_96543_, f_96544_;
	protected final Component f_96539_;
	public final List<Button> widgets = new ArrayList<>();
	public final List<String> tooltips = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96543_ = width;
		this.f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		for (Button widget : widgets)
			widget.m_6305_(poseStack, mouseX, mouseY, partialTicks);
	}

	public void m_7333_(PoseStack poseStack) {
	}

	/**
	 * Records the text instead of drawing it, unlike Minecraft, which draws the tooltip.
	 */
	public void m_96602_(PoseStack poseStack, Component text, int mouseX, int mouseY) {
		tooltips.add(text.getString());
	}

	protected <T extends Button> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (Button widget : List.copyOf(widgets))
			if (widget.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}

	/**
	 * Always false here, while Minecraft's screen closes on Esc and moves focus on Tab.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void m_96624_() {
	}

	public void m_7379_() {
	}
}
