/*
 * Sets a living entity up as the rain master. It marks the power active, puts the entity in a rain
 * team through three server commands, applies a short effect and runs the power:rain_master
 * function forty times. It then hands out enchanted rain armour and a rain bow. The mergers count
 * in the entity's capability decides how much armour is given and which wheel and element slot
 * receive the value 11: all four pieces at 0, legs and feet at 1, legs only at 2, and no armour at
 * any other value. Every living entity that reaches the end gets the bow, whatever mergers holds.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

import ru.quadefen.keepersofthestonestwo.init.PowerModItems;
import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

public class RainMasterStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// active is set first and synced at once; if the entity has no capability, the lambda
			// never runs and nothing is stored.
			final boolean _setval = true;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.active = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each of the three commands runs with permission level 4 and the entity as its source, so
		// @s in the join resolves to this entity. They are skipped where the level check is true
		// or no server is present. The order matters, because the rain team must exist before it
		// can be coloured or joined.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
					entity.f_19853_.m_7654_(), entity),
					"team add rain");
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
					entity.f_19853_.m_7654_(), entity),
					"team modify rain color dark_aqua");
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
					entity.f_19853_.m_7654_(), entity),
					"team join rain @s");
		// The effect has a duration of 40 and amplifier 0, with both trailing flags false, and is
		// applied only where the level check is false.
		if ((entity instanceof LivingEntity _livEnt5 && !_livEnt5.f_19853_.m_5776_()))
			_livEnt5.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false));
		// All 40 runs happen inside this one call rather than being spread over time. The function
		// is looked up again on each pass and skipped if it is not loaded.
		for (int index0 = 0; index0 < 40; index0++) {
			if (world instanceof ServerLevel _level) {
				if (_level.m_7654_() != null) {
					Optional<CommandFunction> _fopt = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("power:rain_master"));
					// The source has no entity and an empty name, so the function acts at x, y, z
					// rather than as the entity.
					if (_fopt.isPresent())
						_level.m_7654_().m_129890_().m_136112_(_fopt.get(),
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
				}
			}
		}
		// mergers comes from the capability, or from a fresh default when the capability is
		// absent. Because it is compared exactly with 0, 1 and 2, a fractional or larger value
		// gives no armour and sets no wheel.
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 0) {
			if ((entity) instanceof Player _player) {
				// For players the index matches the slot in the non-player branch: 3 is head, 2
				// chest, 1 legs, 0 feet. What the player wore on the head or chest with no armour value
				// (an elytra) goes back to the inventory.
				ItemHandlerHelper.giveItemToPlayer(_player, _player.m_150109_().f_35975_.set(3, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_HELMET.get())));
				_player.m_150109_().m_6596_();
			} else if ((entity) instanceof LivingEntity _ent)
				_ent.m_8061_(EquipmentSlot.HEAD, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_HELMET.get()));
			if ((entity) instanceof Player _player) {
				ItemHandlerHelper.giveItemToPlayer(_player, _player.m_150109_().f_35975_.set(2, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_CHESTPLATE.get())));
				_player.m_150109_().m_6596_();
			} else if ((entity) instanceof LivingEntity _ent)
				_ent.m_8061_(EquipmentSlot.CHEST, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_CHESTPLATE.get()));
			if ((entity) instanceof Player _player) {
				// Leggings and boots are written straight into their slots. Unlike head and chest,
				// the item they replace is not passed to giveItemToPlayer.
				_player.m_150109_().f_35975_.set(1, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_LEGGINGS.get()));
				_player.m_150109_().m_6596_();
			} else if ((entity) instanceof LivingEntity _ent)
				_ent.m_8061_(EquipmentSlot.LEGS, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_LEGGINGS.get()));
			if ((entity) instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if ((entity) instanceof LivingEntity _ent)
				_ent.m_8061_(EquipmentSlot.FEET, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_BOOTS.get()));
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
			{
				// Each worn piece has just received two enchantments at level 1. They are read
				// back through the equipment slots, so the same code covers players and other
				// living entities. The rain element then takes the first wheel: wheel_one and
				// element_id_fist both become 11, and each write syncs separately.
				double _setval = 11.0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_one = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 11.0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_fist = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 1) {
			// On the second merge, only leggings and boots are replaced and head and chest are
			// left as they are. wheel_two and element_id_second receive 11.
			if ((entity) instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_LEGGINGS.get()));
				_player.m_150109_().m_6596_();
			} else if ((entity) instanceof LivingEntity _ent)
				_ent.m_8061_(EquipmentSlot.LEGS, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_LEGGINGS.get()));
			if ((entity) instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if ((entity) instanceof LivingEntity _ent)
				_ent.m_8061_(EquipmentSlot.FEET, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_BOOTS.get()));
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
			{
				double _setval = 11.0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_two = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 11.0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_second = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 2) {
			// On the third merge, only the leggings are replaced, and wheel_three and
			// element_id_third receive 11.
			if ((entity) instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_LEGGINGS.get()));
				_player.m_150109_().m_6596_();
			} else if ((entity) instanceof LivingEntity _ent)
				_ent.m_8061_(EquipmentSlot.LEGS, new ItemStack((ItemLike) PowerModItems.RAIN_ARMOR_LEGGINGS.get()));
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
			(((entity instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
			{
				double _setval = 11.0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_three = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 11.0;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_third = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The bow replaces whatever was in the main hand, and its count is forced to 1 before it
		// is placed.
		if (entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack((ItemLike) PowerModItems.RAIN_BOW.get());
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		(((entity instanceof LivingEntity _ent) ? _ent.m_21205_() : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
	}
}
