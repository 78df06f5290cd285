// Stand-in of the host (Minecraft 1.19.2), not the real class: literal and translatable text. Translations are
// read from assets/<namespace>/lang/en_us.json on the classpath; a missing key shows as itself.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Component {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	/**
	 * Only en_us is read here, while Minecraft loads the chosen language.
	 */
	public static void loadLanguage(String namespace) {
		InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in == null)
			return;
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translatable ? LANGUAGE.getOrDefault(text, text) : text;
	}

	/**
	 * Gives the shown text, unlike Minecraft, whose toString shows the component's structure.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
