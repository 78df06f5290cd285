/*
 * Handles use of the shadow stone. When the main hand holds SHADOW_STONE and the entity passes
 * either of two tests, it queues m_41774_(1) on the used stack, passes a 12000-tick SHADOW_MASTER
 * instance to m_7292_, raises mergers by one and sets power to 100. The rest is presentation: when
 * world's m_5776_ is true it starts the transformation animation, and it plays
 * power:stone_activation through one of two level calls chosen by m_5776_.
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

public class ShadowStoneUseProcedure {
	/**
	 * itemstack is touched only in the queued task; the condition checks the held item through
	 * m_21205_, not through itemstack.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// && binds tighter than ||, so the test is: (m_21230_ is 0 and the entity is a Player) or
		// (1 <= mergers < 3 and battery is false), and in either case the main hand holds
		// SHADOW_STONE. For example, a non-player with mergers 2 and battery false passes, while
		// mergers 3 fails the second test and can pass only through the first.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) == 0 && (entity instanceof Player) || ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers < 3
				&& (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers >= 1)
				&& (!(entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).battery))
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == PowerModItems.SHADOW_STONE.get()) {
			// The m_41774_(1) call is deferred by one tick through PowerMod.queueServerWork
			// instead of running now.
			PowerMod.queueServerWork(1, () -> {
				itemstack.m_41774_(1);
			});
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(PowerModMobEffects.SHADOW_MASTER.get(), 12000, 0, (false), (false)));
			{
				// mergers is read before the write, so mergers 1 becomes 2; a missing capability
				// reads from a new PlayerVariables, but ifPresent then writes nothing.
				double _setval = (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers + 1;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mergers = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 100;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.power = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The animation starts only when the layer under power:player_animation exists and is
			// not active, so a second use during an animation does not restart it.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("power", "player_animation"));
				if (animation != null && !animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("power", "animation.player.transformation"))));
				}
			}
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
