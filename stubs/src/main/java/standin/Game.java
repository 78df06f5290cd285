// Stand-in of the host, not part of Minecraft or Forge: the world the tests and the example act in.
package standin;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.net.URI;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Stand-in of the host, not part of Minecraft or Forge: it does what the game and Forge do around the mod. Once per
 * JVM it loads every mod whose META-INF/mods.toml is on the classpath as Forge's client does (constructs the @Mod
 * class with its mod bus, registers the @Mod.EventBusSubscriber classes for the client on their bus, fills the
 * registries, posts the setup events). Each Game is then a world with one player, "Dev", on both sides: the
 * integrated server's ServerPlayer and the client's LocalPlayer. The methods act as that player would.
 */
public class Game {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	public static final List<String> MODS = new ArrayList<>();
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel serverLevel = new ServerLevel(server);
	public final Minecraft client = new Minecraft();
	public final ServerPlayer serverPlayer;
	public final LocalPlayer player;

	public Game() {
		loadMods();
		SimpleChannel.IN_FLIGHT.clear();
		serverPlayer = new ServerPlayer(serverLevel, "Dev");
		client.f_91073_ = new ClientLevel();
		player = new LocalPlayer(client.f_91073_, "Dev");
		client.f_91074_ = player;
		client.connection = serverPlayer;
	}

	public static synchronized void loadMods() {
		if (!MODS.isEmpty())
			return;
		try {
			Class.forName("net.minecraft.world.item.Items");
			Class.forName("net.minecraft.world.effect.MobEffects");
			ClassLoader loader = Game.class.getClassLoader();
			for (URI toml : Collections.list(loader.getResources("META-INF/mods.toml")).stream().map(u -> URI.create(u.toString())).toList())
				loadMod(loader, path(toml));
		} catch (ReflectiveOperationException | java.io.IOException e) {
			throw new IllegalStateException("The mods could not be loaded", e);
		}
	}

	private static Path path(URI uri) throws java.io.IOException {
		try {
			return Path.of(uri);
		} catch (FileSystemNotFoundException e) {
			FileSystems.newFileSystem(uri, Map.of());
			return Path.of(uri);
		}
	}

