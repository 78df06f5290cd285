/*
 * Sets up metal powers on an entity in a fixed order. It marks the capability active, puts the
 * entity on a gray scoreboard team named metal, applies a short effect and runs the
 * power:metal_master function forty times at the given point. It then equips enchanted metal
 * armor, and finally equips enchanted metal gauntlets. The stored mergers count decides how many
 * armor pieces go on and which wheel and element fields receive the value 16. Each capability
 * write is synced right after it is made.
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

/**
 * Holds one stateless static procedure; all state it touches lives in the entity's
 * PowerModVariables capability, the scoreboard and the entity's equipment.
 */
public class MetalMasterStartProcedure {
	/**
	 * Returns at once for a null entity. world and x, y, z are used only for the function runs,
	 * while every other step acts on the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		final boolean active = true;
		// The flag is written only when the capability is present; without it ifPresent does
		// nothing and the later mergers tests fall back to a fresh PlayerVariables object.
		entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.active = active;
			capability.syncPlayerVariables(entity);
		});
		// The three team commands must run in this order, since modify and join name the team that
		// add creates. Each runs with permission level 4 and the entity as source, so @s in the
		// join command selects this entity. The m_5776_ and m_20194_ checks repeat before every
		// command, and a null m_20194_() result skips it.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					("team add metal"));
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					("team modify metal color gray"));
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					("team join metal @s"));
		// Lasts 40 ticks at amplifier 0; the two false arguments make it non-ambient and hide its
		// particles.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false));
		// The lookup and execution repeat on each pass, so the function runs 40 times within this
		// single call, always at x, y, z with permission level 4, an empty name and no entity. If
		// world is not a ServerLevel or the id is not loaded, every pass does nothing.
		for (int index0 = 0; index0 < 40; index0++) {
			if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
				Optional<CommandFunction> _fopt = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("power:metal_master"));
				if (_fopt.isPresent()) {
					_level.m_7654_().m_129890_().m_136112_(_fopt.get(),
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
				}
			}
		}
		// mergers picks the branch: 0 equips all four pieces and fills wheel_one and
		// element_id_fist, 1 equips leggings and boots and fills wheel_two and element_id_second,
		// and 2 equips leggings only and fills wheel_three and element_id_third. Any other value,
		// such as 3, skips armor and wheel setup and goes straight to the gauntlets. Each test
		// reads the capability again.
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 0.0) {
			if (entity instanceof Player _player) {
				// Players get each piece through f_35975_ index 3, 2, 1, 0 for helmet, chestplate,
				// leggings and boots, and other living entities through the matching
				// EquipmentSlot. What a player wore on the head or chest with no armor value (an
				// elytra) goes back to the inventory.
				ItemStack _setstack = new ItemStack(PowerModItems.METAL_ARMOR_HELMET.get());
				// set returns the stack it displaced from index 3, and that returned stack is what
				// giveItemToPlayer receives.
				ItemHandlerHelper.giveItemToPlayer(_player, _player.m_150109_().f_35975_.set(3, _setstack));
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PowerModItems.METAL_ARMOR_HELMET.get()));
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PowerModItems.METAL_ARMOR_CHESTPLATE.get());
				ItemHandlerHelper.giveItemToPlayer(_player, _player.m_150109_().f_35975_.set(2, _setstack));
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PowerModItems.METAL_ARMOR_CHESTPLATE.get()));
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PowerModItems.METAL_ARMOR_LEGGINGS.get());
				// Here set's return value is unused, so whatever index 1 held is not handed back,
				// and the same holds for the boots below.
				_player.m_150109_().f_35975_.set(1, _setstack);
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PowerModItems.METAL_ARMOR_LEGGINGS.get()));
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PowerModItems.METAL_ARMOR_BOOTS.get());
				_player.m_150109_().f_35975_.set(0, _setstack);
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(PowerModItems.METAL_ARMOR_BOOTS.get()));
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			// The enchant calls just above run only after all four slots are filled, because each
			// reads its stack back from the EquipmentSlot and so changes the worn item; for a
			// non-living entity they act on ItemStack.f_41583_. Next, 16 goes into wheel_one and
			// element_id_fist, each written and synced separately.
			final double _setval = 16;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wheel_one = _setval;
				capability.syncPlayerVariables(entity);
			});
			final double _setval1 = 16;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.element_id_fist = _setval1;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 1.0) {
			// With mergers 1, head and chest stay as they are; only leggings and boots are
			// replaced, then enchanted by reading LEGS and FEET back.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PowerModItems.METAL_ARMOR_LEGGINGS.get());
				_player.m_150109_().f_35975_.set(1, _setstack);
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PowerModItems.METAL_ARMOR_LEGGINGS.get()));
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PowerModItems.METAL_ARMOR_BOOTS.get());
				_player.m_150109_().f_35975_.set(0, _setstack);
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(PowerModItems.METAL_ARMOR_BOOTS.get()));
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			// The value is the same 16 as in the first branch but goes to wheel_two and
			// element_id_second, so wheel_one is not written here.
			final double _setval = 16;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wheel_two = _setval;
				capability.syncPlayerVariables(entity);
			});
			final double _setval1 = 16;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.element_id_second = _setval1;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 2.0) {
			// With mergers 2, only the leggings are replaced and enchanted; for example a count of
			// 2 reaches here after the tests for 0 and 1 fail.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PowerModItems.METAL_ARMOR_LEGGINGS.get());
				_player.m_150109_().f_35975_.set(1, _setstack);
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PowerModItems.METAL_ARMOR_LEGGINGS.get()));
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			// 16 goes to wheel_three and element_id_third.
			final double _setval = 16;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wheel_three = _setval;
				capability.syncPlayerVariables(entity);
			});
			final double _setval1 = 16;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.element_id_third = _setval1;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both hands get a gauntlet, and what the off hand held goes back to a player's inventory.
		// Each gauntlet is enchanted only after it is in hand by reading the hand back.
		if (entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(PowerModItems.RIGHT_METAL_GAUNTLET.get());
			_setstack.m_41764_(1);
			// The main hand is replaced outright; its previous stack is not captured.
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
		if (entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(PowerModItems.LEFT_METAL_GAUNTLET.get());
			_setstack.m_41764_(1);
			// The off-hand stack must be read before m_21008_ replaces it; reading it afterwards
			// would return the new gauntlet.
			ItemStack _held = _entity.m_21206_();
			_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
			if (_entity instanceof Player _player) {
				_player.m_150109_().m_6596_();
				// For living entities that are not players, the old off-hand stack is not handed
				// anywhere.
				ItemHandlerHelper.giveItemToPlayer(_player, _held);
			}
		}
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
	}
}
