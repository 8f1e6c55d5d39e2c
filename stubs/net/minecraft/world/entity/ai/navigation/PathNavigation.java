// Stand-in for Minecraft 1.20.1 (net.minecraft): moves a mob towards a target point, a step each tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	private double targetX, targetY, targetZ;
	private double speedModifier;
	private boolean moving;

	protected PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	protected abstract boolean canStandIn(BlockPos pos);

	public boolean m_26519_(double x, double y, double z, double speedModifier) {
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.speedModifier = speedModifier;
		this.moving = true;
		// This stub always returns true; vanilla returns false when no path to the point can be
		// made.
		return true;
	}

	public boolean m_5624_(Entity entity, double speedModifier) {
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
	}

	public void m_26573_() { moving = false; }

	public boolean isDone() { return !moving; }

	public void tick() {
		if (!moving) return;
		double dx = targetX - mob.m_20185_(), dy = targetY - mob.m_20186_(), dz = targetZ - mob.m_20189_();
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * 0.15;
		if (dist < 1.0E-4) {
			moving = false;
			return;
		}
		double f = Math.min(1.0, step / dist);
		double sx = dx * f, sy = dy * f, sz = dz * f;
		if (!tryStep(sx, sy, sz) && !tryStep(sx, 0, sz) && !tryStep(0, sy, 0)
				&& !tryStep(sx, 0, 0) && !tryStep(0, 0, sz)) {
			moving = false;
			return;
		}
		if (sx != 0 || sz != 0) mob.setYRot((float) (Math.toDegrees(Math.atan2(sz, sx)) - 90.0));
		if (f >= 1.0) moving = false;
	}

	private boolean tryStep(double sx, double sy, double sz) {
		if (sx == 0 && sy == 0 && sz == 0) return false;
		double nx = mob.m_20185_() + sx, ny = mob.m_20186_() + sy, nz = mob.m_20189_() + sz;
		if (!canStandIn(new BlockPos((int) Math.floor(nx), (int) Math.floor(ny), (int) Math.floor(nz)))) return false;
		// Vanilla navigation steers through the move control; this stub sets the position
		// directly.
		mob.m_6034_(nx, ny, nz);
		return true;
	}
}
