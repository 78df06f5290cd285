// Stand-in of the player-animation library (host), not the real class: a loaded animation, known by its name
// and length (the stand-in keeps no keyframes).
package dev.kosmx.playerAnim.core.data;

public final class KeyframeAnimation {
	public final String name;
	public final int endTick;

	public KeyframeAnimation(String name, int endTick) {
		this.name = name;
		this.endTick = endTick;
	}
}
