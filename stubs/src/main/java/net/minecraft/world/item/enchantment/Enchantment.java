// Stand-in of the host (Minecraft 1.19.2), not the real class: an enchantment, known by name.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	private final String name;

	public Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
