/*
 * Builds a 192-by-192 client screen for the ocean ability wheel with six image buttons, all
 * created during setup. Each click sends a WheelAbilitiesOceanButtonMessage to the server with a
 * fixed id (0 to 5) and the menu's x, y, z, then runs the same message's handleButtonAction
 * locally. The three small wheel buttons (ids 0 to 2) are drawn and act only while
 * GetWheelTwoProcedure or GetWheelThreeProcedure returns true for the player. The three large
 * ability buttons always act. Every button is also stored in the static guistate map shared with
 * WheelAbilitiesOceanMenu, and tooltips are picked by fixed rectangles measured from f_97735_ and
 * f_97736_.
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
import ru.quadefen.keepersofthestonestwo.network.WheelAbilitiesOceanButtonMessage;
import ru.quadefen.keepersofthestonestwo.procedures.GetWheelThreeProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.GetWheelTwoProcedure;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesOceanMenu;

public class WheelAbilitiesOceanScreen extends AbstractContainerScreen<WheelAbilitiesOceanMenu> {
	/**
	 * Static and taken from WheelAbilitiesOceanMenu, so all instances of this screen and the menu
	 * class share one map; each setup overwrites the same six "button:" keys with the newest
	 * buttons.
	 */
	private final static HashMap<String, Object> guistate = WheelAbilitiesOceanMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_wheel_button_1;
	ImageButton imagebutton_wheel_button_2;
	ImageButton imagebutton_wheel_button_3;
	ImageButton imagebutton_oceanic_current;
	ImageButton imagebutton_oceanic_storm;
	ImageButton imagebutton_streamlining;

	/**
	 * Copies world, position and player from the menu so the button handlers can reach them; x, y,
	 * z go unchanged into every message.
	 */
	public WheelAbilitiesOceanScreen(WheelAbilitiesOceanMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are 192, the same as the wheel texture drawn further down.
		this.f_97726_ = 192;
		this.f_97727_ = 192;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);

		// Strict comparisons make each tooltip window 23 pixels on each axis, inside its 46-pixel
		// button. Example: with f_97735_ at 100, mouseX must be 183 to 205, while the top button
		// covers 172 to 217.
		if (mouseX > this.f_97735_ + 82 && mouseX < this.f_97735_ + 106 && mouseY > this.f_97736_ + 23
				&& mouseY < this.f_97736_ + 47)
			this.m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_ocean.tooltip_oceanic_current_uses_10"),
					mouseX, mouseY);

		// Right-hand window: x from +145 to +167, inside the button's +133 to +178.
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 83
				&& mouseY < this.f_97736_ + 107)
			this.m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_ocean.tooltip_oceanic_storm_uses_35"),
					mouseX, mouseY);

		// Bottom window: y from +146 to +168, inside the button's +134 to +179.
		if (mouseX > this.f_97735_ + 82 && mouseX < this.f_97735_ + 106 && mouseY > this.f_97736_ + 145
				&& mouseY < this.f_97736_ + 169)
			this.m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_ocean.tooltip_streamlining_uses_5"),
					mouseX, mouseY);

	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("power:textures/screens/wheel_of_abilities.png"));
		// Copies the whole 192-by-192 texture from u, v 0, 0, drawn one pixel left of f_97735_
		// with no vertical shift.
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 192, 192, 192, 192);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled by a call on f_96541_.f_91074_ and reported as consumed by
		// returning true; every other key goes to the superclass.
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
	 * Left empty, so the inherited version of this method does nothing on this screen.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int gx, int gy) {
	}

	@Override
	public void m_7379_() {
		// Sets the f_91068_ flag back to false after it was set to true during setup, so each open
		// and close flips it once in each direction.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set before any button is created; the method above resets it.
		this.f_96541_.f_91068_.m_90926_(true);
		// The 10-by-14 texture holds two 10-by-7 frames, the second 7 pixels below the first,
		// matching the button height.
		imagebutton_wheel_button_1 = new ImageButton(this.f_97735_ + 140, this.f_97736_ + 154, 10, 7, 0, 0, 7,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_wheel_button_1.png"), 10, 14, e -> {
					// Tests the same condition as the drawing override below, so a click sends id
					// 0 only while the button is shown.
					if (GetWheelTwoProcedure.execute(entity)) {
						// The message goes to the server first and then handleButtonAction runs
						// the same id on this side, so both sides handle the press.
						PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesOceanButtonMessage(0, x, y, z));
						WheelAbilitiesOceanButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// When the procedure returns false, nothing of the button is drawn.
				if (GetWheelTwoProcedure.execute(entity)) {
					super.m_6305_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_wheel_button_1", imagebutton_wheel_button_1);
		this.m_142416_(imagebutton_wheel_button_1);
		imagebutton_wheel_button_2 = new ImageButton(this.f_97735_ + 152, this.f_97736_ + 154, 10, 7, 0, 0, 7,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_wheel_button_2.png"), 10, 14, e -> {
					if (GetWheelTwoProcedure.execute(entity)) {
						PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesOceanButtonMessage(1, x, y, z));
						WheelAbilitiesOceanButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (GetWheelTwoProcedure.execute(entity)) {
					super.m_6305_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_wheel_button_2", imagebutton_wheel_button_2);
		this.m_142416_(imagebutton_wheel_button_2);
		// Gated by GetWheelThreeProcedure rather than GetWheelTwoProcedure, so this button can be
		// shown while the first two are hidden, or the other way round.
		imagebutton_wheel_button_3 = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 154, 10, 7, 0, 0, 7,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_wheel_button_3.png"), 10, 14, e -> {
					if (GetWheelThreeProcedure.execute(entity)) {
						PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesOceanButtonMessage(2, x, y, z));
						WheelAbilitiesOceanButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (GetWheelThreeProcedure.execute(entity)) {
					super.m_6305_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_wheel_button_3", imagebutton_wheel_button_3);
		this.m_142416_(imagebutton_wheel_button_3);
		// Ability buttons are 46 by 46 with a 46-by-92 two-frame texture and no condition, so ids
		// 3, 4 and 5 are sent on every click.
		imagebutton_oceanic_current = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 12, 46, 46, 0, 0, 46,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_oceanic_current.png"), 46, 92, e -> {
					PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesOceanButtonMessage(3, x, y, z));
					WheelAbilitiesOceanButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_oceanic_current", imagebutton_oceanic_current);
		this.m_142416_(imagebutton_oceanic_current);
		// Sits at +133, +73 on the right of the wheel; its tooltip window above lies inside it.
		imagebutton_oceanic_storm = new ImageButton(this.f_97735_ + 133, this.f_97736_ + 73, 46, 46, 0, 0, 46,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_oceanic_storm.png"), 46, 92, e -> {
					PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesOceanButtonMessage(4, x, y, z));
					WheelAbilitiesOceanButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_oceanic_storm", imagebutton_oceanic_storm);
		this.m_142416_(imagebutton_oceanic_storm);
		// Same x as the top button, moved down to y +134.
		imagebutton_streamlining = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 134, 46, 46, 0, 0, 46,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_streamlining.png"), 46, 92, e -> {
					PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesOceanButtonMessage(5, x, y, z));
					WheelAbilitiesOceanButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_streamlining", imagebutton_streamlining);
		this.m_142416_(imagebutton_streamlining);
	}
}
