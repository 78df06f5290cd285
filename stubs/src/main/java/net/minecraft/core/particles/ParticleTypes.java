// Stand-in of the host (Minecraft 1.19.2), not the real class: the particle kinds the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123765_ = new ParticleOptions() {
		@Override
		public String toString() {
			return "f_123765_";
		}
	};
}
