// Stand-in for Minecraft Forge 47 (net.minecraftforge.fml.loading): game folders; the config folder is
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR,
	CONFIGDIR;

	public Path get() {
		// Folders come from system properties, not from the loader.
		Path game = Path.of(System.getProperty("standin.gameDir", "."));
		return this == GAMEDIR ? game : Path.of(System.getProperty("standin.configDir", game.resolve("config").toString()));
	}
}
