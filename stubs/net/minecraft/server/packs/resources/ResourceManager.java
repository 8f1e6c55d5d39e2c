// Stand-in for Minecraft 1.20.1 (net.minecraft.server.packs): the loaded resources; the stand-in reads them from the classpath.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;

public interface ResourceManager {
	/**
	 * Stub-only: classpath JSON, null if absent.
	 */
	static JsonObject json(String path) {
		try (InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Bad resource " + path, e);
		}
	}
}
