/*
 * Turns an entity into the ether master. It marks the player capability active, puts the entity in
 * the ether team through three commands, gives a short effect and runs the power:ether_master
 * function 40 times at x, y, z. The capability's mergers count then decides which armor pieces are
 * equipped and enchanted, and which wheel and element field get the value 5. Last, any living
 * entity gets an enchanted ether glaive in the main hand. Each capability write comes with its own
 * syncPlayerVariables call rather than one shared call at the end.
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

public class EtherMasterStartProcedure {

  /**
   * The command and effect steps run only when f_19853_.m_5776_() is false, and the function step
   * only when world is a ServerLevel. The capability writes and equipment changes have no such
   * guard.
   */
  public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
    if (entity == null)
      return;
    // active is set before the mergers check, so it becomes true whichever branch follows,
    // including when mergers matches none of 0, 1 or 2.
    entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
      capability.active = true;
      capability.syncPlayerVariables(entity);
    });
    // Each command runs at permission level 4 with the entity as source, which is what lets @s in
    // the join resolve to it. The order matters, because the modify and join commands refer to the
    // team that the add command creates. Each block repeats the same guard and builds a fresh
    // source.
    if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
      entity.m_20194_().m_129892_().m_230957_(
          new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
              entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(),
              entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
          "team add ether");
    }
    if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
      entity.m_20194_().m_129892_().m_230957_(
          new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
              entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(),
              entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
          "team modify ether color dark_aqua");
    }
    if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
      entity.m_20194_().m_129892_().m_230957_(
          new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
              entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(),
              entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
          "team join ether @s");
    }
    // Lasts 40 ticks at amplifier 0, and both flags are false, so the effect is not ambient and
    // shows no particles.
    if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
      _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false));
    // The function is looked up and executed on each pass, 40 times in all, from x, y, z with no
    // entity. If the lookup is empty on a pass, that pass does nothing. If world is not a
    // ServerLevel, the whole loop does nothing.
    for (int index1 = 0; index1 < 40; index1++) {
      if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
        Optional<CommandFunction> _fopt = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("power:ether_master"));
        if (_fopt.isPresent()) {
          _level.m_7654_().m_129890_().m_136112_(_fopt.get(), new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
              _level.m_7654_(), null));
        }
      }
    }
    // mergers is read through orElse with a fresh PlayerVariables, so an entity without the
    // capability is judged by that object's default. Value 0 equips all four pieces, 1 equips
    // leggings and boots, and 2 equips leggings only. Any other value skips both the armor and the
    // wheel changes.
    if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 0) {
      // Each piece is handled two ways. Players get it written into the inventory armor list,
      // which is then marked changed with m_6596_. Other living entities get it through m_8061_
      // with the matching EquipmentSlot. An entity that is neither gets nothing.
      if (entity instanceof Player _player) {
        ItemStack _setstack = new ItemStack(PowerModItems.ETHER_ARMOR_HELMET.get());
        // Players get the piece written straight into the armor list. Indexes 3, 2, 1 and 0 line
        // up with the HEAD, CHEST, LEGS and FEET slots used for other living entities. What the
        // player wore on the head or chest with no armor value (an elytra) goes back to the inventory.
        ItemHandlerHelper.giveItemToPlayer(_player, _player.m_150109_().f_35975_.set(3, _setstack));
        _player.m_150109_().m_6596_();
      } else {
        if (entity instanceof LivingEntity _entity)
          _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PowerModItems.ETHER_ARMOR_HELMET.get()));
      }
      if (entity instanceof Player _player) {
        ItemStack _setstack = new ItemStack(PowerModItems.ETHER_ARMOR_CHESTPLATE.get());
        ItemHandlerHelper.giveItemToPlayer(_player, _player.m_150109_().f_35975_.set(2, _setstack));
        _player.m_150109_().m_6596_();
      } else {
        if (entity instanceof LivingEntity _entity)
          _entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PowerModItems.ETHER_ARMOR_CHESTPLATE.get()));
      }
      if (entity instanceof Player _player) {
        ItemStack _setstack = new ItemStack(PowerModItems.ETHER_ARMOR_LEGGINGS.get());
        _player.m_150109_().f_35975_.set(1, _setstack);
        _player.m_150109_().m_6596_();
      } else {
        if (entity instanceof LivingEntity _entity)
          _entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PowerModItems.ETHER_ARMOR_LEGGINGS.get()));
      }
      if (entity instanceof Player _player) {
        ItemStack _setstack = new ItemStack(PowerModItems.ETHER_ARMOR_BOOTS.get());
        _player.m_150109_().f_35975_.set(0, _setstack);
        _player.m_150109_().m_6596_();
      } else {
        if (entity instanceof LivingEntity _entity)
          _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(PowerModItems.ETHER_ARMOR_BOOTS.get()));
      }
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
      // The eight lines above give each of the four pieces two enchantments at level 1, read back
      // from its worn slot so the placed stack is the one enchanted. Then wheel_one and
      // element_id_fist both become 5; for example, a call with mergers 0 leaves wheel_one at 5.
      entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.wheel_one = 5;
        capability.syncPlayerVariables(entity);
      });
      entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.element_id_fist = 5;
        capability.syncPlayerVariables(entity);
      });
    } else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 1) {
      // With mergers 1, only leggings and boots are placed and enchanted, and wheel_two and
      // element_id_second are set to 5 instead.
      if (entity instanceof Player _player) {
        ItemStack _setstack = new ItemStack(PowerModItems.ETHER_ARMOR_LEGGINGS.get());
        _player.m_150109_().f_35975_.set(1, _setstack);
        _player.m_150109_().m_6596_();
      } else {
        if (entity instanceof LivingEntity _entity)
          _entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PowerModItems.ETHER_ARMOR_LEGGINGS.get()));
      }
      if (entity instanceof Player _player) {
        ItemStack _setstack = new ItemStack(PowerModItems.ETHER_ARMOR_BOOTS.get());
        _player.m_150109_().f_35975_.set(0, _setstack);
        _player.m_150109_().m_6596_();
      } else {
        if (entity instanceof LivingEntity _entity)
          _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(PowerModItems.ETHER_ARMOR_BOOTS.get()));
      }
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
      entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.wheel_two = 5;
        capability.syncPlayerVariables(entity);
      });
      entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.element_id_second = 5;
        capability.syncPlayerVariables(entity);
      });
    } else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 2) {
      // With mergers 2, only leggings are placed and enchanted, and the wheel_three and
      // element_id_third fields receive the 5.
      if (entity instanceof Player _player) {
        ItemStack _setstack = new ItemStack(PowerModItems.ETHER_ARMOR_LEGGINGS.get());
        _player.m_150109_().f_35975_.set(1, _setstack);
        _player.m_150109_().m_6596_();
      } else {
        if (entity instanceof LivingEntity _entity)
          _entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PowerModItems.ETHER_ARMOR_LEGGINGS.get()));
      }
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
      (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
      entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.wheel_three = 5;
        capability.syncPlayerVariables(entity);
      });
      entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.element_id_third = 5;
        capability.syncPlayerVariables(entity);
      });
    }
    // This runs for every living entity, whatever the mergers branch did. A one-item ether glaive
    // replaces the main-hand stack, and the unnumbered line after the block gives that main-hand
    // stack one enchantment at level 1.
    if (entity instanceof LivingEntity _entity) {
      ItemStack _setstack = new ItemStack(PowerModItems.ETHER_GLAIVE.get());
      _setstack.m_41764_(1);
      _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
      // Only a player has an inventory to mark changed; other living entities just hold the stack.
      if (_entity instanceof Player _player)
        _player.m_150109_().m_6596_();
    }
    (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
  }

}
