/*
 * Client-side smoke particle whose frames come from one SpriteSet. The constructor zeroes
 * f_107215_, f_107216_ and f_107217_ after the super call and fixes lifetime, f_107226_ and
 * starting alpha. Each tick, m_5989_ copies three fields, runs the base tick, re-applies the
 * sprite set and lowers alpha in a straight line with f_107224_. Provider keeps one SpriteSet and
 * passes it to every particle it builds.
 */
package io.github.jalrotix.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Custom particle for incense smoke.
 * No sideways drift; slow rise, fading out over its lifetime.
 */
@OnlyIn(Dist.CLIENT)
public class IncenseSmokeParticle extends TextureSheetParticle {

    // SMOKE: Size
    private static final float SIZE = 0.2f;
    // SMOKE: Lifetime/fade
    private static final int LIFETIME = 100;
    // SMOKE: Gravity/speed
    private static final float GRAVITY = -0.005f;
    // SMOKE: Starting alpha, faded out based on age
    private static final float ALPHA_START = 0.85f;
    /**
     * Scales the random term added in m_5989_; at 0.0 that term is always zero.
     */
    private static final double WIGGLE = 0.0; // wiggle disabled
    private final SpriteSet spriteSet;

    protected IncenseSmokeParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(level, x, y, z, vx, vy, vz);
        // The zeroes are set after super() runs, so whatever the super constructor did with vx, vy
        // and vz is overwritten here.
        this.f_107215_ = 0.0;
        this.f_107216_ = 0.0;
        this.f_107217_ = 0.0;
        this.spriteSet = spriteSet;
        // Gives f_107663_ 0.1 plus 0.12 times the value of m_188501_().
        this.f_107663_ = 0.1f + this.f_107223_.m_188501_() * 0.12f;
        // f_107225_ is later the divisor of the alpha fade, so it must stay non-zero.
        this.f_107225_ = LIFETIME;
        this.f_107226_ = GRAVITY;
        this.f_107230_ = ALPHA_START;
        this.f_107219_ = false;
        m_108339_(spriteSet);
    }

    @Override
    public void m_5989_() {
        // These copies are taken before super.m_5989_(), so they hold the values from before this
        // tick's base step.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        f_107215_ += (f_107223_.m_188500_() - 0.5) * WIGGLE;
        f_107217_ += (f_107223_.m_188500_() - 0.5) * WIGGLE;
        super.m_5989_();
        // Called every tick with the same stored set, after the base tick, so the sprite is
        // refreshed again each frame.
        m_108339_(spriteSet);
        // The cast avoids integer division, which would give 0 for every f_107224_ below
        // f_107225_; at f_107224_ = 50 alpha is 0.85 × (1 − 0.5) = 0.425, and at 100 it reaches 0.
        this.f_107230_ = ALPHA_START * (1.0f - (float)f_107224_ / f_107225_);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * Every particle created by one Provider shares the SpriteSet given to its constructor.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;
        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
            return new IncenseSmokeParticle(level, x, y, z, vx, vy, vz, spriteSet);
        }
    }
}
