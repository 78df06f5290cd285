// Stand-in of the host (Minecraft 1.19.2), not the real class: a player, whose hands and armour are slots of its
// inventory. f_36096_ is the open menu, null when none is open; dropped holds what the player has dropped.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu f_36096_;
	public final List<ItemStack> dropped = new ArrayList<>();

	public Player(Level level, String name) {
		super(level, name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	public void m_36176_(ItemStack stack, boolean traceItem) {
		dropped.add(stack);
	}

	public void m_6915_() {
		f_36096_ = null;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		inventory.m_36068_();
		cooldowns.m_41518_();
	}
}
