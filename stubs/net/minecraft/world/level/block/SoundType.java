// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block): the sounds a block makes.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType f_56736_ = of("wood");
	public static final SoundType f_56742_ = of("stone");
	public static final SoundType GLASS = of("glass");
	public static final SoundType f_56745_ = of("wool");
	public static final SoundType f_56743_ = of("metal");
	public static final SoundType GRASS = of("grass");
	public static final SoundType f_56746_ = of("sand");
	public static final SoundType BAMBOO_WOOD = of("bamboo_wood");
	public static final SoundType CHERRY_WOOD = of("cherry_wood");
	public static final SoundType LANTERN = of("lantern");
	public static final SoundType f_56741_ = new SoundType(1.0F, 1.0F, event("block.lily_pad.place"), event("block.grass.step"),
			event("block.lily_pad.place"), event("block.grass.hit"), event("block.grass.fall"));

	public final float volume;
	public final float pitch;
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound,
					 SoundEvent hitSound, SoundEvent fallSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	private static SoundEvent event(String id) {
		return SoundEvent.m_262824_(new ResourceLocation(id));
	}

	private static SoundType of(String material) {
		String p = "block." + material + ".";
		return new SoundType(1.0F, 1.0F, event(p + "break"), event(p + "step"), event(p + "place"), event(p + "hit"), event(p + "fall"));
	}

	/**
	 * Only the place sound has a getter here; Minecraft exposes break, step, hit and fall too.
	 */
	public SoundEvent m_56777_() {
		return placeSound;
	}
}
