package net.minecraft.world;

// Stand-in of the host (Minecraft 1.19.2), not the real class: the stack a use leaves in the hand, and whether the
// use was taken.
public class InteractionResultHolder<T> {
	private final boolean consumed;
	private final T object;

	private InteractionResultHolder(boolean consumed, T object) {
		this.consumed = consumed;
		this.object = object;
	}

	public static <T> InteractionResultHolder<T> m_19096_(T object) {
		return new InteractionResultHolder<>(true, object);
	}

	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>(false, object);
	}

	public T m_19095_() {
		return object;
	}

	public boolean consumed() {
		return consumed;
	}
}
