/*
 * Applies the mod's effects by name to the server player and checks the vanilla effects they hold,
 * plus the lift the whirlwind gives.
 */
package ru.quadefen.keepersofthestonestwo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.world.effect.MobEffects;

import org.junit.jupiter.api.Test;

import standin.Game;

class EffectsTest {
	@Test
	void ironSkinResistsWhileItLastsAndIsRenewedWithIt() {
		Game game = new Game();
		// Each unit given becomes 20 ticks, so 5 gives 100. Applying 8 then renews the effect to
		// 160, not 100 plus 160.
		game.effect("power:iron_skin", 5);
		assertEquals(100, game.serverPlayer.m_21124_(MobEffects.f_19606_).m_19557_());
		game.effect("power:iron_skin", 8);
		assertEquals(160, game.serverPlayer.m_21124_(MobEffects.f_19606_).m_19557_());
		game.clear("power:iron_skin");
		assertFalse(game.serverPlayer.m_21023_(MobEffects.f_19606_));
	}

	@Test
	void powerLockWeakensWhileItLasts() {
		Game game = new Game();
		game.effect("power:power_lock", 2);
		assertEquals(40, game.serverPlayer.m_21124_(MobEffects.f_19613_).m_19557_());
		// Ten ticks pass before the clear, and the held effect is still removed at once.
		game.tick(10);
		game.clear("power:power_lock");
		assertFalse(game.serverPlayer.m_21023_(MobEffects.f_19613_));
	}

	@Test
	void stunSlowsToAStandstillForAsLongAsItLasts() {
		Game game = new Game();
		game.effect("power:stun", 3);
		assertEquals(60, game.serverPlayer.m_21124_(MobEffects.f_19597_).m_19557_());
		// 3 gives 60 ticks, and the held effect's amplifier is 255.
		assertEquals(255, game.serverPlayer.m_21124_(MobEffects.f_19597_).m_19564_());
	}

	@Test
	void whirlwindLiftsEachTick() {
		Game game = new Game();
		game.serverPlayer.m_20256_(new net.minecraft.world.phys.Vec3(0.2, -1, 0));
		game.effect("power:whirlwind", 1);
		// One tick replaces the downward -1 with 0.5 on y, while x keeps its 0.2.
		game.tick(1);
		assertEquals(0.5, game.serverPlayer.m_20184_().m_7098_());
		assertEquals(0.2, game.serverPlayer.m_20184_().m_7096_());
	}
}
