/*
 * Formats an entity's stored level as a short "L: " label.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.entity.Entity;

import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

public class GetLevelProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty label.
		if (entity == null)
			return "";
		// An entity without the capability falls back to new default variables, and the level is
		// rounded, so 2.6 shows as "L: 3".
		return "L: " + (Math.round(((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).level)));
	}
}
