package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.entity.Entity;

import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

public class GetWheelTwoProcedure {
	// The wheel button of the second element shows and acts only once the player has a second element.
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).element_id_second != 0;
	}
}
