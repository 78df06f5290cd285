/*
 * Returns the translated text for the battery.desc.ocean key with the §3§o formatting codes in
 * front.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.network.chat.Component;

public class OceanBatteryDescProcedure {
	public static String execute() {
		return "" + "§3§o" + Component.m_237115_("battery.desc.ocean").getString() + "";
	}
}
