/*
 * Holds two mutable static flags; isFireSoft is true only when neither flag is set.
 */
package com.cylera.common;

public class Settings{

	public static boolean iNetServis = false;
	public static boolean blaszczak = false;

	public static boolean isBlaszczak() {
		return blaszczak;
	}

	public static boolean isInetServis() {
		return iNetServis;
	}

	public static boolean isFireSoft() {
		return !isBlaszczak() && !isInetServis();
	}
}
