/*
 * Passes ParticleTypes.f_123765_, the given position and the values 0, 1, 0 to the world's
 * m_7106_; nothing else happens.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class ShadowSphereKazhdyiTikPriPoliotieSnariadaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(ParticleTypes.f_123765_, x, y, z, 0, 1, 0);
	}
}
