/*
 * Turns an entity into the ocean form. It sets the active flag, puts the entity in the "ocean"
 * team through three server commands, gives a short effect and runs the power:ocean_master
 * function 40 times at the given position. It then reads the mergers value and picks a branch that
 * equips ocean armor, enchants it and writes 13 into one wheel and element slot. Last, it puts an
 * enchanted trident in the main hand. The armor code places each piece before reading it back to
 * enchant it, so within a branch that order must hold. Mergers is only read here, never changed.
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

/**
 * Arms the ocean form. Which armor and which wheel/element slot it fills depends on the current
 * mergers count: 0, 1 or 2. Any other count gets none of that, but the team, effect, function runs
 * and trident still apply.
 */
public class OceanMasterStartProcedure {
	/**
	 * Only the function runs use world, x, y and z. Everything else acts on the entity, at its own
	 * position for the team commands.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Nothing runs for a null entity, so no flag, team, armor or item changes happen.
		if (entity == null)
			return;
		{
			// Each capability write syncs on its own. If the entity has no capability, ifPresent
			// skips the write silently.
			final boolean _value = true;
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Set first and never cleared here. This happens even when a later step does
				// nothing, such as a mergers value outside 0 to 2.
				capability.active = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Each command block builds its own source from the entity at the moment it runs. The
			// same guard skips the command when the entity's server is null.
			Entity _ent = entity;
			// The three team commands must run in this order: add, then modify, then join. Each
			// one expects the team the previous one set up.
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				// Level 4 with the entity as source lets "@s" in the join command resolve to this
				// entity.
				_ent.m_20194_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null,
										4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"team add ocean");
			}
		}
		{
			// Calling this again on the same entity sends the same three commands again. Nothing
			// here checks whether the team already exists.
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
						"team modify ocean color dark_aqua");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null,
										4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"team join ocean @s");
			}
		}
		// Lasts 40 ticks at amplifier 0 with particles hidden.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false));
		// Runs the whole power:ocean_master function 40 times in this one call, at x,y,z with an
		// anonymous source. If the function is not loaded, the loop does nothing.
		for (int index0 = 0; index0 < 40; index0++) {
			{
				// Any world that is not a ServerLevel skips all 40 runs. The other steps still
				// apply.
				if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
					// The lookup is repeated on each pass. The function is fetched by name 40
					// times, not once.
					Optional<CommandFunction> _opt = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("power:ocean_master"));
					if (_opt.isPresent()) {
						// This source has no entity and an empty name, so the function runs at the
						// call's x, y, z rather than at the entity. Selectors that need an
						// executing entity find none.
						_level.m_7654_().m_129890_().m_136112_(_opt.get(),
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
					}
				}
			}
		}
		// With no capability, the check reads a fresh default PlayerVariables instead.
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 0) {
			// Each piece has three paths. A player gets a write to its armor list, another living
			// entity gets an equipment-slot write, and any other entity gets nothing.
			if (entity instanceof Player _setvalue) {
				// Player armor indices follow the slot used for non-players: 3 is HEAD, 2 CHEST, 1
				// LEGS and 0 BOOTS. What the player wore on the head or chest with no armor value (an
				// elytra) goes back to the inventory.
				ItemHandlerHelper.giveItemToPlayer(_setvalue, _setvalue.m_150109_().f_35975_.set(3, (new ItemStack(PowerModItems.OCEAN_ARMOR_HELMET.get()))));
				_setvalue.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _setvalue)
				_setvalue.m_8061_(EquipmentSlot.HEAD, (new ItemStack(PowerModItems.OCEAN_ARMOR_HELMET.get())));
			if (entity instanceof Player _setvalue) {
				// The list set returns the replaced stack, which is handed back to the player. For
				// a chest that held nothing, this gives back an empty stack.
				ItemHandlerHelper.giveItemToPlayer(_setvalue, _setvalue.m_150109_().f_35975_.set(2, (new ItemStack(PowerModItems.OCEAN_ARMOR_CHESTPLATE.get()))));
				_setvalue.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _setvalue)
				_setvalue.m_8061_(EquipmentSlot.CHEST, (new ItemStack(PowerModItems.OCEAN_ARMOR_CHESTPLATE.get())));
			if (entity instanceof Player _setvalue) {
				// Unlike the helmet and chestplate writes, the leggings and boots writes drop the
				// returned stack. Whatever the player wore there is replaced and not returned.
				_setvalue.m_150109_().f_35975_.set(1, (new ItemStack(PowerModItems.OCEAN_ARMOR_LEGGINGS.get())));
				_setvalue.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _setvalue)
				_setvalue.m_8061_(EquipmentSlot.LEGS, (new ItemStack(PowerModItems.OCEAN_ARMOR_LEGGINGS.get())));
			// Boots are placed last, before the enchant lines read all four slots back. A
			// non-living entity gets the fallback stack from those reads instead of armor.
			if (entity instanceof Player _setvalue) {
				_setvalue.m_150109_().f_35975_.set(0, (new ItemStack(PowerModItems.OCEAN_ARMOR_BOOTS.get())));
				_setvalue.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _setvalue)
				_setvalue.m_8061_(EquipmentSlot.FEET, (new ItemStack(PowerModItems.OCEAN_ARMOR_BOOTS.get())));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			{
				// The first merger takes the full set and writes 13 into the first wheel and the
				// fist element id.
				final double _value = 13;
				// Wheel and element slots are written as two separate capability writes. Each
				// write syncs on its own, so the entity is synced twice.
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_one = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _value = 13;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_fist = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 1) {
			// Mergers is a double compared for exact equality. A value such as 1.5 or 3 matches
			// none of the three branches. With 1, only leggings and boots are replaced, and the
			// helmet and chest keep what the entity wears.
			if (entity instanceof Player _setvalue) {
				_setvalue.m_150109_().f_35975_.set(1, (new ItemStack(PowerModItems.OCEAN_ARMOR_LEGGINGS.get())));
				_setvalue.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _setvalue)
				_setvalue.m_8061_(EquipmentSlot.LEGS, (new ItemStack(PowerModItems.OCEAN_ARMOR_LEGGINGS.get())));
			if (entity instanceof Player _setvalue) {
				_setvalue.m_150109_().f_35975_.set(0, (new ItemStack(PowerModItems.OCEAN_ARMOR_BOOTS.get())));
				_setvalue.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _setvalue)
				_setvalue.m_8061_(EquipmentSlot.FEET, (new ItemStack(PowerModItems.OCEAN_ARMOR_BOOTS.get())));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			{
				// The second merger fills wheel_two and element_id_second. The first-merger slots
				// stay as they were.
				final double _value = 13;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_two = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _value = 13;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_second = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 2) {
			// With 2, only the leggings are replaced and enchanted.
			if (entity instanceof Player _setvalue) {
				_setvalue.m_150109_().f_35975_.set(1, (new ItemStack(PowerModItems.OCEAN_ARMOR_LEGGINGS.get())));
				_setvalue.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _setvalue)
				_setvalue.m_8061_(EquipmentSlot.LEGS, (new ItemStack(PowerModItems.OCEAN_ARMOR_LEGGINGS.get())));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			{
				// The third merger fills wheel_three and element_id_third with the same value, 13,
				// as the other branches.
				final double _value = 13;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_three = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _value = 13;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_third = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Overwrites the main-hand item with a single trident, whatever was held before.
		if (entity instanceof LivingEntity _entity) {
			// A fresh stack is made on each call, so a trident enchanted by an earlier call is not
			// reused.
			ItemStack _setstack = new ItemStack(PowerModItems.OCEANIC_TRIDENT.get());
			// The stack's count is set to one before it is placed in the hand.
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			// The enchant below reads the main hand back after this write, so the trident must be
			// placed first. A non-living entity reads the fallback stack instead.
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
	}
}
