/*
 * Checks the master effects that stones turn a player into, driven through Game. Starting one puts
 * the player in a scoreboard team named after the element. It also writes the element's number
 * into the wheel and element slot that mergers picks: 0 gives the first, 1 the second and 2 the
 * third. Ending one, by clear or by running out of ticks, empties that slot and the team again,
 * and hands the stone back under a cooldown unless a battery was set. Each test builds its own
 * Game and reads the variables through vars, from the server player or from the client player's
 * synced copy.
 */
package ru.quadefen.keepersofthestonestwo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.quadefen.keepersofthestonestwo.ModStartTest.vars;

import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import ru.quadefen.keepersofthestonestwo.init.PowerModItems;

import standin.Game;

class MastersTest {
	@Test
	void theStartPutsThePlayerInTheTeamAndTheElementInTheSlotOfItsMerger() {
		Game game = new Game();
		// Air is element 2 here; mergers starts at 0, so the first slot gets it and both wheel_one
		// and element_id_fist read 2.
		game.effect("power:air_master", 10);
		assertTrue(vars(game.player).active);
		assertEquals(Map.of("air", "white"), game.server.m_129892_().teams);
		assertEquals(Map.of("Dev", "air"), game.server.m_129892_().members);
		// Starting air also applies MobEffects.f_19619_, which is expected to have 40 ticks left.
		assertEquals(40, game.serverPlayer.m_21124_(MobEffects.f_19619_).m_19557_());
		assertEquals(2, vars(game.player).wheel_one);
		assertEquals(2, vars(game.player).element_id_fist);
		// Ending the first run empties slot one, which is why element_id_fist reads 0 after the
		// second start.
		game.clear("power:air_master");
		// With one merger already taken, the same start writes to the second slot instead of the
		// first.
		vars(game.serverPlayer).mergers = 1;
		game.effect("power:air_master", 10);
		assertEquals(2, vars(game.serverPlayer).wheel_two);
		assertEquals(2, vars(game.serverPlayer).element_id_second);
		assertEquals(0, vars(game.serverPlayer).element_id_fist);
	}

