package ru.quadefen.keepersofthestonestwo.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.quadefen.keepersofthestonestwo.PowerMod;
import ru.quadefen.keepersofthestonestwo.potion.AirMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.EtherMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.MetalMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.OceanMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.RainMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.ShadowMasterMobEffect;
import ru.quadefen.keepersofthestonestwo.potion.TornadoMasterMobEffect;

public class PowerModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, PowerMod.MODID);
	public static final RegistryObject<MobEffect> AIR_MASTER = REGISTRY.register("air_master", AirMasterMobEffect::new);
	public static final RegistryObject<MobEffect> ETHER_MASTER = REGISTRY.register("ether_master", EtherMasterMobEffect::new);
	public static final RegistryObject<MobEffect> METAL_MASTER = REGISTRY.register("metal_master", MetalMasterMobEffect::new);
	public static final RegistryObject<MobEffect> OCEAN_MASTER = REGISTRY.register("ocean_master", OceanMasterMobEffect::new);
	public static final RegistryObject<MobEffect> RAIN_MASTER = REGISTRY.register("rain_master", RainMasterMobEffect::new);
	public static final RegistryObject<MobEffect> SHADOW_MASTER = REGISTRY.register("shadow_master", ShadowMasterMobEffect::new);
	public static final RegistryObject<MobEffect> TORNADO_MASTER = REGISTRY.register("tornado_master", TornadoMasterMobEffect::new);
}
