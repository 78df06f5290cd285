/*
 * Checks what a new Game sets up: the mod's sounds, items, effects, menu screen and
 * player-variables capability are registered, and each side's player carries its own
 * PlayerVariables. syncPlayerVariables copies server values to that player's client copy but not
 * back. queueServerWork runs a task once, after the given number of server ticks.
 */
package ru.quadefen.keepersofthestonestwo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import ru.quadefen.keepersofthestonestwo.init.PowerModMenus;
import ru.quadefen.keepersofthestonestwo.init.PowerModSounds;
import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

import standin.Game;

class ModStartTest {
	/**
	 * Returns the PlayerVariables capability of an entity, or null when it has none; the other
	 * test classes import this helper.
	 */
	static PowerModVariables.PlayerVariables vars(net.minecraft.world.entity.Entity entity) {
		return entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void theHostLoadsTheModAndEveryPlayerGetsVariables() {
		Game game = new Game();
		assertEquals(PowerModSounds.STONE_ACTIVATION.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:stone_activation")));
		assertTrue(PowerModSounds.STONE_ACTIVATION.get().isDefined());
		assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("power:metal_armor_helmet")) instanceof ArmorItem);
		assertEquals("effect.power.whirlwind", ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("power:whirlwind")).m_19481_());
		assertTrue(MenuScreens.getScreenFactory(PowerModMenus.BATTERY_CHARGER_GUI.get()).isPresent());
		assertTrue(PowerModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		// The server and client players must hold separate objects, so a value set on one side
		// reaches the other only by a sync.
		assertTrue(vars(game.serverPlayer) != null && vars(game.player) != null && vars(game.serverPlayer) != vars(game.player));
	}

	@Test
	void syncHandsTheServerValuesToThatPlayersClientCopyOnly() {
		Game game = new Game();
		PowerModVariables.PlayerVariables server = vars(game.serverPlayer);
		server.power = 250;
		// A number, a slot and a flag are set so the sync is shown to carry more than power.
		server.element_id_second = 13;
		server.battery = true;
		// Before any sync, the client copy still reads 0.
		assertEquals(0, vars(game.player).power);
		server.syncPlayerVariables(game.serverPlayer);
		game.deliver();
		assertEquals(250, vars(game.player).power);
		assertEquals(13, vars(game.player).element_id_second);
		assertTrue(vars(game.player).battery);
		vars(game.player).power = 5;
		// A sync sent from the client player must not overwrite the server's 250.
		vars(game.player).syncPlayerVariables(game.player);
		game.deliver();
		assertEquals(250, server.power);
	}

	@Test
	void queuedWorkRunsOnceAfterThatManyServerTicks() {
		Game game = new Game();
		AtomicInteger runs = new AtomicInteger();
		// With a delay of 3, two ticks leave the task unrun, the third runs it once, and five more
		// do not run it again.
		PowerMod.queueServerWork(3, runs::incrementAndGet);
		game.tick(2);
		assertEquals(0, runs.get());
		game.tick(1);
		assertEquals(1, runs.get());
		game.tick(5);
		assertEquals(1, runs.get());
	}
}