	@Test
	void whatTheStoneReplacesOnHeadChestAndOffHandGoesBackToTheInventory() {
		// A fresh Game for each element, so no slot or cooldown carries over from the previous
		// one.
		for (String element : new String[]{"ether", "metal", "ocean", "rain", "shadow", "tornado"}) {
			Game game = new Game();
			// Worn things with no armour value (an elytra, a pumpkin) leave the stone's gate open.
			game.serverPlayer.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42590_));
			game.serverPlayer.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42590_));
			game.serverPlayer.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42590_));
			game.give("power:" + element + "_stone", 1);
			game.use();
			assertTrue(vars(game.serverPlayer).active, element);
			assertTrue(game.serverPlayer.m_6844_(EquipmentSlot.HEAD).m_41720_() != Items.f_42590_, element);
			// Counts are summed over all stacks, so the result is the same whether the returned
			// items merged into one stack or lie in several.
			int bottles = 0;
			for (ItemStack stack : game.serverPlayer.m_150109_().f_35974_)
				bottles += stack.m_41720_() == Items.f_42590_ ? stack.m_41613_() : 0;
			// The metal gauntlet takes the off hand too; the other elements leave it as it was.
			assertEquals(element.equals("metal") ? 3 : 2, bottles, element);
		}
	}

	@Test
	void theEndUndoesTheTransformationAndGivesTheStoneBackToCoolDown() {
		Game game = new Game();
		game.give("power:metal_stone", 1);
		game.use();
		// A stone start lasts 12000 ticks: after 11999 the player is still active, and the 12000th
		// tick ends the transformation.
		game.tick(11999);
		assertTrue(vars(game.serverPlayer).active);
		game.tick(1);
		assertFalse(vars(game.player).active);
		assertEquals(0, vars(game.player).mergers);
		assertEquals(0, vars(game.player).power);
		assertEquals(0, vars(game.player).element_id_fist);
		assertEquals(Map.of(), game.server.m_129892_().teams);
		// m_21230_ must read 0 again and the head slot must be empty, so nothing worn from the
		// transformation is left.
		assertEquals(0, game.serverPlayer.m_21230_());
		assertTrue(game.serverPlayer.m_6844_(EquipmentSlot.HEAD).m_41619_());
		// The stone comes back at index 1 of f_35974_, which is why select(1) below picks it.
		assertEquals(PowerModItems.METAL_STONE.get(), game.serverPlayer.m_150109_().f_35974_.get(1).m_41720_());
		// 6000 ticks, less the one that has passed since.
		assertEquals(5999, game.serverPlayer.m_36335_().cooldowns.get(PowerModItems.METAL_STONE.get()));
		// Using the returned stone during its cooldown is refused, so use reports false.
		game.select(1);
		assertFalse(game.use());
	}

	@Test
	void theEndClearsOnlyTheFirstSlotHoldingTheElementInOrderSecondThirdFirst() {
		Game game = new Game();
		game.effect("power:ocean_master", 10);
		// Ocean is element 13; putting it into slots two and three as well leaves three slots
		// holding it when the effect ends.
		vars(game.serverPlayer).element_id_second = 13;
		vars(game.serverPlayer).element_id_third = 13;
		game.clear("power:ocean_master");
		// Only one slot is cleared. The end checks second, then third, then first, and stops at
		// the first match, so slots one and three keep 13.
		assertEquals(13, vars(game.serverPlayer).element_id_fist);
		assertEquals(0, vars(game.serverPlayer).element_id_second);
		assertEquals(13, vars(game.serverPlayer).element_id_third);
		// Without a battery, ending the effect puts the ocean stone back among the f_35974_
		// stacks.
		assertTrue(game.serverPlayer.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == PowerModItems.OCEAN_STONE.get()));
	}

	@Test
	void afterABatteryTheEndClearsTheBatteryInsteadOfGivingAStone() {
		Game game = new Game();
		// The flag is set before the start, so it is the end that clears it, hands no rain stone
		// back and leaves the cooldown map empty.
		vars(game.serverPlayer).battery = true;
		game.effect("power:rain_master", 10);
		game.clear("power:rain_master");
		assertFalse(vars(game.player).battery);
		assertTrue(game.serverPlayer.m_150109_().f_35974_.stream().noneMatch(s -> s.m_41720_() == PowerModItems.RAIN_STONE.get()));
		assertTrue(game.serverPlayer.m_36335_().cooldowns.isEmpty());
	}

	@Test
	void eachMasterTickGivesShortStrengthSpeedAndJump() {
		Game game = new Game();
		// A 1-tick master effect: after one tick, each of the three effects has 10 ticks left.
		// After 30 more ticks, f_19600_ has run out.
		game.effect("power:tornado_master", 1);
		game.tick(1);
		for (var effect : new net.minecraft.world.effect.MobEffect[]{MobEffects.f_19600_, MobEffects.f_19596_, MobEffects.f_19603_})
			assertEquals(10, game.serverPlayer.m_21124_(effect).m_19557_());
		game.tick(30);
		assertFalse(game.serverPlayer.m_21023_(MobEffects.f_19600_));
	}

	@Test
	void theTwelveOtherMastersStartAndEndWithTheirTeamAndElement() {
		// Rows give the element name, its team colour and its element number, e.g. fire, red and
		// 1.
		Object[][] elements = {{"fire", "red", 1}, {"earth", "gold", 3}, {"water", "blue", 4}, {"ice", "aqua", 6}, {"lightning", "light_purple", 7}, {"sound", "dark_purple", 8},
				{"crystal", "light_purple", 9}, {"lava", "gold", 10}, {"plants", "green", 14}, {"animals", "gold", 15}, {"light", "yellow", 17}, {"vacuum", "dark_gray", 19}};
		for (Object[] element : elements) {
			Game game = new Game();
			// mergers at 2 sends every start to the third slot.
			vars(game.serverPlayer).mergers = 2;
			game.effect("power:" + element[0] + "_master", 1);
			assertEquals(Map.of(element[0], element[1]), game.server.m_129892_().teams, (String) element[0]);
			assertEquals(Map.of("Dev", element[0]), game.server.m_129892_().members);
			// The number is widened to double so that the double overload of assertEquals is used.
			assertEquals(((Integer) element[2]).doubleValue(), vars(game.player).wheel_three, (String) element[0]);
			assertEquals(((Integer) element[2]).doubleValue(), vars(game.player).element_id_third, (String) element[0]);
			assertTrue(vars(game.player).active);
			// The 1-tick effect has ended within 20 ticks. It leaves mergers at 0 and empties the
			// slot and team, and no item appears in f_35974_ for any of these twelve.
			game.tick(20);
			assertFalse(vars(game.player).active);
			assertEquals(0, vars(game.player).mergers);
			assertEquals(0, vars(game.player).element_id_third, (String) element[0]);
			assertEquals(Map.of(), game.server.m_129892_().teams);
			assertTrue(game.serverPlayer.m_150109_().f_35974_.stream().allMatch(net.minecraft.world.item.ItemStack::m_41619_));
		}
	}
}
