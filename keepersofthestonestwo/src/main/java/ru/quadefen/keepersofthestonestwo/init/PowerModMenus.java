/*
 * Declares the mod's menu types in one deferred register: nineteen WheelAbilities menus, one per
 * element, plus BatteryChargerGUIMenu. Each type is built with IForgeMenuType.create, so each menu
 * constructor referenced here must accept a window id, the player inventory and a FriendlyByteBuf
 * of extra data sent when the menu is opened. No type exists until PowerMod attaches REGISTRY to
 * the mod bus and Forge fires its registry event.
 */
package ru.quadefen.keepersofthestonestwo.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.quadefen.keepersofthestonestwo.PowerMod;
import ru.quadefen.keepersofthestonestwo.world.inventory.BatteryChargerGUIMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesAirMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesAnimalsMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesCrystalMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesEarthMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesEtherMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesFireMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesIceMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesLavaMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesLightMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesLightningMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesMetalMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesOceanMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesPlantsMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesRainMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesShadowMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesSoundMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesTornadoMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesVacuumMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesWaterMenu;

public class PowerModMenus {
	/**
	 * Keyed by ForgeRegistries.MENU_TYPES under PowerMod.MODID, so each name below becomes an id
	 * such as power:wheel_abilities_fire. Registries are matched between client and server by
	 * these ids, so a rename has to reach both sides.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, PowerMod.MODID);
	/**
	 * Each supplier runs once, during registration rather than at class load, so calling get() on
	 * any of these fields before then throws. The element order used here matches the order of the
	 * master effects in PowerModMobEffects.
	 */
	public static final RegistryObject<MenuType<WheelAbilitiesFireMenu>> WHEEL_ABILITIES_FIRE = REGISTRY.register("wheel_abilities_fire", () -> IForgeMenuType.create(WheelAbilitiesFireMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesAirMenu>> WHEEL_ABILITIES_AIR = REGISTRY.register("wheel_abilities_air", () -> IForgeMenuType.create(WheelAbilitiesAirMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesWaterMenu>> WHEEL_ABILITIES_WATER = REGISTRY.register("wheel_abilities_water", () -> IForgeMenuType.create(WheelAbilitiesWaterMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesEarthMenu>> WHEEL_ABILITIES_EARTH = REGISTRY.register("wheel_abilities_earth", () -> IForgeMenuType.create(WheelAbilitiesEarthMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesEtherMenu>> WHEEL_ABILITIES_ETHER = REGISTRY.register("wheel_abilities_ether", () -> IForgeMenuType.create(WheelAbilitiesEtherMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesLightningMenu>> WHEEL_ABILITIES_LIGHTNING = REGISTRY.register("wheel_abilities_lightning", () -> IForgeMenuType.create(WheelAbilitiesLightningMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesSoundMenu>> WHEEL_ABILITIES_SOUND = REGISTRY.register("wheel_abilities_sound", () -> IForgeMenuType.create(WheelAbilitiesSoundMenu::new));
	/**
	 * Names must stay unique within this register; registering the same name twice makes
	 * registration fail.
	 */
	public static final RegistryObject<MenuType<WheelAbilitiesCrystalMenu>> WHEEL_ABILITIES_CRYSTAL = REGISTRY.register("wheel_abilities_crystal", () -> IForgeMenuType.create(WheelAbilitiesCrystalMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesLavaMenu>> WHEEL_ABILITIES_LAVA = REGISTRY.register("wheel_abilities_lava", () -> IForgeMenuType.create(WheelAbilitiesLavaMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesIceMenu>> WHEEL_ABILITIES_ICE = REGISTRY.register("wheel_abilities_ice", () -> IForgeMenuType.create(WheelAbilitiesIceMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesRainMenu>> WHEEL_ABILITIES_RAIN = REGISTRY.register("wheel_abilities_rain", () -> IForgeMenuType.create(WheelAbilitiesRainMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesTornadoMenu>> WHEEL_ABILITIES_TORNADO = REGISTRY.register("wheel_abilities_tornado", () -> IForgeMenuType.create(WheelAbilitiesTornadoMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesOceanMenu>> WHEEL_ABILITIES_OCEAN = REGISTRY.register("wheel_abilities_ocean", () -> IForgeMenuType.create(WheelAbilitiesOceanMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesPlantsMenu>> WHEEL_ABILITIES_PLANTS = REGISTRY.register("wheel_abilities_plants", () -> IForgeMenuType.create(WheelAbilitiesPlantsMenu::new));
	/**
	 * Each RegistryObject carries its menu's own class as a type parameter, so get() yields a
	 * MenuType of that exact menu with no cast.
	 */
	public static final RegistryObject<MenuType<WheelAbilitiesAnimalsMenu>> WHEEL_ABILITIES_ANIMALS = REGISTRY.register("wheel_abilities_animals", () -> IForgeMenuType.create(WheelAbilitiesAnimalsMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesMetalMenu>> WHEEL_ABILITIES_METAL = REGISTRY.register("wheel_abilities_metal", () -> IForgeMenuType.create(WheelAbilitiesMetalMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesLightMenu>> WHEEL_ABILITIES_LIGHT = REGISTRY.register("wheel_abilities_light", () -> IForgeMenuType.create(WheelAbilitiesLightMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesShadowMenu>> WHEEL_ABILITIES_SHADOW = REGISTRY.register("wheel_abilities_shadow", () -> IForgeMenuType.create(WheelAbilitiesShadowMenu::new));
	public static final RegistryObject<MenuType<WheelAbilitiesVacuumMenu>> WHEEL_ABILITIES_VACUUM = REGISTRY.register("wheel_abilities_vacuum", () -> IForgeMenuType.create(WheelAbilitiesVacuumMenu::new));
	/**
	 * The only entry that is not a wheel; BatteryChargerGUIScreen is declared over this menu
	 * class.
	 */
	public static final RegistryObject<MenuType<BatteryChargerGUIMenu>> BATTERY_CHARGER_GUI = REGISTRY.register("battery_charger_gui", () -> IForgeMenuType.create(BatteryChargerGUIMenu::new));
}
