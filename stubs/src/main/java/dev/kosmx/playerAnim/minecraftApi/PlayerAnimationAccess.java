// Stand-in of the player-animation library (host), not the real class: each client player's animation layers,
// made by the registered factories the first time they are asked for and ticked by the host each client tick.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return DATA.computeIfAbsent(player, PlayerAssociatedAnimationData::new);
	}

	public static final class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> layers = new LinkedHashMap<>();

		private PlayerAssociatedAnimationData(AbstractClientPlayer player) {
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((id, factory) -> layers.put(id, factory.invoke(player)));
		}

		public IAnimation get(ResourceLocation id) {
			return layers.get(id);
		}

		public void tick() {
			layers.values().forEach(IAnimation::tick);
		}
	}
}
