// Stand-in for Minecraft Forge 47 (net.minecraftforge.fml.config): a registered config of one type.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type { COMMON, CLIENT, SERVER }

	private final Type type;
	private final ForgeConfigSpec spec;

	public ModConfig(Type type, ForgeConfigSpec spec) {
		this.type = type;
		this.spec = spec;
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}
}
