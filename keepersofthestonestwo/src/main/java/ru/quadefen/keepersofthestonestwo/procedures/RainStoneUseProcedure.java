/*
 * Handles use of the rain stone. When the entity qualifies and holds the stone in its main hand,
 * the used stack is shrunk by one later, and a long rain master effect is applied. mergers is
 * raised by one and power is set to 100. A transformation animation and an activation sound are
 * then played, and nothing happens when the check fails.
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

public class RainStoneUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Either a Player whose m_21230_ is 0, or mergers in [1, 3) with no battery; the main-hand
		// RAIN_STONE check applies to both.
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) == 0) && entity instanceof Player) || (((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).mergers < 3) && ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PowerModVariables.PlayerVariables())).mergers >= 1)
				&& !((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).battery)))
				&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == PowerModItems.RAIN_STONE.get())) {
			// The shrink is queued through queueServerWork with a delay of 1 instead of being done
			// at once.
			PowerMod.queueServerWork(1, () -> {
				itemstack.m_41774_(1);
			});
			// The effect has a duration of 12000 and amplifier 0 and is applied only where the
			// level check is false.
			if ((entity instanceof LivingEntity _livEnt5 && !_livEnt5.f_19853_.m_5776_()))
				_livEnt5.m_7292_(new MobEffectInstance(PowerModMobEffects.RAIN_MASTER.get(), 12000, 0, false, false));
			{
				// mergers rises by one, so 1 becomes 2. The value read comes from a fresh default
				// when the capability is absent, but the write happens only when it is present.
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
			// The animation starts only on the client and only when the layer is not already
			// playing, so a running animation is not cut off. A missing layer is skipped.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("power", "player_animation"));
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("power", "animation.player.transformation"))));
					}
				}
			}
			if (world instanceof Level _level) {
				// The server side broadcasts the sound with no excluded player, while the client
				// side plays it locally with no distance delay.
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:stone_activation")), SoundSource.PLAYERS, 1, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:stone_activation")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
