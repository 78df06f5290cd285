// Stand-in of the host (Minecraft 1.19.2), not the real class: a sound id. The client can play it only when
// assets/<namespace>/sounds.json defines it.
package net.minecraft.sounds;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	private final ResourceLocation location;

	public SoundEvent(ResourceLocation location) {
		this.location = location;
	}

	public boolean isDefined() {
		InputStream in = SoundEvent.class.getResourceAsStream("/assets/" + location.m_135827_() + "/sounds.json");
		if (in == null)
			return false;
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject().has(location.m_135815_());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
