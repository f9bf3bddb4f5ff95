/*
 * Checks calcularcombinada's text output directly: one line per reduction step, each starting with
 * "=", and the exceptions it lets through for a zero divisor or a token that is not a number.
 */
package com.zenmezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class generatorTest {

	private final generator generator1 = new generator();

	@Test
	public void reducesByPrecedenceOneLinePerStep() {
		assertEquals("=2+12\n=14", generator1.calcularcombinada("2+3*4"));
		assertEquals("=2*9\n=18", generator1.calcularcombinada("2*3^2"));
		// Powers chain left to right, 2^3 then 8^2, and this chain collapses in one line; colon is
		// integer division, so 7:2 gives 3.
		assertEquals("=64", generator1.calcularcombinada("2^3^2"));
		assertEquals("=3", generator1.calcularcombinada("7:2"));
		assertEquals("=2", generator1.calcularcombinada("-3+5"));
	}

	@Test
	public void resolvesInnermostGroupsAndKeepsNegativesInParentheses() {
		String working = generator1.calcularcombinada("(2-(1-4))");
		assertTrue(working, working.startsWith("=(2-(-3))\n=5"));
		assertTrue(working, working.endsWith("\n=5"));
		assertTrue(generator1.calcularcombinada("(2+3*4)").startsWith("=(2+12)\n=14"));
	}

	@Test(expected = ArithmeticException.class)
	public void zeroDivisorThrows() {
		generator1.calcularcombinada("5:0");
	}

	@Test(expected = NumberFormatException.class)
	public void nonNumericTokenThrows() {
		generator1.calcularcombinada("2+a");
	}
}
