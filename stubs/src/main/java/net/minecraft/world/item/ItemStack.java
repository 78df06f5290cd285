// Stand-in of the host (Minecraft 1.19.2), not the real class: a count of one item, with its enchantments.
// f_41583_ is the shared empty stack.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		return item;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public int m_41613_() {
		return count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public void m_41663_(Enchantment enchantment, int level) {
		if (!m_41619_())
			enchantments.put(enchantment, level);
	}

	public boolean m_41793_() {
		return !enchantments.isEmpty();
	}

	// The item frame or dropped item that shows this stack; the stand-in has neither, so there is none.
	public Entity m_41609_() {
		return null;
	}

	public ItemStack m_41671_(Level level, LivingEntity entity) {
		return item.m_5922_(this, level, entity);
	}

	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a.m_41619_() ? b.m_41619_() : a.item == b.item && a.count == b.count && a.enchantments.equals(b.enchantments);
	}

	@Override
	public String toString() {
		return m_41619_() ? "empty" : count + " " + item + (enchantments.isEmpty() ? "" : " " + enchantments.keySet());
	}
}
