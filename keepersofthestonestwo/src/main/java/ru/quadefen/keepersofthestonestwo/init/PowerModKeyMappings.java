/*
 * Declares one key mapping in the key.categories.power category and registers it on the client mod
 * bus. The mapping itself sends a WheelMessage to the server each time its state goes from up to
 * down.
 */
package ru.quadefen.keepersofthestonestwo.init;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.quadefen.keepersofthestonestwo.PowerMod;
import ru.quadefen.keepersofthestonestwo.network.WheelMessage;

/**
 * The wheel key (R): pressing it asks the server to open the wheel of the player's first element.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PowerModKeyMappings {
	public static final KeyMapping WHEEL = new KeyMapping("key.power.wheel", 82, "key.categories.power") {
		// Remembers the last state, so a message goes out only on the change from up to down;
		// repeated down updates and releases send nothing.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The superclass call comes first so the mapping's own pressed state is updated no
			// matter what happens below.
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PowerMod.PACKET_HANDLER.sendToServer(new WheelMessage(0, 0));
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(WHEEL);
	}
}
