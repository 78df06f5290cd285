// Stand-in of the host (Minecraft 1.19.2), not the real class: a creative inventory tab, named by its label.
package net.minecraft.world.item;

public class CreativeModeTab {
	private final String label;

	public CreativeModeTab(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}
}
