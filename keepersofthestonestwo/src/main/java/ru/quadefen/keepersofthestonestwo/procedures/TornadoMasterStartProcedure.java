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
 * Процедура запуска формы Tornado Master.
 *
 * <p>При срабатывании:</p>
 * <ul>
 *     <li>активирует игрока в capability</li>
 *     <li>добавляет в командную систему (team add/modify/join)</li>
 *     <li>запускает функцию power:tornado_master</li>
 *     <li>выдаёт специальную броню и зачарования</li>
 *     <li>выдаёт топор торнадо в основную руку</li>
 *     <li>назначает параметры форм (wheel/element id)</li>
 * </ul>
 */
public class TornadoMasterStartProcedure {

	/**
	 * Основной метод запуска формы.
	 *
	 * @param world мир
	 * @param x координата X
	 * @param y координата Y
	 * @param z координата Z
	 * @param entity сущность (игрок)
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability write, command, item or effect.
		if (entity == null)
			return;

		// Активация Tornado Master в capability
		boolean active = true;
		// A missing capability is skipped by ifPresent, so the flag stays unset. Each write is
		// synced on its own, and the later writes in this method follow the same pattern.
		entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.active = active;
			capability.syncPlayerVariables(entity);
		});

		// Создание команды tornado
		// The three team commands must run in this order: the team is created first, and the color
		// change and join both need it to exist. Each runs only when the m_5776_ check is false
		// and m_20194_ is non-null, with permission level 4 and the entity as the source.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"team add tornado");
		}

		// Установка цвета команды (gold)
		// This applies to the team created just above, not to the entity.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"team modify tornado color gold");
		}

		// Добавление игрока в команду
		// @s resolves to the source entity, so the entity itself joins the team.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"team join tornado @s");
		}

		// Кратковременный эффект (40 тиков)
		if (entity instanceof LivingEntity _entity) {
			// The last two flags set the effect to non-ambient and not visible. The duration is 40
			// ticks at amplifier 0.
			if (!_entity.f_19853_.m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false));
			}
		}

		// Запуск функции power:tornado_master 40 раз подряд
		for (int index0 = 0; index0 < 40; index0++) {
			// All 40 runs happen within this one call, with no delay between them. The function is
			// looked up again on every pass. If the world is not a ServerLevel or the function is
			// absent, nothing runs. The source is placed at x,y,z, has an empty name and carries
			// no entity, so the function does not run as the player.
			if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
				Optional<CommandFunction> fopt = _level.m_7654_().m_129890_()
						.m_136118_(new ResourceLocation("power:tornado_master"));
				if (fopt.isPresent())
					_level.m_7654_().m_129890_().m_136112_(fopt.get(),
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4,
									"", Component.m_237113_(""), _level.m_7654_(), null));
			}
		}

		// Применение брони Tornado в зависимости от стадии слияния
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).mergers == 0) {
			// Полный Tornado комплект
			{
				// mergers picks the armor set: 0 gives all four pieces, 1 gives leggings and
				// boots, 2 gives leggings only. Any other value skips armor and the slot
				// variables, but the axe is still given. A missing capability reads as a fresh
				// PlayerVariables. The enchantments read the item back from each slot, so placing
				// the armor must come first.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Players get the armor list written directly. Index 3 pairs with HEAD here, 2
					// with CHEST, 1 with LEGS and 0 with FEET, matching the EquipmentSlot used for
					// non-players. The existing piece is replaced, not merged; what the player wore
					// on the head or chest with no armor value (an elytra) goes back to the inventory.
					ItemHandlerHelper.giveItemToPlayer(_player, _player.m_150109_().f_35975_.set(3,
							new ItemStack(PowerModItems.TORNADO_ARMOR_HELMET.get())));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD,
							new ItemStack(PowerModItems.TORNADO_ARMOR_HELMET.get()));
				}
			}

			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					ItemHandlerHelper.giveItemToPlayer(_player, _player.m_150109_().f_35975_.set(2,
							new ItemStack(PowerModItems.TORNADO_ARMOR_CHESTPLATE.get())));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST,
							new ItemStack(PowerModItems.TORNADO_ARMOR_CHESTPLATE.get()));
				}
			}

			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							new ItemStack(PowerModItems.TORNADO_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS,
							new ItemStack(PowerModItems.TORNADO_ARMOR_LEGGINGS.get()));
				}
			}

			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0,
							new ItemStack(PowerModItems.TORNADO_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET,
							new ItemStack(PowerModItems.TORNADO_ARMOR_BOOTS.get()));
				}
			}

			// Зачарования брони

			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);

			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);

			// Назначение wheel = 12 и element = 12
			{
				// Stage 0 fills the first slot pair (wheel_one and element_id_fist). Stages 1 and
				// 2 write 12 to the second and third pairs instead, so each merge stage keeps its
				// own pair.
				double _setval = 12;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_one = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			{
				double _setval = 12;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_fist = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

		} else if ((entity
				.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 1) {
			// Урезанный Tornado комплект (поножи и ботинки)
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							new ItemStack(PowerModItems.TORNADO_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS,
							new ItemStack(PowerModItems.TORNADO_ARMOR_LEGGINGS.get()));
				}
			}

			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0,
							new ItemStack(PowerModItems.TORNADO_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET,
							new ItemStack(PowerModItems.TORNADO_ARMOR_BOOTS.get()));
				}
			}

			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);

			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);

			{
				// Only the second slot pair changes here, so the stage-0 values stay as they were.
				double _setval = 12;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_two = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			{
				double _setval = 12;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_second = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

		} else if ((entity
				.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerModVariables.PlayerVariables())).mergers == 2) {
			// Минимальный комплект (только поножи)
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							new ItemStack(PowerModItems.TORNADO_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS,
							new ItemStack(PowerModItems.TORNADO_ARMOR_LEGGINGS.get()));
				}
			}

			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 1);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);

			{
				// The third slot pair is written in the same way, leaving the first two pairs
				// unchanged.
				double _setval = 12;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wheel_three = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			{
				double _setval = 12;
				entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.element_id_third = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}

		// Выдача топора торнадо в основную руку
		if (entity instanceof LivingEntity _hasequipment) {
			// The axe replaces whatever is in the main hand, and the count is forced to 1. The
			// unconditional enchant below reads the main hand again, so it applies to this new
			// axe.
			ItemStack _setstack = new ItemStack(PowerModItems.TORNADO_AXE.get());
			_setstack.m_41764_(1);
			_hasequipment.m_21008_(InteractionHand.MAIN_HAND, _setstack);

			if (_hasequipment instanceof Player _player)
				_player.m_150109_().m_6596_();
		}

		// Зачарование предмета в основной руке
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
	}
}
