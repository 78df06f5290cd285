// Stand-in of the player-animation library (host), not the real class: something played on a player, tick by tick.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();

	void tick();
}
