// Stand-in of the host (Minecraft 1.19.2), not the real class: one side's level. Sounds and particles are not
// rendered; each is written to events as it happens.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	public final List<String> events = new ArrayList<>();

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	/**
	 * Null on both sides in this stub, while the game gives the server on a server level.
	 */
	public MinecraftServer m_7654_() {
		return null;
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		events.add("sound " + sound + " played at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		events.add((sound != null && sound.isDefined() ? "sound " : "unknown sound ") + sound + " heard at " + x + " " + y + " " + z);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		events.add("particle " + particle + " at " + x + " " + y + " " + z + " moving " + dx + " " + dy + " " + dz);
	}
}
