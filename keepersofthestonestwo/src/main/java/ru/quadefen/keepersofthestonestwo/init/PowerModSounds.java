/*
 * Declares the mod's sound events through a Forge DeferredRegister keyed to PowerMod.MODID, so
 * each event is built from its supplier only when the registry fires.
 */
package ru.quadefen.keepersofthestonestwo.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.quadefen.keepersofthestonestwo.PowerMod;

public class PowerModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, PowerMod.MODID);
	/**
	 * The registry name "stone_activation" sits under PowerMod.MODID, while the SoundEvent carries
	 * its own location with the literal namespace "power", so changing one does not change the
	 * other.
	 */
	public static final RegistryObject<SoundEvent> STONE_ACTIVATION = REGISTRY.register("stone_activation", () -> new SoundEvent(new ResourceLocation("power", "stone_activation")));
}
