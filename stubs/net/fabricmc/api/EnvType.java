// Stand-in for Fabric Loader (net.fabricmc.api): the physical side.
package net.fabricmc.api;

public enum EnvType {
	CLIENT,
	SERVER
}
