/*
 * Shows a 192-pixel square wheel of six image buttons over a background image and turns each click
 * into a numbered action. The constructor copies the menu's world, coordinates and player. m_7856_
 * builds the buttons at offsets from f_97735_ and f_97736_ and puts each one in the guistate map,
 * which is static on WheelAbilitiesCrystalMenu and so is shared by all instances. A click sends a
 * WheelAbilitiesCrystalButtonMessage with an id from 0 to 5 plus the stored x, y and z to the
 * server, then calls handleButtonAction with the same arguments on this side. The three small
 * buttons are drawn and acted on only while GetWheelTwoProcedure or GetWheelThreeProcedure returns
 * true, and m_6305_ adds hover tooltips for the three large buttons.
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
import ru.quadefen.keepersofthestonestwo.network.WheelAbilitiesCrystalButtonMessage;
import ru.quadefen.keepersofthestonestwo.procedures.GetWheelThreeProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.GetWheelTwoProcedure;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesCrystalMenu;

public class WheelAbilitiesCrystalScreen extends AbstractContainerScreen<WheelAbilitiesCrystalMenu> {
	/**
	 * Points at the menu's static map, so a later m_7856_ call replaces the entries an earlier
	 * screen wrote under the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = WheelAbilitiesCrystalMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The three small buttons sit in a row near the bottom edge, and their drawing and clicks
	 * depend on the player passing a procedure check.
	 */
	ImageButton imagebutton_wheel_button_1;
	ImageButton imagebutton_wheel_button_2;
	ImageButton imagebutton_wheel_button_3;
	/**
	 * The three large buttons sit at the top, the right and the bottom of the wheel.
	 */
	ImageButton imagebutton_crystal_block_attack;
	ImageButton imagebutton_crystal_piercing;
	ImageButton imagebutton_crystal_volley;

	public WheelAbilitiesCrystalScreen(WheelAbilitiesCrystalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are set to 192 to match the 192 by 192 image that m_7286_ draws; every button and
		// tooltip offset in this class fits inside that square.
		this.f_97726_ = 192;
		this.f_97727_ = 192;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Tooltips are checked last, so they are drawn after the background, the buttons and
		// m_7025_.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The hover boxes use strict comparisons and cover a 24-pixel square inside each large
		// button. For example, with mouseX = f_97735_ + 95 and mouseY = f_97736_ + 30, 82 < 95 <
		// 106 and 22 < 30 < 46 hold, so the top button's tooltip shows; at mouseX = f_97735_ + 82
		// it does not. The three boxes do not overlap, so at most one tooltip appears.
		if (mouseX > f_97735_ + 82 && mouseX < f_97735_ + 106 && mouseY > f_97736_ + 22 && mouseY < f_97736_ + 46)
			m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_crystal.tooltip_crystal_block_attack_uses_10"), mouseX, mouseY);
		// This is the right button's box, which starts 12 pixels in from that button's left edge
		// at 133.
		if (mouseX > f_97735_ + 145 && mouseX < f_97735_ + 169 && mouseY > f_97736_ + 83 && mouseY < f_97736_ + 107)
			m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_crystal.tooltip_crystal_piercing_uses_40"), mouseX, mouseY);
		if (mouseX > f_97735_ + 82 && mouseX < f_97735_ + 106 && mouseY > f_97736_ + 144 && mouseY < f_97736_ + 168)
			m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_crystal.tooltip_crystal_volley_uses_65"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("power:textures/screens/wheel_of_abilities.png"));
		// The image is drawn one pixel left of f_97735_, whereas the buttons and hover boxes use
		// f_97735_ as it is. The source size and the texture size are both 192, so the whole image
		// is drawn once without scaling.
		this.m_93133_(ms, this.f_97735_ -1, this.f_97736_ + 0, 0, 0, 192, 192, 192, 192);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 the handler calls m_6915_ and returns true, so the superclass never
		// receives that key. Every other key goes to the superclass.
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
	 * This override is empty, so none of the superclass's m_7027_ drawing runs.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This turns the m_90926_ flag off again after m_7856_ turned it on.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// Each small button is 10 by 7 pixels. Its texture is 10 by 14, and the vertical offset of
		// 7 selects the lower half as the second state. The three buttons sit 12 pixels apart, at
		// x = 140, 152 and 164, which leaves 2-pixel gaps.
		imagebutton_wheel_button_1 = new ImageButton(this.f_97735_ + 140, this.f_97736_ + 154, 10, 7, 0, 0, 7, new ResourceLocation("power:textures/screens/atlas/imagebutton_wheel_button_1.png"), 10, 14, e -> {
			// The click repeats the same check as the drawing override. Without it, a button that
			// is not drawn could still send id 0 when its area is clicked.
			if (GetWheelTwoProcedure.execute(entity)) {
				// The message is sent to the server first, and then the same id is handled locally
				// with the same coordinates.
				PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesCrystalButtonMessage(0, x, y, z));
				WheelAbilitiesCrystalButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
				PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesCrystalButtonMessage(1, x, y, z));
				WheelAbilitiesCrystalButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Only this third small button is gated by GetWheelThreeProcedure; the first two both use
		// GetWheelTwoProcedure.
		imagebutton_wheel_button_3 = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 154, 10, 7, 0, 0, 7, new ResourceLocation("power:textures/screens/atlas/imagebutton_wheel_button_3.png"), 10, 14, e -> {
			if (GetWheelThreeProcedure.execute(entity)) {
				PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesCrystalButtonMessage(2, x, y, z));
				WheelAbilitiesCrystalButtonMessage.handleButtonAction(entity, 2, x, y, z);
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
		// The large buttons have no procedure check, so ids 3 to 5 are always sent when clicked.
		// Each uses a 46 by 92 texture whose lower half is the second state.
		imagebutton_crystal_block_attack = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 12, 46, 46, 0, 0, 46, new ResourceLocation("power:textures/screens/atlas/imagebutton_crystal_block_attack.png"), 46, 92, e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesCrystalButtonMessage(3, x, y, z));
			WheelAbilitiesCrystalButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_crystal_block_attack", imagebutton_crystal_block_attack);
		this.m_142416_(imagebutton_crystal_block_attack);
		imagebutton_crystal_piercing = new ImageButton(this.f_97735_ + 133, this.f_97736_ + 73, 46, 46, 0, 0, 46, new ResourceLocation("power:textures/screens/atlas/imagebutton_crystal_piercing.png"), 46, 92, e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesCrystalButtonMessage(4, x, y, z));
			WheelAbilitiesCrystalButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_crystal_piercing", imagebutton_crystal_piercing);
		this.m_142416_(imagebutton_crystal_piercing);
		imagebutton_crystal_volley = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 134, 46, 46, 0, 0, 46, new ResourceLocation("power:textures/screens/atlas/imagebutton_crystal_volley.png"), 46, 92, e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesCrystalButtonMessage(5, x, y, z));
			WheelAbilitiesCrystalButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_crystal_volley", imagebutton_crystal_volley);
		this.m_142416_(imagebutton_crystal_volley);
	}
}
