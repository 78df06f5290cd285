/*
 * Uses an ether stone held in the main hand once the entity passes the merge check. The used stack
 * shrinks one tick later, the entity gets a 12000-tick ETHER_MASTER effect, mergers rises by one
 * and power is set to 100. On the client a transformation animation starts, and on either side the
 * stone activation sound plays at x, y, z.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import ru.quadefen.keepersofthestonestwo.PowerMod;
import ru.quadefen.keepersofthestonestwo.init.PowerModItems;
import ru.quadefen.keepersofthestonestwo.init.PowerModMobEffects;
import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;

public class EtherStoneUseProcedure {

  public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
    if (entity == null)
      return;
    // Either a player whose m_21230_ is 0, or mergers of 1 or 2 with battery off; in both cases the
    // main hand must hold an ether stone.
    if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) == 0 && entity instanceof Player
        || (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers < 3
            && (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers >= 1
            && !(entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).battery)
        && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PowerModItems.ETHER_STONE.get()) {
      // The shrink by one is queued for one tick later through queueServerWork, so the rest of
      // this method runs before the stack changes.
      PowerMod.queueServerWork(1, () -> {
        itemstack.m_41774_(1);
      });
      // 12000 ticks is ten minutes at the standard 20 ticks per second.
      if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
        _entity.m_7292_(new MobEffectInstance(PowerModMobEffects.ETHER_MASTER.get(), 12000, 0, false, false));
      // The current value is read again through orElse inside the lambda and raised by one, so 1
      // becomes 2. Once it reaches 3, the mergers branch of the condition no longer passes.
      entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.mergers = entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables()).mergers + 1;
        capability.syncPlayerVariables(entity);
      });
      entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.power = 100;
        capability.syncPlayerVariables(entity);
      });
      // This applies only when world.m_5776_() is true and the entity is an AbstractClientPlayer.
      // The power:player_animation layer gets the transformation animation only if the layer
      // exists and is not already active, so a running animation is not cut off.
      if (world.m_5776_()) {
        if (entity instanceof AbstractClientPlayer player) {
          ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("power", "player_animation"));

          if (animationData != null && !animationData.isActive()) {
            var animation = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("power", "animation.player.transformation")));
            animationData.setAnimation(animation);
          }
        }
      }
      // One side plays the sound through m_5594_ with a null player at the BlockPos built from x,
      // y, z. The other side plays it through m_7785_ at the exact coordinates. Both use volume 1,
      // pitch 1 and the PLAYERS category.
      if (world instanceof Level _level) {
        if (!_level.m_5776_()) {
          _level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:stone_activation")), SoundSource.PLAYERS, 1,
              1);
        } else {
          _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:stone_activation")), SoundSource.PLAYERS, 1, 1, false);
        }
      }
    }
  }

}
