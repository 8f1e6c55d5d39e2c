// Stand-in for Mojang's DataFixerUpper (com.mojang.datafixers.types): a data type for fixers (never used here).
package com.mojang.datafixers.types;

/**
 * Empty here, unlike DataFixerUpper's Type.
 */
public abstract class Type<A> {
}
