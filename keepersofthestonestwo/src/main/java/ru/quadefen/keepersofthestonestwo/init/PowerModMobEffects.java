/*
 * Registers the mod's twenty-three mob effects in one deferred register. There is one master
 * effect per element, in the same order as the wheel menus in PowerModMenus, followed by
 * iron_skin, power_lock, stun and whirlwind. Constructor references act as suppliers, so no effect
 * object exists until PowerMod attaches REGISTRY to the mod bus and the registry event runs.
 */
package ru.quadefen.keepersofthestonestwo.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.quadefen.keepersofthestonestwo.PowerMod;
import ru.quadefen.keepersofthestonestwo.potion.AirMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.AnimalsMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.CrystalMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.EarthMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.EtherMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.FireMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.IceMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.IronSkinMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.LavaMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.LightMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.LightningMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.MetalMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.OceanMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.PlantsMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.PowerLockMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.RainMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.ShadowMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.SoundMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.StunMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.TornadoMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.VacuumMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.WaterMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.WhirlwindMobEffect;

public class PowerModMobEffects {
	/**
	 * Ids come out as power:<name>, for example power:fire_master; commands such as /effect give
	 * refer to effects by that id, so renaming an entry changes what players and data packs must
	 * use.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, PowerMod.MODID);
	/**
	 * Fields are typed RegistryObject<MobEffect>, so get() returns the base type; a caller needing
	 * members declared only on FireMasterMobEffect or a sibling must cast. Each supplier is
	 * invoked once, and get() before registration throws.
	 */
	public static final RegistryObject<MobEffect> FIRE_MASTER = REGISTRY.register("fire_master", FireMasterMobEffect::new);
	public static final RegistryObject<MobEffect> AIR_MASTER = REGISTRY.register("air_master", AirMasterMobEffect::new);
	public static final RegistryObject<MobEffect> WATER_MASTER = REGISTRY.register("water_master", WaterMasterMobEffect::new);
	public static final RegistryObject<MobEffect> EARTH_MASTER = REGISTRY.register("earth_master", EarthMasterMobEffect::new);
	public static final RegistryObject<MobEffect> ETHER_MASTER = REGISTRY.register("ether_master", EtherMasterMobEffect::new);
	public static final RegistryObject<MobEffect> LIGHTNING_MASTER = REGISTRY.register("lightning_master", LightningMasterMobEffect::new);
	public static final RegistryObject<MobEffect> SOUND_MASTER = REGISTRY.register("sound_master", SoundMasterMobEffect::new);
	public static final RegistryObject<MobEffect> CRYSTAL_MASTER = REGISTRY.register("crystal_master", CrystalMasterMobEffect::new);
	public static final RegistryObject<MobEffect> LAVA_MASTER = REGISTRY.register("lava_master", LavaMasterMobEffect::new);
	public static final RegistryObject<MobEffect> ICE_MASTER = REGISTRY.register("ice_master", IceMasterMobEffect::new);
	public static final RegistryObject<MobEffect> RAIN_MASTER = REGISTRY.register("rain_master", RainMasterMobEffect::new);
	public static final RegistryObject<MobEffect> TORNADO_MASTER = REGISTRY.register("tornado_master", TornadoMasterMobEffect::new);
	public static final RegistryObject<MobEffect> OCEAN_MASTER = REGISTRY.register("ocean_master", OceanMasterMobEffect::new);
	public static final RegistryObject<MobEffect> PLANTS_MASTER = REGISTRY.register("plants_master", PlantsMasterMobEffect::new);
	public static final RegistryObject<MobEffect> ANIMALS_MASTER = REGISTRY.register("animals_master", AnimalsMasterMobEffect::new);
	public static final RegistryObject<MobEffect> METAL_MASTER = REGISTRY.register("metal_master", MetalMasterMobEffect::new);
	public static final RegistryObject<MobEffect> LIGHT_MASTER = REGISTRY.register("light_master", LightMasterMobEffect::new);
	public static final RegistryObject<MobEffect> SHADOW_MASTER = REGISTRY.register("shadow_master", ShadowMasterMobEffect::new);
	/**
	 * Vacuum closes the per-element run of nineteen master effects, matching the last wheel menu
	 * in PowerModMenus.
	 */
	public static final RegistryObject<MobEffect> VACUUM_MASTER = REGISTRY.register("vacuum_master", VacuumMasterMobEffect::new);
	/**
	 * These four entries stand outside the per-element set and have no wheel menu of their own;
	 * their behaviour lives in their own effect classes.
	 */
	public static final RegistryObject<MobEffect> IRON_SKIN = REGISTRY.register("iron_skin", IronSkinMobEffect::new);
	public static final RegistryObject<MobEffect> POWER_LOCK = REGISTRY.register("power_lock", PowerLockMobEffect::new);
	public static final RegistryObject<MobEffect> STUN = REGISTRY.register("stun", StunMobEffect::new);
	public static final RegistryObject<MobEffect> WHIRLWIND = REGISTRY.register("whirlwind", WhirlwindMobEffect::new);
}
