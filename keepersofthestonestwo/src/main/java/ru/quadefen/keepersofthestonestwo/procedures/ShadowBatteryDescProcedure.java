/*
 * Builds a tooltip line: the translated battery.desc.shadow text, prefixed with the formatting
 * codes §9§o.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.network.chat.Component;

public class ShadowBatteryDescProcedure {
	public static String execute() {
		return "§9§o" + Component.m_237115_("battery.desc.shadow").getString();
	}
}
