/*
 * Checks what using an element stone does, through Game. The holder gets that stone's master
 * effect for 12000 ticks, one merger, 100 power and the element's weapon in the main hand. An
 * activation sound plays on both sides, and the client starts an animation that ends within 40
 * ticks. The other tests cover refusals: once armour is worn and no merger is free, when a battery
 * meets an armoured player, and when the stone is not in the main hand.
 */
package ru.quadefen.keepersofthestonestwo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.quadefen.keepersofthestonestwo.ModStartTest.vars;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.quadefen.keepersofthestonestwo.init.PowerModItems;
import ru.quadefen.keepersofthestonestwo.init.PowerModMobEffects;
import ru.quadefen.keepersofthestonestwo.procedures.RainStoneUseProcedure;

import standin.Game;

class StonesTest {
	@Test
	void usingAStoneTransformsThePlayer() {
		Game game = new Game();
		game.give("power:shadow_stone", 1);
		assertTrue(game.use());
		assertEquals(12000, game.serverPlayer.m_21124_(PowerModMobEffects.SHADOW_MASTER.get()).m_19557_());
		assertEquals(1, vars(game.player).mergers);
		assertEquals(100, vars(game.player).power);
		assertEquals(PowerModItems.SHADOW_SCYTHE.get(), game.serverPlayer.m_21205_().m_41720_());
		// The client level records the sound at 0 0 0; the server level's event text is checked
		// only by its start.
		assertEquals("sound power:stone_activation heard at 0.0 0.0 0.0", game.client.f_91073_.events.get(0));
		assertTrue(game.serverLevel.events.get(0).startsWith("sound power:stone_activation"));
		assertTrue(PlayerAnimationAccess.getPlayerAssociatedData(game.player).get(new ResourceLocation("power", "player_animation")).isActive());
		// 40 client ticks are enough for the played animation to reach its end tick, after which
		// the layer is inactive.
		game.tick(40);
		assertFalse(PlayerAnimationAccess.getPlayerAssociatedData(game.player).get(new ResourceLocation("power", "player_animation")).isActive());
	}

	@Test
	void onceArmourIsWornOnlyAFreeMergerLetsAnotherStoneIn() {
		Game game = new Game();
		// Each stone is given into the next hotbar index and used from there.
		String[] stones = {"power:ether_stone", "power:metal_stone", "power:ocean_stone", "power:tornado_stone"};
		for (int i = 0; i < stones.length; i++) {
			game.give(stones[i], 1);
			game.select(i);
			game.use();
		}
		// The first three stones take effect and the fourth is refused, so tornado stays in the
		// hand without its master effect. The slots hold ether 5, metal 16 and ocean 13, in the
		// order the stones were used.
		assertEquals(3, vars(game.serverPlayer).mergers);
		assertEquals(PowerModItems.TORNADO_STONE.get(), game.serverPlayer.m_21205_().m_41720_());
		assertFalse(game.serverPlayer.m_21023_(PowerModMobEffects.TORNADO_MASTER.get()));
		assertEquals(5, vars(game.serverPlayer).element_id_fist);
		assertEquals(16, vars(game.serverPlayer).element_id_second);
		assertEquals(13, vars(game.serverPlayer).element_id_third);
	}

	@Test
	void aBatteryKeepsOutAnArmouredPlayerButNotAnUnarmouredOne() {
		Game game = new Game();
		// With battery set, the first stone still works on the unarmoured player. The second, used
		// after the first's transformation, is refused and mergers stays at 1.
		vars(game.serverPlayer).battery = true;
		game.give("power:ether_stone", 1);
		game.use();
		assertTrue(game.serverPlayer.m_21023_(PowerModMobEffects.ETHER_MASTER.get()));
		game.give("power:rain_stone", 1);
		game.select(1);
		game.use();
		assertFalse(game.serverPlayer.m_21023_(PowerModMobEffects.RAIN_MASTER.get()));
		assertEquals(1, vars(game.serverPlayer).mergers);
	}

	@Test
	void theStoneMustBeInTheMainHand() {
		Game game = new Game();
		game.give("minecraft:glass_bottle", 1);
		// The procedure is called directly with a rain stone while the main hand holds the glass
		// bottle, so nothing starts.
		RainStoneUseProcedure.execute(game.serverLevel, 0, 0, 0, game.serverPlayer, new ItemStack(PowerModItems.RAIN_STONE.get()));
		assertFalse(game.serverPlayer.m_21023_(PowerModMobEffects.RAIN_MASTER.get()));
		assertEquals(0, vars(game.serverPlayer).mergers);
	}
}
