/*
 * Returns the battery.desc.air translation prefixed with the §b§o formatting codes.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.network.chat.Component;

public class AirBatteryDescProcedure {
	public static String execute() {
		return "§b§o" + Component.m_237115_("battery.desc.air").getString();
	}
}
