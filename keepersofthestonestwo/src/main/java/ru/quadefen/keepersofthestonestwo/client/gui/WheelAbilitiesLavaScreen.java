/*
 * Client screen for WheelAbilitiesLavaMenu that draws the wheel_of_abilities image shared with the
 * other WheelAbilities screens.
 */
package ru.quadefen.keepersofthestonestwo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesLavaMenu;

public class WheelAbilitiesLavaScreen extends AbstractContainerScreen<WheelAbilitiesLavaMenu> {
	public WheelAbilitiesLavaScreen(WheelAbilitiesLavaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Both fields take 192, the size also passed four times to m_93133_ below.
		this.f_97726_ = 192;
		this.f_97727_ = 192;
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Rebinds slot 0 each call, then draws at f_97735_ minus one and f_97736_.
		RenderSystem.m_157456_(0, new ResourceLocation("power:textures/screens/wheel_of_abilities.png"));
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 192, 192, 192, 192);
	}
}
