// Stand-in of the host (Minecraft 1.19.2), not the real class: an item. Using an edible item starts eating or
// drinking it; once its use duration has passed, m_5922_ takes one off the stack (not in creative).
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	private final int maxStackSize;
	private final FoodProperties food;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.food = properties.food;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public int m_41459_() {
		return maxStackSize;
	}

	public boolean m_41472_() {
		return food != null;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		if (!m_41472_())
			return InteractionResultHolder.m_19098_(player.m_21120_(hand));
		// Eating starts whatever the player's hunger, unlike the game, which lets a player eat
		// only when hungry or when the food can always be eaten.
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	public int m_8105_(ItemStack stack) {
		return m_41472_() ? 32 : 0;
	}

	public UseAnim m_6164_(ItemStack stack) {
		return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
	}

	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		// Only the stack shrinks here; no hunger is restored and no eating sound plays, unlike the
		// game.
		if (m_41472_() && !(entity instanceof Player player && player.m_150110_().f_35937_))
			stack.m_41774_(1);
		return stack;
	}

	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	public boolean m_5812_(ItemStack stack) {
		return stack.m_41793_();
	}

	public float m_8102_(ItemStack stack, BlockState state) {
		return 1;
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
	}

	public static class Properties {
		private int maxStackSize = 64;
		private FoodProperties food;

		public Item.Properties m_41491_(CreativeModeTab tab) {
			return this;
		}

		public Item.Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties m_41497_(Rarity rarity) {
			return this;
		}

		public Item.Properties m_41489_(FoodProperties food) {
			this.food = food;
			return this;
		}

		public Item.Properties m_41486_() {
			return this;
		}
	}
}
