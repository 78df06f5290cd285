package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class WhirlwindKazhdyiTikVoVriemiaEffiektaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The whirlwind lifts the entity each tick; its horizontal motion stays.
		entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()), 0.5, (entity.m_20184_().m_7094_())));
	}
}
