/*
 * Checks that StringUtil.intersect returns each value from either array once; sorting makes the
 * order irrelevant.
 */
package com.ibm.util;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.junit.Test;

public class StringUtilTest {

	@Test
	public void intersectGivesEachDistinctValueOfBothArraysOnce() {
		int[] values = StringUtil.intersect(new int[] {3, 1, 3}, new int[] {2, 1, 5});
		Arrays.sort(values);
		assertArrayEquals(new int[] {1, 2, 3, 5}, values);
	}
}
