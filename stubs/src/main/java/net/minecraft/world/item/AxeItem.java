// Stand-in of the host (Minecraft 1.19.2), not the real class: an axe of a tier; as in the game it does not stack.
package net.minecraft.world.item;

public class AxeItem extends Item {
	public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.m_41487_(1));
	}
}
