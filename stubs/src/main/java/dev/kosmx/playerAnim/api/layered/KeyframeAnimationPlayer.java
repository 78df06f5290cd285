// Stand-in of the player-animation library (host), not the real class: plays a keyframe animation to its end.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int tick;

	public KeyframeAnimationPlayer(KeyframeAnimation data) {
		this.data = java.util.Objects.requireNonNull(data);
	}

	@Override
	public boolean isActive() {
		return tick < data.endTick;
	}

	@Override
	public void tick() {
		tick++;
	}
}
