/*
 * Keeps a per-player set of flags and numbers as a Forge capability and pushes it from server to
 * client. On the Forge bus each Player entity gets its own provider holding one PlayerVariables.
 * Server code changes the fields and calls syncPlayerVariables, which sends a
 * PlayerVariablesSyncMessage to that one player. The client decodes the message and copies each
 * field into its local player's capability. The message is registered at common setup and the
 * capability type at RegisterCapabilitiesEvent, both on the mod bus.
 */
package ru.quadefen.keepersofthestonestwo.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import ru.quadefen.keepersofthestonestwo.PowerMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PowerModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		PowerMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Forge fills this in once PlayerVariables is registered, and getCapability compares against
	 * it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities receive the capability; every other entity gets none.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("power", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each attach creates a new PlayerVariables, so every new Player entity object starts with
		 * false flags and zero numbers.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty LazyOptional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public boolean active = false;
		public boolean battery = false;
		public double mergers = 0;
		public double power = 0;
		public double level = 0;
		public double wheel_one = 0;
		public double wheel_two = 0;
		public double wheel_three = 0;
		public double element_id_fist = 0;
		public double element_id_second = 0;
		public double element_id_third = 0;

		public void syncPlayerVariables(Entity entity) {
			// Does nothing for an entity that is not a ServerPlayer, such as a client-side player,
			// so it only has an effect when called on the server.
			if (entity instanceof ServerPlayer serverPlayer)
				PowerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Reads two booleans and then nine doubles in exactly the order buffer writes them.
		 * Adding, removing or reordering a field in one method but not the other shifts every
		 * value after it.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.active = buffer.readBoolean();
			this.data.battery = buffer.readBoolean();
			this.data.mergers = buffer.readDouble();
			this.data.power = buffer.readDouble();
			this.data.level = buffer.readDouble();
			this.data.wheel_one = buffer.readDouble();
			this.data.wheel_two = buffer.readDouble();
			this.data.wheel_three = buffer.readDouble();
			this.data.element_id_fist = buffer.readDouble();
			this.data.element_id_second = buffer.readDouble();
			this.data.element_id_third = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Stores the given PlayerVariables by reference; it is not copied.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.active);
			buffer.writeBoolean(message.data.battery);
			buffer.writeDouble(message.data.mergers);
			buffer.writeDouble(message.data.power);
			buffer.writeDouble(message.data.level);
			buffer.writeDouble(message.data.wheel_one);
			buffer.writeDouble(message.data.wheel_two);
			buffer.writeDouble(message.data.wheel_three);
			buffer.writeDouble(message.data.element_id_fist);
			buffer.writeDouble(message.data.element_id_second);
			buffer.writeDouble(message.data.element_id_third);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs on the main thread through enqueueWork and reads the client's local player.
				// If that player lacks the capability, orElse supplies a throwaway PlayerVariables
				// and the received values are lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				// Copying field by field into the existing object, instead of replacing it, lets
				// code already holding this capability instance see the new values.
				variables.active = message.data.active;
				variables.battery = message.data.battery;
				variables.mergers = message.data.mergers;
				variables.power = message.data.power;
				variables.level = message.data.level;
				variables.wheel_one = message.data.wheel_one;
				variables.wheel_two = message.data.wheel_two;
				variables.wheel_three = message.data.wheel_three;
				variables.element_id_fist = message.data.element_id_fist;
				variables.element_id_second = message.data.element_id_second;
				variables.element_id_third = message.data.element_id_third;
			});
			// The packet is marked handled straight away, before the queued work runs.
			context.setPacketHandled(true);
		}
	}
}
