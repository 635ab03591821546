/*
 * ArrayUtil.toString writes "; " after every element, the last one included, and returns an empty
 * string for an empty array.
 */
package com.cylera.common.array;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ArrayUtilTest {

	@Test
	void everyValueIsFollowedBySeparator() {
		assertEquals("1; -2; 3; ", ArrayUtil.toString(new int[] {1, -2, 3}));
		assertEquals("", ArrayUtil.toString(new int[0]));
	}
}
