package net.minecraft.world.item;

// Stand-in of the host (Minecraft 1.19.2), not the real class: an axe of a tier; as in the game it does not stack.
public class AxeItem extends Item {
	private final Tier tier;

	public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.m_41487_(1));
		this.tier = tier;
	}

	public Tier m_43314_() {
		return tier;
	}
}
