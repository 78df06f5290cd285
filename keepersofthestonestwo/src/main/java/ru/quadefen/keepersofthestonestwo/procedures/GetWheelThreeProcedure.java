package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.entity.Entity;

import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

public class GetWheelThreeProcedure {
	// The wheel button of the third element shows and acts only once the player has a third element.
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).element_id_third != 0;
	}
}
