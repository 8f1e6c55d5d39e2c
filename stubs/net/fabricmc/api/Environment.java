// Stand-in for Fabric Loader (net.fabricmc.api): marks side-only code.
package net.fabricmc.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface Environment {
	EnvType value();
}
