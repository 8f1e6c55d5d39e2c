// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization): a two-way conversion of values, here to and from strings.
package com.mojang.serialization;

public interface Codec<A> {
	/**
	 * Strings only, without DataResult, unlike DataFixerUpper.
	 */
	String encode(A value);

	A decode(String text);
}
