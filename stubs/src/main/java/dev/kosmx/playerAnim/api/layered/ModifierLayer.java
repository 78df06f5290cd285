// Stand-in of the player-animation library (host), not the real class: a layer that plays one animation at a time.
package dev.kosmx.playerAnim.api.layered;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private T animation;

	public void setAnimation(T animation) {
		this.animation = animation;
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	@Override
	public void tick() {
		if (animation != null)
			animation.tick();
	}
}
