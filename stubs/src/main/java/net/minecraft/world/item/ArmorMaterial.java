// Stand-in of the host (Minecraft 1.19.2), not the real class: what an armour set is made of; the stand-in asks
// only for its defense.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public interface ArmorMaterial {
	int m_7365_(EquipmentSlot slot);
}
