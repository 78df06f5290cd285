/*
 * Returns the translated battery.desc.fire text, prefixed with section-sign formatting codes.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.network.chat.Component;

public class FireBatteryDescProcedure {

  public static String execute() {
    return "§4§o" + Component.m_237115_("battery.desc.fire").getString();
  }

}
