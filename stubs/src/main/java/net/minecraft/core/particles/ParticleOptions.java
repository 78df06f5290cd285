// Stand-in of the host (Minecraft 1.19.2), not the real class: a kind of particle.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
