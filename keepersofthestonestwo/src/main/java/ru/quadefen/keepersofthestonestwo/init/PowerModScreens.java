/*
 * Pairs each menu type held in PowerModMenus with the client screen class that draws it, once
 * client setup runs. The class is subscribed on the mod event bus for the client side only, so its
 * handler is not run on a dedicated server. The handler queues all twenty pairings as a single
 * task: nineteen for the ability wheels and the last for the battery charger. Each menu reference
 * is resolved with get() inside that task, so the menus must already be registered by the time
 * client setup fires.
 */
package ru.quadefen.keepersofthestonestwo.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import ru.quadefen.keepersofthestonestwo.client.gui.BatteryChargerGUIScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesAirScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesAnimalsScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesCrystalScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesEarthScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesEtherScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesFireScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesIceScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesLavaScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesLightScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesLightningScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesMetalScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesOceanScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesPlantsScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesRainScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesShadowScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesSoundScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesTornadoScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesVacuumScreen;
import ru.quadefen.keepersofthestonestwo.client.gui.WheelAbilitiesWaterScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PowerModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda to the main thread after the parallel setup phase.
		// MenuScreens' pairing table is not meant for concurrent writes, so these calls must stay
		// inside this queued task rather than run directly in clientLoad.
		event.enqueueWork(() -> {
			// Each call pairs one menu type with a constructor reference for its screen. A menu
			// type added to PowerModMenus needs its own line here, or it gets no screen on the
			// client.
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_FIRE.get(), WheelAbilitiesFireScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_AIR.get(), WheelAbilitiesAirScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_WATER.get(), WheelAbilitiesWaterScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_EARTH.get(), WheelAbilitiesEarthScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_ETHER.get(), WheelAbilitiesEtherScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_LIGHTNING.get(), WheelAbilitiesLightningScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_SOUND.get(), WheelAbilitiesSoundScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_CRYSTAL.get(), WheelAbilitiesCrystalScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_LAVA.get(), WheelAbilitiesLavaScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_ICE.get(), WheelAbilitiesIceScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_RAIN.get(), WheelAbilitiesRainScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_TORNADO.get(), WheelAbilitiesTornadoScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_OCEAN.get(), WheelAbilitiesOceanScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_PLANTS.get(), WheelAbilitiesPlantsScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_ANIMALS.get(), WheelAbilitiesAnimalsScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_METAL.get(), WheelAbilitiesMetalScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_LIGHT.get(), WheelAbilitiesLightScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_SHADOW.get(), WheelAbilitiesShadowScreen::new);
			MenuScreens.m_96206_(PowerModMenus.WHEEL_ABILITIES_VACUUM.get(), WheelAbilitiesVacuumScreen::new);
			// The battery charger is the only pairing here that is not an ability wheel, but it
			// follows the same constructor-reference pattern.
			MenuScreens.m_96206_(PowerModMenus.BATTERY_CHARGER_GUI.get(), BatteryChargerGUIScreen::new);
		});
	}
}
