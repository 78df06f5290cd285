/*
 * Turns an entity into the shadow form. It sets the capability's active flag, puts the entity on a
 * blue "shadow" team through three server commands, passes a 40-tick MobEffectInstance to m_7292_
 * and runs the power:shadow_master function 40 times at the given point. The capability's mergers
 * count (0, 1 or 2) decides which armor pieces and which wheel and element slot get filled, with
 * fewer pieces for higher counts. Every path ends by putting a shadow scythe in the main hand and
 * calling m_41663_ on it. Each capability write is followed by its own syncPlayerVariables, and
 * each direct write to a player's inventory by m_6596_.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

import ru.quadefen.keepersofthestonestwo.init.PowerModItems;
import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

public class ShadowMasterStartProcedure {
	/**
	 * world is used only for the function runs, and x, y, z only as the position those runs
	 * execute from; all other work goes through entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops the call before any capability, command or inventory change.
		if (entity == null)
			return;

		{
			boolean _setval = true;
			// ifPresent means an entity without the capability is left unchanged here, and the
			// sync inside runs only when the write happened.
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.active = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Entity _ent = entity;
			// Each of the three command blocks repeats this guard and builds a fresh
			// CommandSourceStack at permission level 4 with the entity as its source entity, which
			// is what lets the later "@s" select it.
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				// The team has to exist before it can be recoloured or joined, so the add runs
				// first; the three commands are separate calls, and only the order of these blocks
				// keeps that sequence.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "team add shadow");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "team modify shadow color blue");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				// @s is the entity carried by the source stack built here, so this entity, not a
				// nearby player, is the one that joins shadow.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "team join shadow @s");
			}
		}
		// The instance lasts 40 ticks at amplifier 0 with both boolean flags false; it is built
		// only for a LivingEntity whose level's m_5776_ is false.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, (false), (false)));
		// All 40 runs happen one after another inside this single call, not spread over ticks;
		// when world is not a ServerLevel or power:shadow_master cannot be found, every pass does
		// nothing.
		for (int index0 = 0; index0 < 40; index0++) {
			if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
				Optional<CommandFunction> _fopt = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("power:shadow_master"));
				// The function runs at x, y, z with rotation Vec2.f_82462_, permission 4, an empty
				// name and no entity, so an @s inside it has no entity to select.
				if (_fopt.isPresent())
					_level.m_7654_().m_129890_().m_136112_(_fopt.get(), new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
			}
		}
		// mergers picks the branch: 0 fills all four armor pieces and the first wheel; 1 fills
		// legs and feet and the second wheel; 2 fills only the legs and the third wheel. Any other
		// value, such as 3 or more or a fraction (it is compared as a double), skips armor and
		// wheels and goes straight to the scythe. Without the capability the value comes from a
		// new PlayerVariables.
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 0) {
			// Players get the stack written straight into the inventory's armor list; other living
			// entities go through m_8061_ with the matching EquipmentSlot; entities that are
			// neither get no armor.
			if (entity instanceof Player _player) {
				// Player armor list indices run 3 head, 2 chest, 1 legs, 0 feet, matching the
				// EquipmentSlot used for non-players. What the player wore on the head or chest with
				// no armor value (an elytra) goes back to the inventory.
				ItemHandlerHelper.giveItemToPlayer(_player, _player.m_150109_().f_35975_.set(3, new ItemStack(PowerModItems.SHADOW_ARMOR_HELMET.get())));
				// m_6596_ follows every direct write to the player's inventory in this method.
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PowerModItems.SHADOW_ARMOR_HELMET.get()));
			if (entity instanceof Player _player) {
				ItemHandlerHelper.giveItemToPlayer(_player, _player.m_150109_().f_35975_.set(2, new ItemStack(PowerModItems.SHADOW_ARMOR_CHESTPLATE.get())));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PowerModItems.SHADOW_ARMOR_CHESTPLATE.get()));
			if (entity instanceof Player _player) {
				// Unlike the head and chest pieces, the stack that set returns here is not passed
				// to giveItemToPlayer, so whatever was in the legs slot is overwritten; the same
				// holds for the boots below and in the other branches.
				_player.m_150109_().f_35975_.set(1, new ItemStack(PowerModItems.SHADOW_ARMOR_LEGGINGS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PowerModItems.SHADOW_ARMOR_LEGGINGS.get()));
			// The m_41663_ calls after this block read each slot back with m_6844_, so they must
			// stay after all four writes; for an entity that is not a LivingEntity they act on
			// ItemStack.f_41583_ instead.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, new ItemStack(PowerModItems.SHADOW_ARMOR_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.FEET, new ItemStack(PowerModItems.SHADOW_ARMOR_BOOTS.get()));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			{
				// The same value 18 goes to wheel_one and element_id_fist here; branch 1 writes it
				// to wheel_two and element_id_second, and branch 2 to wheel_three and
				// element_id_third, so mergers 1, for example, touches only the second pair.
				double _setval = 18;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_one = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each capability write calls syncPlayerVariables on its own, so every branch
				// syncs once per field it sets.
				double _setval = 18;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_fist = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 1) {
			// mergers 1 replaces only legs and feet, and head and chest stay as they are.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack(PowerModItems.SHADOW_ARMOR_LEGGINGS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PowerModItems.SHADOW_ARMOR_LEGGINGS.get()));
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, new ItemStack(PowerModItems.SHADOW_ARMOR_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.FEET, new ItemStack(PowerModItems.SHADOW_ARMOR_BOOTS.get()));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			{
				double _setval = 18;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_two = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 18;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_second = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 2) {
			// mergers 2 replaces only the legs.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack(PowerModItems.SHADOW_ARMOR_LEGGINGS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PowerModItems.SHADOW_ARMOR_LEGGINGS.get()));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			{
				double _setval = 18;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_three = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 18;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_third = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This runs on every path, whatever mergers held: a new stack of one shadow scythe
		// replaces the main-hand stack through m_21008_.
		if (entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(PowerModItems.SHADOW_SCYTHE.get());
			_setstack.m_41764_(1);
			// The m_41663_ call after this block reads the main hand back with m_21205_, so it
			// lands on the scythe just placed; for a non-living entity it acts on
			// ItemStack.f_41583_.
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
	}
}
