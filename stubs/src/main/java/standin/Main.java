// Stand-in of the host, not part of Minecraft or Forge: the example that acts as a player.
package standin;

import com.mojang.blaze3d.systems.RenderSystem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

/**
 * Stand-in of the host, not part of Minecraft or Forge: the example. It loads the built mod, opens a world with one
 * player and carries out the player actions given as arguments, printing what follows each:
 * give ITEM [COUNT], select SLOT, use, tick [N], effect EFFECT [SECONDS], clear EFFECT, key NAME, hover X Y,
 * click X Y (from the open screen's top left corner), esc, tooltip, vars.
 */
public class Main {
	private static final List<String> ACTIONS = List.of("give", "select", "use", "tick", "effect", "clear", "key", "hover", "click", "esc", "tooltip", "vars");

	public static void main(String[] args) {
		Game game = new Game();
		System.out.println("Loaded mods " + Game.MODS + "; player Dev is on the server and on the client.");
		List<String> words = List.of(args);
		for (int i = 0; i < words.size(); ) {
			String action = words.get(i++);
			List<String> params = new ArrayList<>();
			while (i < words.size() && !ACTIONS.contains(words.get(i)))
				params.add(words.get(i++));
			System.out.println("\n> " + action + (params.isEmpty() ? "" : " " + String.join(" ", params)));
			game.serverLevel.events.clear();
			game.client.f_91073_.events.clear();
			int commands = game.server.m_129892_().log.size();
			try {
				act(game, action, params);
			} catch (RuntimeException e) {
				System.out.println("  does not work: " + e);
				continue;
			}
			report(game, commands);
		}
	}

	private static int number(List<String> params, int index, int otherwise) {
		return params.size() > index ? Integer.parseInt(params.get(index)) : otherwise;
	}

	private static void act(Game game, String action, List<String> params) {
		switch (action) {
			case "give" -> game.give(params.get(0), number(params, 1, 1));
			case "select" -> game.select(number(params, 0, 0));
			case "use" -> System.out.println(game.use() ? "  used " + game.player.m_21205_() : "  refused: the main hand is empty or its item is cooling down");
			case "tick" -> game.tick(number(params, 0, 1));
			case "effect" -> game.effect(params.get(0), number(params, 1, 30));
			case "clear" -> game.clear(params.get(0));
			case "key" -> System.out.println(game.key(params.isEmpty() ? "" : params.get(0)) ? "  pressed" : "  no key mapping is named so");
			case "hover" -> System.out.println("  tooltips: " + game.hover(number(params, 0, 0), number(params, 1, 0)) + "\n  drawn: " + RenderSystem.BOUND);
			case "click" -> game.click(number(params, 0, 0), number(params, 1, 0));
			case "esc" -> game.esc();
			case "tooltip" -> System.out.println("  tooltip: " + game.tooltip() + (!game.player.m_21205_().m_41619_() && game.player.m_21205_().m_41720_().m_5812_(game.player.m_21205_()) ? " (foil)" : ""));
			case "vars" -> {
			}
			default -> throw new IllegalArgumentException("unknown action " + action);
		}
	}

	private static void report(Game game, int commands) {
		System.out.println("  variables: " + variables(game.serverPlayer));
		String client = variables(game.player);
		if (!client.equals(variables(game.serverPlayer)))
			System.out.println("  client copy: " + client);
		System.out.println("  effects: " + game.serverPlayer.m_21220_().stream().map(Main::effect).toList());
		System.out.println("  hands: main " + game.serverPlayer.m_21205_() + ", off " + game.serverPlayer.m_21206_() + "; armour value " + game.serverPlayer.m_21230_() + "; motion " + game.serverPlayer.m_20184_());
		StringJoiner armour = new StringJoiner(", ");
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET})
			armour.add(slot.name().toLowerCase() + " " + game.serverPlayer.m_6844_(slot));
		System.out.println("  armour: " + armour);
		StringJoiner inventory = new StringJoiner(", ");
		for (int slot = 0; slot < 36; slot++)
			if (!game.serverPlayer.m_150109_().f_35974_.get(slot).m_41619_())
				inventory.add(slot + ": " + game.serverPlayer.m_150109_().f_35974_.get(slot));
		System.out.println("  inventory: [" + inventory + "], selected slot " + game.serverPlayer.m_150109_().f_35977_ + ", dropped " + game.serverPlayer.dropped);
		if (!game.serverPlayer.m_36335_().cooldowns.isEmpty())
			System.out.println("  cooldowns: " + game.serverPlayer.m_36335_().cooldowns);
		System.out.println("  teams: " + game.server.m_129892_().teams + ", members " + game.server.m_129892_().members);
		List<String> log = game.server.m_129892_().log;
		if (log.size() > commands)
			System.out.println("  commands run: " + log.subList(commands, log.size()));
		if (!game.serverLevel.events.isEmpty() || !game.client.f_91073_.events.isEmpty())
			System.out.println("  server events: " + game.serverLevel.events + "\n  client events: " + game.client.f_91073_.events);
		Screen screen = game.client.f_91080_;
		System.out.println("  screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()) + ", key repeats " + (game.client.f_91068_.sendRepeatsToGui ? "on" : "off"));
	}

	private static String effect(MobEffectInstance effect) {
		String key = effect.m_19544_().m_19481_(), name = Component.m_237115_(key).getString();
		return (name.equals(key) ? "" : name + " ") + effect;
	}

	private static String variables(Player player) {
		StringJoiner all = new StringJoiner("; ");
		for (Capability<?> capability : CapabilityManager.all())
			player.getCapability(capability, null).ifPresent(value -> {
				StringJoiner fields = new StringJoiner(" ");
				for (Field field : value.getClass().getFields())
					try {
						fields.add(field.getName() + "=" + field.get(value));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				all.add(fields.toString());
			});
		return all.toString();
	}
}
