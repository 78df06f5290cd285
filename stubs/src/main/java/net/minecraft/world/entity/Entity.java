// Stand-in of the host (Minecraft 1.19.2), not the real class: an entity in a level, with a position, a motion and
// the capabilities AttachCapabilitiesEvent gave it when it was created. The stand-in does not move it.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public Level f_19853_;
	public final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private final String name;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;

	public Entity(Level level, String name) {
		this.f_19853_ = level;
		this.name = name;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/**
	 * One fixed vector whatever the entity faces, unlike Minecraft, which gives its rotation.
	 */
	public Vec2 m_20155_() {
		return Vec2.f_82462_;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	/**
	 * Only the name here, while Minecraft's display name also carries team styling and a hover
	 * event.
	 */
	public Component m_5446_() {
		return m_7755_();
	}

	public MinecraftServer m_20194_() {
		return f_19853_.m_7654_();
	}

	/**
	 * Does nothing here, while Minecraft's entity runs its base tick.
	 */
	public void m_8119_() {
	}
}