	private static void loadMod(ClassLoader loader, Path toml) throws ReflectiveOperationException, java.io.IOException {
		List<String> ids = new ArrayList<>();
		for (Matcher m = MOD_ID.matcher(Files.readString(toml)); m.find(); )
			ids.add(m.group(1));
		Path root = toml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", ""), false, loader));
		}
		IEventBus modBus = IEventBus.create();
		new FMLJavaModLoadingContext(modBus);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && ids.contains(type.getAnnotation(Mod.class).value()))
				type.getDeclaredConstructor().newInstance();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (var registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new FMLClientSetupEvent());
		ids.forEach(Component::loadLanguage);
		MODS.addAll(ids);
	}

	/** Gives the stack as /give does (into the inventory, or dropped when it is full). */
	public void give(String item, int count) {
		Item found = ForgeRegistries.ITEMS.getValue(new ResourceLocation(item));
		if (found == null)
			throw new IllegalArgumentException("No item " + item);
		ItemStack stack = new ItemStack(found, count);
		if (!serverPlayer.m_150109_().m_36054_(stack))
			serverPlayer.m_36176_(stack, false);
		deliver();
	}

	/** Selects a hotbar slot (0 to 8). */
	public void select(int slot) {
		serverPlayer.m_150109_().f_35977_ = slot;
		player.m_150109_().f_35977_ = slot;
	}

	/** Uses the stack in the main hand: first on the client, then on the server; refused while its item cools down. */
	public boolean use() {
		boolean used = use(player) & use(serverPlayer);
		deliver();
		return used;
	}

	private static boolean use(Player player) {
		ItemStack stack = player.m_21205_();
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return false;
		ItemStack result = stack.m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND).m_19095_();
		if (result != stack)
			player.m_21008_(InteractionHand.MAIN_HAND, result);
		return true;
	}

	/** Lets ticks pass: each ticks the server (ServerTickEvent before and after), then the client. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			serverPlayer.m_8119_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			deliver();
			player.m_8119_();
			if (client.f_91080_ != null)
				client.f_91080_.m_96624_();
			PlayerAnimationAccess.getPlayerAssociatedData(player).tick();
			deliver();
		}
	}

	/** /effect give @s effect seconds */
	public void effect(String effect, int seconds) {
		serverPlayer.m_7292_(new MobEffectInstance(mobEffect(effect), seconds * 20, 0, false, true));
		deliver();
	}

	/** /effect clear @s effect */
	public void clear(String effect) {
		serverPlayer.m_21195_(mobEffect(effect));
		deliver();
	}

	private static MobEffect mobEffect(String effect) {
		MobEffect found = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effect));
		if (found == null)
			throw new IllegalArgumentException("No effect " + effect);
		return found;
	}

	/** Presses a key mapping (by the end of its name, such as "wheel"); false when there is none. */
	public boolean key(String name) {
		for (KeyMapping mapping : KeyMapping.REGISTERED)
			if (mapping.m_90860_().endsWith(name)) {
				press(mapping.getKey());
				return true;
			}
		return false;
	}

	/** Presses and releases a key: the open screen gets it, else the key mappings bound to it. */
	public void press(int key) {
		if (client.f_91080_ != null)
			client.f_91080_.m_7933_(key, 0, 0);
		else
			for (KeyMapping mapping : KeyMapping.REGISTERED)
				if (mapping.getKey() == key) {
					mapping.m_7249_(true);
					mapping.m_7249_(false);
				}
		deliver();
	}

	public void esc() {
		press(256);
	}

	/** Renders the open screen with the mouse at x, y from the screen's top left corner; returns the tooltips shown. */
	public List<String> hover(int x, int y) {
		client.f_91080_.tooltips.clear();
		RenderSystem.BOUND.clear();
		client.f_91080_.m_6305_(new PoseStack(), left() + x, top() + y, 0);
		return List.copyOf(client.f_91080_.tooltips);
	}

	/** Clicks with the left button at x, y from the open screen's top left corner. */
	public void click(int x, int y) {
		client.f_91080_.m_6375_(left() + x, top() + y, 0);
		deliver();
	}

	private int left() {
		return client.f_91080_ instanceof AbstractContainerScreen<?> screen ? screen.getGuiLeft() : 0;
	}

	private int top() {
		return client.f_91080_ instanceof AbstractContainerScreen<?> screen ? screen.getGuiTop() : 0;
	}

	/** The tooltip of the stack in the client's main hand, as the inventory shows it. */
	public List<String> tooltip() {
		ItemStack stack = player.m_21205_();
		List<Component> lines = new ArrayList<>();
		if (!stack.m_41619_())
			stack.m_41720_().m_7373_(stack, client.f_91073_, lines, TooltipFlag.Default.NORMAL);
		return lines.stream().map(Component::getString).toList();
	}

	/** Delivers the messages in flight, then sends the client what the server changed: inventory, effects, cooldowns. */
	public void deliver() {
		SimpleChannel.deliver();
		List<List<ItemStack>> from = List.of(serverPlayer.m_150109_().f_35974_, serverPlayer.m_150109_().f_35975_, serverPlayer.m_150109_().f_35976_);
		List<List<ItemStack>> to = List.of(player.m_150109_().f_35974_, player.m_150109_().f_35975_, player.m_150109_().f_35976_);
		for (int c = 0; c < from.size(); c++)
			for (int i = 0; i < from.get(c).size(); i++)
				if (!ItemStack.m_41728_(from.get(c).get(i), to.get(c).get(i)))
					to.get(c).set(i, from.get(c).get(i).m_41777_());
		for (MobEffectInstance effect : List.copyOf(player.m_21220_()))
			player.m_21195_(effect.m_19544_());
		for (MobEffectInstance effect : serverPlayer.m_21220_())
			player.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_(), false, false));
		player.m_36335_().cooldowns.clear();
		player.m_36335_().cooldowns.putAll(serverPlayer.m_36335_().cooldowns);
	}
}
