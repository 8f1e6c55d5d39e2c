// Stand-in for Minecraft 1.20.1 (net.minecraft.client): a client particle that moves, ages and dies.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public abstract class Particle {
	protected final ClientLevel level;
	protected double f_107209_;
	protected double f_107210_;
	protected double f_107211_;
	protected double f_107212_;
	protected double f_107213_;
	protected double f_107214_;
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	protected boolean onGround;
	protected boolean f_107219_ = true;
	protected boolean removed;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107224_;
	protected int f_107225_;
	protected float f_107226_;
	protected float rCol = 1.0F;
	protected float gCol = 1.0F;
	protected float bCol = 1.0F;
	protected float f_107230_ = 1.0F;
	protected float friction = 0.98F;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.f_107212_ = this.f_107209_ = x;
		this.f_107213_ = this.f_107210_ = y;
		this.f_107214_ = this.f_107211_ = z;
		this.f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	public Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.f_107215_ = xd;
		this.f_107216_ = yd;
		this.f_107217_ = zd;
	}

	public void m_5989_() {
		f_107209_ = f_107212_;
		f_107210_ = f_107213_;
		f_107211_ = f_107214_;
		if (f_107224_++ >= f_107225_) {
			remove();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		move(f_107215_, f_107216_, f_107217_);
		f_107215_ *= friction;
		f_107216_ *= friction;
		f_107217_ *= friction;
		if (onGround) {
			f_107215_ *= 0.7;
			f_107217_ *= 0.7;
		}
	}

	public void move(double dx, double dy, double dz) {
		// Moves without collision and never sets onGround; Minecraft's move collides with blocks
		// and updates onGround.
		f_107212_ += dx;
		f_107213_ += dy;
		f_107214_ += dz;
	}

	public abstract ParticleRenderType m_7556_();

	public Particle scale(float scale) {
		// Ignores the factor here; Minecraft resizes the particle's bounding box.
		return this;
	}

	public float getAlpha() {
		return f_107230_;
	}

	public Vec3 getPos() {
		return new Vec3(f_107212_, f_107213_, f_107214_);
	}

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}
}
