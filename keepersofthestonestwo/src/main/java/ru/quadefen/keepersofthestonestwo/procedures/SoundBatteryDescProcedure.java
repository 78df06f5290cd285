/*
 * Returns getString() of Component.m_237115_ for the key battery.desc.sound, with a fixed escape
 * prefix in front.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.network.chat.Component;

public class SoundBatteryDescProcedure {
	public static String execute() {
		return "\u00a75\u00a7o" + Component.m_237115_("battery.desc.sound").getString();
	}
}
