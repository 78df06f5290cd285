/*
 * Checks the ability wheels. Each element number opens its own WheelAbilities menu and screen, and
 * the wheel key opens the first element's wheel at the player's block. The wheel's buttons show
 * tooltips, switch to the second or third element's wheel once those slots are filled, and spend
 * power on abilities. Screens are opened on the server and passed to the client by deliver. They
 * are inspected through the client's open screen and through the textures that RenderSystem.BOUND
 * collected in the frame hover last drew.
 */
package ru.quadefen.keepersofthestonestwo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.quadefen.keepersofthestonestwo.ModStartTest.vars;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;

import ru.quadefen.keepersofthestonestwo.init.PowerModMobEffects;
import ru.quadefen.keepersofthestonestwo.procedures.OpenWheelOneProcedure;
import ru.quadefen.keepersofthestonestwo.world.inventory.BatteryChargerGUIMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesCrystalMenu;

import standin.Game;

class WheelsTest {
	/**
	 * Element names in number order, so element n is ELEMENTS[n - 1], e.g. 13 gives
	 * WheelAbilitiesOceanMenu and WheelAbilitiesOceanScreen.
	 */
	static final String[] ELEMENTS = {"Fire", "Air", "Earth", "Water", "Ether", "Ice", "Lightning", "Sound", "Crystal", "Lava", "Rain", "Tornado", "Ocean", "Plants", "Animals", "Metal",
			"Light", "Shadow", "Vacuum"};

	/**
	 * The simple class name of the client's open screen, or none when no screen is open.
	 */
	static String screen(Game game) {
		return game.client.f_91080_ == null ? "none" : game.client.f_91080_.getClass().getSimpleName();
	}

	/**
	 * Fails for each drawn texture missing from the classpath, e.g.
	 * power:textures/screens/wheel_of_abilities.png is looked up as
	 * /assets/power/textures/screens/wheel_of_abilities.png.
	 */
	static void assertDrawnTexturesShip(List<ResourceLocation> textures) {
		for (ResourceLocation texture : textures)
			assertNotNull(WheelsTest.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture.toString());
	}

