/*
 * Carries a button number and a block position as four ints: buffer writes them, the
 * FriendlyByteBuf constructor reads them back, and handler queues handleButtonAction for the
 * sending player. That method turns the number into one procedure call, either opening a wheel at
 * the position or running a rain ability on the player. registerMessage hands these three pieces
 * to PowerMod.addNetworkMessage at common setup.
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
import ru.quadefen.keepersofthestonestwo.procedures.OpenWheelThreeProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.OpenWheelTwoProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.RainCurtainProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.RainFlyingProcedure;
import ru.quadefen.keepersofthestonestwo.procedures.RainSplashProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WheelAbilitiesRainButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order that buffer writes: buttonID, x, y, z. Changing only one of the two
	 * orders would shift every value.
	 */
	public WheelAbilitiesRainButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public WheelAbilitiesRainButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(WheelAbilitiesRainButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork moves the call onto the main thread. The packet is marked handled as soon as the
	 * call is queued, before it has run.
	 */
	public static void handler(WheelAbilitiesRainButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	// 0, 1 and 2 open the wheel of the first, second and third element; 3, 4 and 5 are the wheel's abilities.
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// These are separate ifs on distinct values, so at most one procedure runs. Numbers
		// outside 0 to 5 do nothing, and 3 to 5 ignore the world and the coordinates.
		if (buttonID == 0) {
			OpenWheelOneProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenWheelTwoProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenWheelThreeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			RainSplashProcedure.execute(entity);
		}
		if (buttonID == 4) {
			RainCurtainProcedure.execute(entity);
		}
		if (buttonID == 5) {
			RainFlyingProcedure.execute(entity);
		}
	}

	/**
	 * Runs on the MOD bus, as the class annotation sets. The decoder handed over is the buffer
	 * constructor.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PowerMod.addNetworkMessage(WheelAbilitiesRainButtonMessage.class, WheelAbilitiesRainButtonMessage::buffer, WheelAbilitiesRainButtonMessage::new, WheelAbilitiesRainButtonMessage::handler);
	}
}
