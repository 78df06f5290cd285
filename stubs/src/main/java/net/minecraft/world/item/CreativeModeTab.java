// Stand-in of the host (Minecraft 1.19.2), not the real class: a creative inventory tab, named by its label, whose
// icon the mod gives.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	private final String label;

	public CreativeModeTab(String label) {
		this.label = label;
	}

	public abstract ItemStack m_6976_();

	@Override
	public String toString() {
		return label;
	}
}
