// Stand-in of the player-animation library (host), not the real class: loads an animation from
// assets/<ns>/player_animation/<name>.json, whose "animations" object holds it under its name with an
// "animation_length" in seconds; null when there is none.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		InputStream in = PlayerAnimationRegistry.class.getResourceAsStream("/assets/" + id.m_135827_() + "/player_animation/" + id.m_135815_() + ".json");
		if (in == null)
			return null;
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonElement animation = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("animations").get(id.m_135815_());
			return animation == null ? null : new KeyframeAnimation(id.toString(), (int) Math.ceil(animation.getAsJsonObject().get("animation_length").getAsDouble() * 20));
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