	@Test
	void eachElementsWheelOpensOnItsMenuWithItsPanelAndSoDoesTheCharger() {
		for (int id = 1; id <= ELEMENTS.length; id++) {
			Game game = new Game();
			vars(game.serverPlayer).element_id_fist = id;
			OpenWheelOneProcedure.execute(game.serverLevel, 1.5, 64, -2.5, game.serverPlayer);
			game.deliver();
			assertEquals("WheelAbilities" + ELEMENTS[id - 1] + "Menu", game.serverPlayer.f_36096_.getClass().getSimpleName());
			assertEquals("WheelAbilities" + ELEMENTS[id - 1] + "Screen", screen(game));
			// hover draws a frame, so BOUND then holds that frame's textures, with the wheel
			// background first.
			game.hover(0, 0);
			assertEquals(new ResourceLocation("power:textures/screens/wheel_of_abilities.png"), RenderSystem.BOUND.get(0));
			assertDrawnTexturesShip(RenderSystem.BOUND);
		}
		Game game = new Game();
		// 20 is past the last of the 19 elements, so no screen opens.
		vars(game.serverPlayer).element_id_fist = 20;
		OpenWheelOneProcedure.execute(game.serverLevel, 0, 0, 0, game.serverPlayer);
		game.deliver();
		assertEquals("none", screen(game));
		// The charger menu is opened with a position, and the client's menu must keep its z of 6.
		NetworkHooks.openScreen(game.serverPlayer, new MenuProvider() {
			public Component m_5446_() {
				return Component.m_237113_("BatteryChargerGUI");
			}

			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				return new BatteryChargerGUIMenu(id, inventory, null);
			}
		}, new BlockPos(4, 5, 6));
		game.deliver();
		assertEquals("BatteryChargerGUIScreen", screen(game));
		assertEquals(6, ((BatteryChargerGUIMenu) game.player.f_36096_).z);
		game.hover(0, 0);
		assertEquals(List.of(new ResourceLocation("power:textures/screens/battery_charger_gui.png")), RenderSystem.BOUND);
		assertDrawnTexturesShip(RenderSystem.BOUND);
	}

	@Test
	void theWheelKeyOpensTheWheelOfTheFirstElementWhereThePlayerStands() {
		Game game = new Game();
		// With no element, the key is still reported as taken, but no screen opens.
		assertTrue(game.key("wheel"));
		assertEquals("none", screen(game));
		// Position 10.7, 70, -4.2 is floored to block 10, 70, -5, which the opened menu keeps.
		game.serverPlayer.m_6034_(10.7, 70, -4.2);
		game.effect("power:crystal_master", 60);
		// Crystal fills the first slot and metal the second; the key opens the first slot's wheel,
		// crystal.
		vars(game.serverPlayer).mergers = 1;
		game.effect("power:metal_master", 60);
		game.key("wheel");
		assertEquals("WheelAbilitiesCrystalScreen", screen(game));
		WheelAbilitiesCrystalMenu menu = (WheelAbilitiesCrystalMenu) game.player.f_36096_;
		assertEquals(List.of(10, 70, -5), List.of(menu.x, menu.y, menu.z));
		// An open wheel turns on key repeats into the screen; escape turns them off again.
		assertTrue(game.client.f_91068_.sendRepeatsToGui);
	}

	@Test
	void theWheelScreenShowsTooltipsAndOnlyTheWheelButtonsItMayUseAndEscCloses() {
		Game game = new Game();
		game.effect("power:ocean_master", 60);
		game.key("wheel");
		assertEquals(List.of("Oceanic current: uses 10 power"), game.hover(90, 30));
		assertEquals(List.of("Oceanic storm: uses 35 power"), game.hover(150, 90));
		assertEquals(List.of("Streamlining: uses 5 power"), game.hover(90, 150));
		// A point off the three ability buttons gives no tooltip.
		assertEquals(List.of(), game.hover(60, 30));
		// With one element, no wheel_button texture is drawn, yet the click below still presses
		// the first-element button, and containerCounter reads 1 afterwards.
		assertFalse(RenderSystem.BOUND.toString().contains("wheel_button"));
		game.click(145, 157);
		assertEquals(1, game.serverPlayer.containerCounter);
		// A second element makes wheel_button_2 appear on the next frame, while wheel_button_3
		// stays hidden.
		vars(game.serverPlayer).mergers = 1;
		game.effect("power:rain_master", 60);
		game.hover(0, 0);
		assertTrue(RenderSystem.BOUND.toString().contains("wheel_button_2"));
		assertFalse(RenderSystem.BOUND.toString().contains("wheel_button_3"));
		// Escape closes the client screen and clears the server player's menu.
		game.esc();
		assertEquals("none", screen(game));
		assertNull(game.serverPlayer.f_36096_);
		assertFalse(game.client.f_91068_.sendRepeatsToGui);
	}

	@Test
	void wheelButtonsOpenTheWheelsOfTheFirstSecondAndThirdElement() {
		Game game = new Game();
		// mergers is raised after each start, so crystal, metal and rain land in slots one, two
		// and three.
		for (String element : new String[]{"crystal", "metal", "rain"}) {
			game.effect("power:" + element + "_master", 60);
			vars(game.serverPlayer).mergers++;
		}
		game.key("wheel");
		// Clicks at x 157, 167 and 145, each at y 157, hit the buttons for the second, third and
		// first element.
		game.click(157, 157);
		assertEquals("WheelAbilitiesMetalScreen", screen(game));
		game.click(167, 157);
		assertEquals("WheelAbilitiesRainScreen", screen(game));
		game.click(145, 157);
		assertEquals("WheelAbilitiesCrystalScreen", screen(game));
	}

	@Test
	void abilitiesSpendTheirPowerUnlessThereIsTooLittleOrAPowerLock() {
		// Each row holds an element, then the costs of the abilities at the three points in
		// buttons: top, right and bottom.
		Object[][] wheels = {{"crystal", 10, 40, 65}, {"metal", 15, 30, 80}, {"ocean", 10, 35, 5}, {"rain", 10, 45, 5}};
		int[][] buttons = {{95, 35}, {156, 96}, {95, 157}};
		for (Object[] wheel : wheels) {
			Game game = new Game();
			game.effect("power:" + wheel[0] + "_master", 60);
			game.key("wheel");
			for (int i = 0; i < 3; i++) {
				int cost = (Integer) wheel[i + 1];
				// Power equal to the cost is spent down to 0 on both sides, while one less leaves
				// it unchanged; e.g. crystal's right ability takes 40 to 0 but leaves 39 at 39.
				vars(game.serverPlayer).power = cost;
				game.click(buttons[i][0], buttons[i][1]);
				assertEquals(0, vars(game.serverPlayer).power, wheel[0] + " " + i);
				assertEquals(0, vars(game.player).power);
				vars(game.serverPlayer).power = cost - 1;
				game.click(buttons[i][0], buttons[i][1]);
				assertEquals(cost - 1, vars(game.serverPlayer).power);
			}
		}
		Game game = new Game();
		game.effect("power:metal_master", 60);
		game.key("wheel");
		vars(game.serverPlayer).power = 100;
		// While power_lock is on, the metal bottom ability spends nothing. Once it is cleared, the
		// same click takes 100 to 20 and grants IRON_SKIN.
		game.effect("power:power_lock", 5);
		game.click(95, 157);
		assertEquals(100, vars(game.serverPlayer).power);
		game.clear("power:power_lock");
		game.click(95, 157);
		assertEquals(20, vars(game.serverPlayer).power);
		assertTrue(game.serverPlayer.m_21023_(PowerModMobEffects.IRON_SKIN.get()));
	}
}
