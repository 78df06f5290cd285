// Stand-in of the player-animation library (host), not the real class: the layers every client player gets, by id.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationFactory {
	public static final FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	public interface DataFactory {
		IAnimation invoke(AbstractClientPlayer player);
	}

	public static final class FactoryHolder {
		final Map<ResourceLocation, DataFactory> factories = new LinkedHashMap<>();

		public void registerFactory(ResourceLocation id, int priority, DataFactory factory) {
			factories.put(id, factory);
		}
	}
}
