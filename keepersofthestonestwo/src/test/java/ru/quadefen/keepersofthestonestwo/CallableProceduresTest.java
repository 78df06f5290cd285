/*
 * Calls the text and particle procedures directly and checks what they return or emit. Each test
 * builds a fresh Game, so no player variables or recorded events carry over between tests.
 */
package ru.quadefen.keepersofthestonestwo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import ru.quadefen.keepersofthestonestwo.procedures.AirBatteryDescProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.BasicBoxhtmlDopolnitielnaiaInformatsiiaOBlokiebrsmallIspolzuitieZapiatyieDliaRazdielieniiaZapisieiProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.EnergyVacuumDescProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.FireBatteryDescProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.GetLevelProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.OceanBatteryDescProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.ShadowBatteryDescProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.ShadowSphereKazhdyiTikPriPoliotieSnariadaProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.SoundBatteryDescProcedure;

import standin.Game;

// The procedures this part holds without a block, item, overlay or entity to call them (README).
class CallableProceduresTest {
	@Test
	void levelShowsTheRoundedLevelOfTheVariables() {
		Game game = new Game();
		// 2.5 rounds up to 3, giving "L: 3". The server player's variables were left unset, so it
		// shows "L: 0", and a null entity yields an empty string.
		ModStartTest.vars(game.player).level = 2.5;
		assertEquals("L: 3", GetLevelProcedure.execute(game.player));
		assertEquals("L: 0", GetLevelProcedure.execute(game.serverPlayer));
		assertEquals("", GetLevelProcedure.execute(null));
	}

	@Test
	void descriptionsAreTheirColourThenTheTranslatedText() {
		new Game();
		// Each battery text is a colour code, then the italic code, then the translated text; the
		// basic box's line has its colour code alone, with no italic.
		assertEquals(List.of("\u00a7b\u00a7oHolds the power of air for five minutes", "\u00a7e\u00a7oHolds the power of energy", "\u00a74\u00a7oHolds the power of fire",
				"\u00a73\u00a7oHolds the power of the ocean", "\u00a79\u00a7oHolds the power of shadow", "\u00a75\u00a7oHolds the power of sound", "\u00a75A box of basic parts"),
				List.of(AirBatteryDescProcedure.execute(), EnergyVacuumDescProcedure.execute(), FireBatteryDescProcedure.execute(), OceanBatteryDescProcedure.execute(),
						ShadowBatteryDescProcedure.execute(), SoundBatteryDescProcedure.execute(),
						BasicBoxhtmlDopolnitielnaiaInformatsiiaOBlokiebrsmallIspolzuitieZapiatyieDliaRazdielieniiaZapisieiProcedure.execute()));
	}

	@Test
	void shadowSphereLeavesAParticleRisingFromItsPoint() {
		Game game = new Game();
		// The procedure gets only the client level and a point. It adds exactly one particle at
		// that point, moving straight up at 1 on y, and records nothing else.
		ShadowSphereKazhdyiTikPriPoliotieSnariadaProcedure.execute(game.client.f_91073_, 1.5, 64, -3);
		assertEquals(List.of("particle f_123765_ at 1.5 64.0 -3.0 moving 0.0 1.0 0.0"), game.client.f_91073_.events);
	}
}
