/*
 * Armor family whose constructor allocates a distinct anonymous ArmorMaterial, named
 * "tornado_armor", per item instance. Each of the four nested subclasses supplies one
 * EquipmentSlot and passes properties with m_41491_(null). Only m_7365_ differs by slot; the other
 * numeric getters return zero.
 */
package ru.quadefen.keepersofthestonestwo.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TornadoArmorItem extends ArmorItem {
	public TornadoArmorItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				return 0;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Indexed by m_20749_: index 1 gives 6 and index 3 gives 3. An index outside 0 to
				// 3 throws ArrayIndexOutOfBoundsException, and the array is created anew per call.
				return new int[]{3, 6, 8, 3}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 0;
			}

			@Override
			public SoundEvent m_7344_() {
				// Having no namespace, this location resolves under "minecraft".
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "tornado_armor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, slot, properties);
	}

	public static class Helmet extends TornadoArmorItem {
		public Helmet() {
			// Unlike the stone items, which use PowerModTabs.TAB_ITEMS, these pieces pass null to
			// m_41491_.
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(null));
		}
	}

	public static class Chestplate extends TornadoArmorItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(null));
		}
	}

	public static class Leggings extends TornadoArmorItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(null));
		}
	}

	public static class Boots extends TornadoArmorItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(null));
		}
	}
}
