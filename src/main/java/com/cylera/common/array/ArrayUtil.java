/*
 * Joins int values into one string with each value followed by "; ", so {1, 2} gives "1; 2; " and
 * an empty array gives an empty string.
 */
package com.cylera.common.array;

public class ArrayUtil {

	private ArrayUtil() {}

	public static String toString(int[] array) {
		StringBuffer buf = new StringBuffer();

		for (int value : array) {
			buf.append(value);
			buf.append("; ");
		}
		return buf.toString();
	}
}
