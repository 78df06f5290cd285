/*
 * Defines a drinkable item that plays the DRINK animation when used. When the drink finishes, it
 * runs StarPotion100PriShchielchkiePKMProcedure on the drinker and then decides which stack to
 * hand back. Its tooltip appends one line of text from
 * StarPotion100DopolnitielnaiaInformatsiiaProcedure.
 */
package ru.quadefen.keepersofthestonestwo.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.quadefen.keepersofthestonestwo.init.PowerModTabs;
import ru.quadefen.keepersofthestonestwo.procedures.StarPotion100DopolnitielnaiaInformatsiiaProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.StarPotion100PriShchielchkiePKMProcedure;

public class StarPotion100Item extends Item {
	public StarPotion100Item() {
		super(new Item.Properties().m_41491_(PowerModTabs.TAB_ITEMS).m_41487_(1).m_41497_(Rarity.RARE)
				.m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0)

						.m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState state) {
		return 0;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		itemstack.m_41609_();
		list.add(Component.m_237113_((StarPotion100DopolnitielnaiaInformatsiiaProcedure.execute())));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// retval is built before the super call and the procedure run, so it is a fresh stack
		// untouched by anything they do to itemstack.
		ItemStack retval = new ItemStack(Items.f_42590_);
		super.m_5922_(itemstack, world, entity);
		StarPotion100PriShchielchkiePKMProcedure.execute(entity);
		// When this check on the consumed stack holds, retval replaces it outright. Otherwise, a
		// Player whose f_35937_ flag is false is offered retval through m_36054_, falling back to
		// m_36176_ when that returns false. Non-players, and players with the flag set, get back
		// only itemstack.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player) {
				if (!player.m_150110_().f_35937_) {
					if (!player.m_150109_().m_36054_(retval)) {
						player.m_36176_(retval, false);
					}
				}
			}
		}
		return itemstack;
	}
}
