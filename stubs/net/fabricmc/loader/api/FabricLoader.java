// Stand-in for Fabric Loader (net.fabricmc.loader.api): the loader's folders; the config folder is the system property
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getGameDir() {
		return Path.of(System.getProperty("standin.gameDir", "."));
	}

	public Path getConfigDir() {
		return Path.of(System.getProperty("standin.configDir", getGameDir().resolve("config").toString()));
	}
}
