// Stand-in for Minecraft Forge 47 (net.minecraftforge.api.distmarker): marks side-only code.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

/**
 * Unlike Forge, marked code is never stripped here.
 */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
