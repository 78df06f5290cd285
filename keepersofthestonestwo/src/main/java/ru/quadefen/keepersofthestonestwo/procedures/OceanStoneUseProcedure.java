/*
 * Applies the ocean stone's use when the entity passes an entry check and the stack from m_21205_
 * is the ocean stone. On success it removes one item a tick later, grants OCEAN_MASTER, raises
 * mergers by one, sets power to 100, may start a transformation animation and plays the stone
 * activation sound. If the entity has no PLAYER_VARIABLES capability, reads fall back to a fresh
 * PlayerVariables and the ifPresent writes are skipped.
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

public class OceanStoneUseProcedure {
	public static void execute(LevelAccessor world, final double x, final double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The entry check passes either for a Player whose m_21230_ is 0, or when mergers is 1 or
		// 2 (at least 1, below 3) and battery is false. For example, mergers 2 with battery false
		// passes and leaves mergers at 3, so a further use passes only through the Player branch.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) == 0 && entity instanceof Player)
				|| ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers < 3
						&& (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers >= 1
						&& (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).battery
								== false))
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == PowerModItems.OCEAN_STONE.get()) {
			// The stack shrinks through queued server work one tick later, so the item is still in
			// the stack while the rest of this method runs.
			PowerMod.queueServerWork(1, () -> {
				itemstack.m_41774_(1);
			});
			// The effect lasts 12000 ticks at amplifier 0, with both trailing flags false.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(PowerModMobEffects.OCEAN_MASTER.get(), 12000, 0, false, false));
			{
				// The sum is held in a final local so the ifPresent lambda can capture it; each
				// write calls syncPlayerVariables.
				final double _value = (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers + 1;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mergers = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _value = 100;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.power = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			// The animation starts only if the power:player_animation layer exists and is not
			// already playing.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("power", "player_animation"));
				if (animation != null && !animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("power", "animation.player.transformation"))));
				}
			}
			// m_5776_ selects which sound call plays power:stone_activation at x, y, z.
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
