// Stand-in for Fabric API (net.fabricmc.fabric.api.renderer.v1.material): how a quad is drawn; the stand-in has one standard material.
package net.fabricmc.fabric.api.renderer.v1.material;

public final class RenderMaterial {
	public static final RenderMaterial STANDARD = new RenderMaterial();

	private RenderMaterial() {
	}
}
