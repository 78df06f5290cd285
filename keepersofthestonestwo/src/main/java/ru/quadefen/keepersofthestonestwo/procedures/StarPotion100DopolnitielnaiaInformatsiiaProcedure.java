/*
 * Returns the translation of potion.desc.star_100 as one string, behind two section-sign
 * formatting codes.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.network.chat.Component;

public class StarPotion100DopolnitielnaiaInformatsiiaProcedure {
	public static String execute() {
		return "\u00a7d\u00a7o" + Component.m_237115_("potion.desc.star_100").getString();
	}
}
