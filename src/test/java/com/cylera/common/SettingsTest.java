/*
 * Setting either variant flag makes its own getter true and turns the first getter false, and each
 * flag is reset because the static fields are shared with other tests.
 */
package com.cylera.common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SettingsTest {

	@Test
	void eachVariantFlagTurnsFireSoftOff() {
		assertTrue(Settings.isFireSoft());
		Settings.blaszczak = true;
		assertTrue(Settings.isBlaszczak());
		assertFalse(Settings.isFireSoft());
		Settings.blaszczak = false;
		Settings.iNetServis = true;
		assertTrue(Settings.isInetServis());
		assertFalse(Settings.isFireSoft());
		Settings.iNetServis = false;
	}
}
