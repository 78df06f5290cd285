/*
 * Defines an axe built on an anonymous Tier with fixed numbers. Its inventory tick also runs
 * TornadoAxeKazhdyiTikVInvientarieProcedure on the entity holding it, each time the tick is
 * called.
 */
package ru.quadefen.keepersofthestonestwo.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.quadefen.keepersofthestonestwo.procedures.TornadoAxeKazhdyiTikVInvientarieProcedure;

public class TornadoAxeItem extends AxeItem {
	public TornadoAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 9.88f;
			}

			@Override
			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1f, -2.91f, new Item.Properties().m_41491_(null).m_41486_());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// super runs first, so the base inventory tick completes before the procedure. The
		// procedure receives only the entity, not the slot or the selected flag.
		super.m_6883_(itemstack, world, entity, slot, selected);
		TornadoAxeKazhdyiTikVInvientarieProcedure.execute(entity);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
