/*
 * Builds a grey italic tooltip line from the translation of the battery.desc.empty key.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.network.chat.Component;

public class EmptyBatteryDescProcedure {
	public static String execute() {
		return "\u00a77\u00a7o" + Component.m_237115_("battery.desc.empty").getString();
	}
}
