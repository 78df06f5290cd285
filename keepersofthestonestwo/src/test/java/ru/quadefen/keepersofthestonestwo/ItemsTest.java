/*
 * Drives items through give, use and tick, then checks hands, tooltips, effects and player
 * variables on both the server player and the client player. Several checks read a value before
 * and after a tick to pin down the tick on which a change lands.
 */
package ru.quadefen.keepersofthestonestwo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.quadefen.keepersofthestonestwo.ModStartTest.vars;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import ru.quadefen.keepersofthestonestwo.init.PowerModItems;
import ru.quadefen.keepersofthestonestwo.init.PowerModMobEffects;

import standin.Game;

class ItemsTest {
	@Test
	void theAirBatteryTransformsForFiveMinutesAndIsUsedUp() {
		Game game = new Game();
		game.give("power:air_battery", 1);
		assertEquals(List.of("\u00a7b\u00a7oHolds the power of air for five minutes"), game.tooltip());
		game.use();
		// Five minutes at 20 ticks a second is 300 × 20 = 6000 ticks.
		assertEquals(6000, game.serverPlayer.m_21124_(PowerModMobEffects.AIR_MASTER.get()).m_19557_());
		assertTrue(vars(game.player).battery);
		assertEquals(1, vars(game.player).mergers);
		assertEquals(500, vars(game.player).power);
		// The battery is still in hand on the use tick and is gone only after the next tick.
		assertEquals(PowerModItems.AIR_BATTERY.get(), game.serverPlayer.m_21205_().m_41720_());
		game.tick(1);
		assertTrue(game.serverPlayer.m_21205_().m_41619_());
	}

	@Test
	void starPotionsAddTheirPowerAndLeaveABottle() {
		Game game = new Game();
		int added = 0;
		for (int power : new int[]{100, 200, 500}) {
			game.give("power:star_potion_" + power, 1);
			assertEquals(List.of("\u00a7d\u00a7oRestores " + power + " power"), game.tooltip());
			assertTrue(game.player.m_21205_().m_41720_().m_5812_(game.player.m_21205_()));
			game.use();
			// Power is unchanged through 31 ticks and rises on the 32nd; over the loop it totals
			// 100, then 300, then 800.
			game.tick(31);
			assertEquals(added, vars(game.serverPlayer).power);
			game.tick(1);
			added += power;
			assertEquals(added, vars(game.serverPlayer).power);
			// The client copy matches the server, so the new power has reached it.
			assertEquals(added, vars(game.player).power);
			assertEquals(Items.f_42590_, game.serverPlayer.m_21205_().m_41720_());
			// Emptying slot 0 removes the bottle before the next potion is given.
			game.serverPlayer.m_150109_().f_35974_.set(0, net.minecraft.world.item.ItemStack.f_41583_);
		}
	}

	@Test
	void tooltipsOfTheEmptyBatteryAndTheTemplate() {
		Game game = new Game();
		game.give("power:empty_battery", 1);
		game.give("power:energium_upgrade_smithing_template", 1);
		assertEquals(List.of("\u00a77\u00a7oAn empty battery, waiting for a charge"), game.tooltip());
		// Slot 1 holds the template, whose tooltip has six lines including an empty one.
		game.select(1);
		assertEquals(List.of("\u00a77Energium Upgrade", "", "\u00a77Applies to:", "\u00a79Depleted Energium", "\u00a77Ingredients:", "\u00a79Redstone"), game.tooltip());
	}

	@Test
	void theTornadoAxeLeavesWithTheTornadoMaster() {
		Game game = new Game();
		game.give("power:tornado_stone", 1);
		game.use();
		assertEquals(PowerModItems.TORNADO_AXE.get(), game.serverPlayer.m_21205_().m_41720_());
		// After five ticks the client's main hand holds the axe too.
		game.tick(5);
		assertEquals(PowerModItems.TORNADO_AXE.get(), game.player.m_21205_().m_41720_());
		game.clear("power:tornado_master");
		// Clearing the effect leaves the axe for the current tick; the next tick takes it out of
		// every main inventory slot on both sides.
		assertEquals(PowerModItems.TORNADO_AXE.get(), game.serverPlayer.m_21205_().m_41720_());
		game.tick(1);
		assertFalse(game.serverPlayer.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == PowerModItems.TORNADO_AXE.get()));
		assertFalse(game.player.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == PowerModItems.TORNADO_AXE.get()));
	}

	@Test
	void theTornadoAxeAlsoLeavesTheOffHand() {
		Game game = new Game();
		game.give("power:tornado_stone", 1);
		game.use();
		// The player swaps the axe into the off hand.
		game.serverPlayer.m_21008_(InteractionHand.OFF_HAND, game.serverPlayer.m_21205_());
		game.serverPlayer.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// While the effect holds, a tick leaves the axe in the off hand; after the clear, one tick
		// empties that hand on both sides.
		game.tick(1);
		assertEquals(PowerModItems.TORNADO_AXE.get(), game.serverPlayer.m_21206_().m_41720_());
		game.clear("power:tornado_master");
		game.tick(1);
		assertTrue(game.serverPlayer.m_21206_().m_41619_());
		assertTrue(game.player.m_21206_().m_41619_());
	}
}
