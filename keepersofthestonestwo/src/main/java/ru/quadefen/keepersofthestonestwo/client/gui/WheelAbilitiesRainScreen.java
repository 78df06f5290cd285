/*
 * Builds the rain ability wheel as a 192-by-192 client screen with three conditional wheel buttons
 * and three ability buttons. Pressing a button sends a WheelAbilitiesRainButtonMessage carrying a
 * fixed id from 0 to 5 and the menu's x, y, z to the server, then calls
 * WheelAbilitiesRainButtonMessage.handleButtonAction with the same values locally. Ids 0 and 1
 * depend on GetWheelTwoProcedure and id 2 on GetWheelThreeProcedure, both for drawing and for
 * clicking. All buttons are recorded in the guistate map owned by WheelAbilitiesRainMenu, and
 * hovering over fixed areas shows the rain tooltips.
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
import ru.quadefen.keepersofthestonestwo.network.WheelAbilitiesRainButtonMessage;
import ru.quadefen.keepersofthestonestwo.procedures.GetWheelThreeProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.GetWheelTwoProcedure;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesRainMenu;

public class WheelAbilitiesRainScreen extends AbstractContainerScreen<WheelAbilitiesRainMenu> {
	/**
	 * One static map shared with WheelAbilitiesRainMenu and with every instance of this screen;
	 * reopening the screen replaces the stored buttons under the same keys.
	 */
	private final static HashMap<String, Object> guistate = WheelAbilitiesRainMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_wheel_button_1;
	ImageButton imagebutton_wheel_button_2;
	ImageButton imagebutton_wheel_button_3;
	ImageButton imagebutton_rain_splash;
	ImageButton imagebutton_rain_curtain;
	ImageButton imagebutton_rain_flying;

	/**
	 * The menu supplies the player and the x, y, z that each button message forwards.
	 */
	public WheelAbilitiesRainScreen(WheelAbilitiesRainMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 192 in both directions, equal to the size of the wheel texture drawn below.
		this.f_97726_ = 192;
		this.f_97727_ = 192;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);

		// Top window: y from +23 to +45, because both bounds are exclusive. Example: with f_97736_
		// at 50, mouseY must be 73 to 95, while the button spans 62 to 107.
		if (mouseX > this.f_97735_ + 82 && mouseX < this.f_97735_ + 106 && mouseY > this.f_97736_ + 22
				&& mouseY < this.f_97736_ + 46)
			this.m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_rain.tooltip_rain_splash_uses_10"), mouseX,
					mouseY);

		// Right window: x from +146 to +168, inside the button's +133 to +178.
		if (mouseX > this.f_97735_ + 145 && mouseX < this.f_97735_ + 169 && mouseY > this.f_97736_ + 83
				&& mouseY < this.f_97736_ + 107)
			this.m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_rain.tooltip_rain_curtain_uses_45"),
					mouseX, mouseY);

		// Bottom window: y from +145 to +167, inside the button's +134 to +179.
		if (mouseX > this.f_97735_ + 82 && mouseX < this.f_97735_ + 106 && mouseY > this.f_97736_ + 144
				&& mouseY < this.f_97736_ + 168)
			this.m_96602_(ms, Component.m_237115_("gui.power.wheel_abilities_rain.tooltip_rain_flying_uses_5"), mouseX,
					mouseY);

	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("power:textures/screens/wheel_of_abilities.png"));
		// Draws the full 192-square texture at u, v 0, 0, one pixel left of f_97735_.
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 192, 192, 192, 192);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by a call on f_96541_.f_91074_; any other key goes to the
		// superclass handler.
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
	 * Empty override, so the superclass version of this method has no effect here.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int gx, int gy) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the true value given to the f_91068_ flag during setup.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Done before the buttons are built; the method above returns the flag to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// A 10-by-7 button cut from a 10-by-14 texture, the second frame offset 7 pixels down.
		imagebutton_wheel_button_1 = new ImageButton(this.f_97735_ + 140, this.f_97736_ + 154, 10, 7, 0, 0, 7,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_wheel_button_1.png"), 10, 14, e -> {
					// A click sends id 0 only while GetWheelTwoProcedure holds, the same test that
					// decides whether the button is drawn.
					if (GetWheelTwoProcedure.execute(entity)) {
						// Server message first, then the local handleButtonAction call with
						// identical arguments.
						PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesRainButtonMessage(0, x, y, z));
						WheelAbilitiesRainButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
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
						PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesRainButtonMessage(1, x, y, z));
						WheelAbilitiesRainButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Third wheel button, gated by GetWheelThreeProcedure independently of the first two.
		imagebutton_wheel_button_3 = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 154, 10, 7, 0, 0, 7,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_wheel_button_3.png"), 10, 14, e -> {
					if (GetWheelThreeProcedure.execute(entity)) {
						PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesRainButtonMessage(2, x, y, z));
						WheelAbilitiesRainButtonMessage.handleButtonAction(entity, 2, x, y, z);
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
		// Unconditional 46-by-46 ability button; id 3 is sent on every press.
		imagebutton_rain_splash = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 12, 46, 46, 0, 0, 46,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_rain_splash.png"), 46, 92, e -> {
					PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesRainButtonMessage(3, x, y, z));
					WheelAbilitiesRainButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_rain_splash", imagebutton_rain_splash);
		this.m_142416_(imagebutton_rain_splash);
		// Right-hand ability button at +133, +73, sending id 4.
		imagebutton_rain_curtain = new ImageButton(this.f_97735_ + 133, this.f_97736_ + 73, 46, 46, 0, 0, 46,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_rain_curtain.png"), 46, 92, e -> {
					PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesRainButtonMessage(4, x, y, z));
					WheelAbilitiesRainButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_rain_curtain", imagebutton_rain_curtain);
		this.m_142416_(imagebutton_rain_curtain);
		// Bottom ability button, vertically aligned with the top one at x +72, sending id 5.
		imagebutton_rain_flying = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 134, 46, 46, 0, 0, 46,
				new ResourceLocation("power:textures/screens/atlas/imagebutton_rain_flying.png"), 46, 92, e -> {
					PowerMod.PACKET_HANDLER.sendToServer(new WheelAbilitiesRainButtonMessage(5, x, y, z));
					WheelAbilitiesRainButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_rain_flying", imagebutton_rain_flying);
		this.m_142416_(imagebutton_rain_flying);
	}
}
