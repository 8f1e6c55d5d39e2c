// Stand-in for Architectury API 9 (dev.architectury.platform): which loader runs, and its folders.
package dev.architectury.platform;

import dev.architectury.platform.forge.EventBuses;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraftforge.fml.loading.FMLPaths;

public final class Platform {
	private static Boolean forge = System.getProperty("standin.loader") == null ? null
			: System.getProperty("standin.loader").equalsIgnoreCase("forge");

	private Platform() {
	}

	public static void setForge(boolean isForge) {
		forge = isForge;
	}

	public static boolean isForge() {
		// Decided by a property or Forge buses here; Architectury asks the running loader.
		return forge != null ? forge : EventBuses.hasAny();
	}

	public static Path getConfigFolder() {
		return isForge() ? FMLPaths.CONFIGDIR.get() : FabricLoader.getInstance().getConfigDir();
	}
}
