// Stand-in of the host (Minecraft 1.19.2), not the real class: an entity with hands, armour and effects. As in the
// game, effect hooks run on the server only: m_6385_ when an effect is added, m_6386_ then m_6385_ when it is
// renewed, m_6742_ each tick m_6584_ allows, m_6386_ when it runs out or is removed.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final AttributeMap attributes = new AttributeMap();
	private ItemStack useItem = ItemStack.f_41583_;
	private InteractionHand useHand;
	private int useItemRemaining;

	public LivingEntity(Level level, String name) {
		super(level, name);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffect effect = instance.m_19544_();
		MobEffectInstance old = activeEffects.get(effect);
		if (old == null) {
			activeEffects.put(effect, instance);
			if (!f_19853_.m_5776_())
				effect.m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		if (!old.m_19558_(instance))
			return false;
		if (!f_19853_.m_5776_()) {
			effect.m_6386_(this, attributes, old.m_19564_());
			effect.m_6385_(this, attributes, old.m_19564_());
		}
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed != null && !f_19853_.m_5776_())
			effect.m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public int m_21230_() {
		int armor = 0;
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD})
			if (m_6844_(slot).m_41720_() instanceof ArmorItem item)
				armor += item.m_40404_();
		return armor;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	// Starts using (eating or drinking) the stack in the hand for the item's use duration.
	public void m_6672_(InteractionHand hand) {
		useItem = m_21120_(hand);
		useHand = hand;
		useItemRemaining = useItem.m_41720_().m_8105_(useItem);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!f_19853_.m_5776_())
			for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
				if (activeEffects.get(instance.m_19544_()) == instance && !instance.m_19552_(this)) {
					activeEffects.remove(instance.m_19544_());
					instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
				}
		if (!useItem.m_41619_() && --useItemRemaining <= 0 && !f_19853_.m_5776_())
			m_21071_();
	}

	// Finishes using the stack: on the server when its time is up, on the client when the server says so.
	public void m_21071_() {
		ItemStack used = useItem;
		useItem = ItemStack.f_41583_;
		if (!used.m_41619_())
			m_21008_(useHand, used.m_41671_(f_19853_, this));
	}
}
