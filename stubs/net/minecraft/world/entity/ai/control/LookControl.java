// Stand-in for Minecraft 1.20.1 (net.minecraft): turns a mob's head towards what it looks at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
	private final Mob mob;
	private double wantedX, wantedY, wantedZ;
	private float yMaxRotSpeed, xMaxRotAngle;
	private boolean lookAtTarget;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		setLookAt(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.85, entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
	}

	public void setLookAt(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.yMaxRotSpeed = yMaxRotSpeed;
		this.xMaxRotAngle = xMaxRotAngle;
		this.lookAtTarget = true;
	}

	public void tick() {
		if (!lookAtTarget) return;
		lookAtTarget = false;
		double dx = wantedX - mob.m_20185_();
		double dy = wantedY - (mob.m_20186_() + mob.m_20206_() * 0.85);
		double dz = wantedZ - mob.m_20189_();
		float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		// Vanilla turns the head yaw here; this stub turns the body yaw.
		mob.setYRot(rotateTowards(mob.getYRot(), yaw, yMaxRotSpeed));
		mob.setXRot(rotateTowards(mob.getXRot(), pitch, xMaxRotAngle));
	}

	private static float rotateTowards(float from, float to, float max) {
		float diff = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
		return from + Math.max(-max, Math.min(max, diff));
	}
}
