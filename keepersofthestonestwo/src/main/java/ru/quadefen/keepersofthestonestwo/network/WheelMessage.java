/*
 * Carries a type and a pressedms count as two ints: buffer writes them, the buffer constructor
 * reads them back in the same order, and handler queues pressAction for the sending player. Only
 * type 0 acts: it calls OpenWheelOneProcedure with the player's own m_20185_, m_20186_ and
 * m_20189_ values as coordinates. registerMessage registers the type with PowerMod at common
 * setup.
 */
package ru.quadefen.keepersofthestonestwo.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import ru.quadefen.keepersofthestonestwo.PowerMod;
import ru.quadefen.keepersofthestonestwo.procedures.OpenWheelOneProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WheelMessage {
	int type, pressedms;

	public WheelMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public WheelMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(WheelMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * enqueueWork runs the call later on the main thread. The packet counts as handled as soon as
	 * it is queued.
	 */
	public static void handler(WheelMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	// Type 0 is a press: the wheel of the first element opens at the player's position.
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		// Any type other than 0 falls through with no effect.
		if (type == 0) {
			OpenWheelOneProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PowerMod.addNetworkMessage(WheelMessage.class, WheelMessage::buffer, WheelMessage::new, WheelMessage::handler);
	}
}
