/*
 * Supplies the basic box tooltip as a single string for display.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.ChatFormatting;

public class BasicBoxhtmlDopolnitielnaiaInformatsiiaOBlokiebrsmallIspolzuitieZapiatyieDliaRazdielieniiaZapisieiProcedure {
	public static String execute() {
		// Concatenating the enum puts its dark purple formatting code before the text built from
		// the tooltip key.
		return ChatFormatting.DARK_PURPLE + Component.m_237115_("item.power.basic_box.tooltip").getString();
	}
}
