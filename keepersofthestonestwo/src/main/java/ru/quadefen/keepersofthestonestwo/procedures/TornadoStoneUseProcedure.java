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

/**
 * Процедура использования Tornado-камня.
 *
 * <p>Алгоритм:</p>
 * <ul>
 *     <li>проверяет условия: игрок без брони, либо уровень слияния от 1 до 2 и нет battery</li>
 *     <li>проверяет, что в руке именно {@link PowerModItems#TORNADO_STONE}</li>
 *     <li>уменьшает количество камней</li>
 *     <li>выдаёт эффект TORNADO_MASTER</li>
 *     <li>увеличивает уровень слияния {@code mergers}</li>
 *     <li>устанавливает {@code power} в 100</li>
 *     <li>запускает анимацию на клиенте (если доступно)</li>
 *     <li>воспроизводит звук активации камня</li>
 * </ul>
 */
public class TornadoStoneUseProcedure {

	/**
	 * Основной метод использования камня.
	 *
	 * @param world мир
	 * @param x координата X
	 * @param y координата Y
	 * @param z координата Z
	 * @param entity пользователь
	 * @param itemstack используемый ItemStack (tornado stone)
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity exits before the stone is consumed or any state changes.
		if (entity == null)
			return;

		// Основное условие активации
		if ((((entity instanceof LivingEntity _livingEntity0 ? _livingEntity0.m_21230_() : 0) == 0 && entity instanceof Player)
				|| (((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers < 3)
				&& ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers >= 1)
				&& !((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).battery)))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()
						== PowerModItems.TORNADO_STONE.get()) {
			// Отложенное уменьшение стека (на 1 тик)
			PowerMod.queueServerWork(1, () -> {
				// Entry needs a TORNADO_STONE in the main hand, and this check applies to both
				// alternatives. The alternatives are a Player whose m_21230_ is 0, or mergers from
				// 1 to 2 with battery false. The passed itemstack shrinks by one, one tick later,
				// through queueServerWork.
				itemstack.m_41774_(1);
			});
			// Выдача эффекта TORNADO_MASTER на 10 минут
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.f_19853_.m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(PowerModMobEffects.TORNADO_MASTER.get(), 12000, 0, (false), (false)));
				}
			}

			// Увеличение уровня слияния
			{
				// The new value is computed before the write: 0 becomes 1, and 2 becomes 3. At 3
				// the second alternative of the gate fails, so only the m_21230_ path can trigger
				// the stone again. Without the capability, the sum comes from the fallback and is
				// never stored.
				double _setval = (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers + 1;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mergers = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Установка энергии
			{
				// power is overwritten with 100 whatever its earlier value.
				double _setval = 100;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.power = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Запуск анимации (только на клиенте)
			if (world.m_5776_()) {
				// The animation starts only if the layer exists and is idle, so a transformation
				// already playing is not restarted.
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("power", "player_animation"));
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("power", "animation.player.transformation"))));
					}
				}
			}
			// Звук активации камня
			if (world instanceof Level _level) {
				// The server branch plays the sound at the BlockPos built from x,y,z and passes a
				// null player. The other branch plays it at the exact coordinates. Both use volume
				// 1 and pitch 1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:stone_activation")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:stone_activation")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
	}
}
