/*
 * Returns the battery energy description as styled text for display.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import net.minecraft.network.chat.Component;

public class EnergyVacuumDescProcedure {
    public static String execute() {
        // The §e and §o codes make the text yellow and italic.
        return "§e§o" + Component.m_237115_("battery.desc.energy").getString();
    }
}
