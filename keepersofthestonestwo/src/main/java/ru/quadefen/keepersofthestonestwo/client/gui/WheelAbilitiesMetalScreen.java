/*
 * Shows the same 192-pixel wheel layout as the crystal screen, with three small buttons and three
 * large ones, and sends WheelAbilitiesMetalButtonMessage ids 0 to 5 with the menu's x, y and z.
 * Each click reaches the server through PowerMod.PACKET_HANDLER and is then passed to
 * handleButtonAction locally. The small buttons are hidden and inert unless GetWheelTwoProcedure
 * or GetWheelThreeProcedure passes. The buttons are registered in the static guistate map of
 * WheelAbilitiesMetalMenu.
 */
package ru.quadefen.keepersofthestonestwo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import ru.quadefen.keepersofthestonestwo.PowerMod;
import ru.quadefen.keepersofthestonestwo.network.WheelAbilitiesMetalButtonMessage;
import ru.quadefen.keepersofthestonestwo.procedures.GetWheelThreeProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.GetWheelTwoProcedure;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesMetalMenu;

public class WheelAbilitiesMetalScreen extends AbstractContainerScreen<WheelAbilitiesMetalMenu> {
	/**
	 * This map is shared with WheelAbilitiesMetalMenu and with every other instance of this
	 * screen, so the newest m_7856_ call owns the "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = WheelAbilitiesMetalMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * The small buttons stay hidden and ignore clicks while their procedure check fails.
	 */
	ImageButton imagebutton_wheel_button_1;
	ImageButton imagebutton_wheel_button_2;
	ImageButton imagebutton_wheel_button_3;
	/**
	 * The large buttons hold ids 3, 4 and 5, placed at the top, the right and the bottom of the
	 * wheel.
	 */
	ImageButton imagebutton_metal_attack;
	ImageButton imagebutton_metal_knives;
	ImageButton imagebutton_metal_skin;

	public WheelAbilitiesMetalScreen(WheelAbilitiesMetalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size matches the 192 by 192 background drawn in m_7286_.
		this.f_97726_ = 192;
		this.f_97727_ = 192;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// Tooltips are checked here from the bottom button to the top one. Because the boxes do
		// not overlap, the order never changes which tooltip shows. For example, with mouseX =
		// f_97735_ + 90 and mouseY = f_97736_ + 150, 82 < 90 < 106 and 144 < 150 < 168 hold, so
		// only the bottom button's text is shown.
		if (mouseX > f_97735_ + 82 && mouseX < f_97735_ + 106 && mouseY > f_97736_ + 144 && mouseY < f_97736_ + 168)
			m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_metal.tooltip_metal_skin_uses_80"), mouseX, mouseY);
		// This box is set 11 pixels inside the right button at 133, 73, which is one pixel lower
		// than the matching box on the crystal screen.
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 84 && mouseY < f_97736_ + 108)
			m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_metal.tooltip_metal_knives_uses_30"), mouseX, mouseY);
		if (mouseX > f_97735_ + 82 && mouseX < f_97735_ + 106 && mouseY > f_97736_ + 22 && mouseY < f_97736_ + 46)
			m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_metal.tooltip_metal_attack_uses_15"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("power:textures/screens/wheel_of_abilities.png"));
		// The background is drawn one pixel left of f_97735_ at its full 192-pixel size, while the
		// buttons are placed from the unshifted f_97735_.
		this.m_93133_(ms, this.f_97735_ -1, this.f_97736_ + 0, 0, 0, 192, 192, 192, 192);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here, with a call to m_6915_, and the method returns true. Any
		// other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * This override is empty, so the superclass's m_7027_ drawing is skipped.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) call made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// The small buttons are 10 by 7 with a 10 by 14 texture, so the offset of 7 picks the
		// lower half. They sit 12 pixels apart at x = 140, 152 and 164.
		imagebutton_wheel_button_1 = new ImageButton(this.f_97735_ + 140, this.f_97736_ + 154, 10, 7, 0, 0, 7, new ResourceLocation("power:textures/screens/atlas/imagebutton_wheel_button_1.png"), 10, 14, e -> {
			// The same procedure gates both the drawing and the click, so an undrawn button sends
			// nothing.
			if (GetWheelTwoProcedure.execute(entity)) {
				PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesMetalButtonMessage(0, x, y, z));
				WheelAbilitiesMetalButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (GetWheelTwoProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_wheel_button_1", imagebutton_wheel_button_1);
		this.m_142416_(imagebutton_wheel_button_1);
		imagebutton_wheel_button_2 = new ImageButton(this.f_97735_ + 152, this.f_97736_ + 154, 10, 7, 0, 0, 7, new ResourceLocation("power:textures/screens/atlas/imagebutton_wheel_button_2.png"), 10, 14, e -> {
			if (GetWheelTwoProcedure.execute(entity)) {
				PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesMetalButtonMessage(1, x, y, z));
				WheelAbilitiesMetalButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (GetWheelTwoProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_wheel_button_2", imagebutton_wheel_button_2);
		this.m_142416_(imagebutton_wheel_button_2);
		// The third small button uses GetWheelThreeProcedure instead of GetWheelTwoProcedure.
		imagebutton_wheel_button_3 = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 154, 10, 7, 0, 0, 7, new ResourceLocation("power:textures/screens/atlas/imagebutton_wheel_button_3.png"), 10, 14, e -> {
			if (GetWheelThreeProcedure.execute(entity)) {
				PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesMetalButtonMessage(2, x, y, z));
				WheelAbilitiesMetalButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (GetWheelThreeProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_wheel_button_3", imagebutton_wheel_button_3);
		this.m_142416_(imagebutton_wheel_button_3);
		// The large 46 by 46 buttons click without any procedure check and use a 46 by 92 texture
		// of two stacked states.
		imagebutton_metal_attack = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 12, 46, 46, 0, 0, 46, new ResourceLocation("power:textures/screens/atlas/imagebutton_metal_attack.png"), 46, 92, e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesMetalButtonMessage(3, x, y, z));
			WheelAbilitiesMetalButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_metal_attack", imagebutton_metal_attack);
		this.m_142416_(imagebutton_metal_attack);
		imagebutton_metal_knives = new ImageButton(this.f_97735_ + 133, this.f_97736_ + 73, 46, 46, 0, 0, 46, new ResourceLocation("power:textures/screens/atlas/imagebutton_metal_knives.png"), 46, 92, e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesMetalButtonMessage(4, x, y, z));
			WheelAbilitiesMetalButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_metal_knives", imagebutton_metal_knives);
		this.m_142416_(imagebutton_metal_knives);
		imagebutton_metal_skin = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 134, 46, 46, 0, 0, 46, new ResourceLocation("power:textures/screens/atlas/imagebutton_metal_skin.png"), 46, 92, e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesMetalButtonMessage(5, x, y, z));
			WheelAbilitiesMetalButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_metal_skin", imagebutton_metal_skin);
		this.m_142416_(imagebutton_metal_skin);
	}
}
