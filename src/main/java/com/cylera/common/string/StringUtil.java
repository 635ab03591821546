package com.cylera.common.string;

public class StringUtil {

	private StringUtil() {}

	/**
	 * Null and "" are empty.
	 */
	public static boolean isEmpty(String s) {
		// Only length is checked, so a whitespace-only string is not empty.
		return s == null || s.length() == 0;
	}
}
