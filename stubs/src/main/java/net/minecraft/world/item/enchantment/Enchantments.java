// Stand-in of the host (Minecraft 1.19.2), not the real class: the game's enchantments that the mod uses.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44975_ = new Enchantment("binding_curse");
	public static final Enchantment f_44963_ = new Enchantment("vanishing_curse");
}
