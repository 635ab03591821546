/*
 * Checks that the date passed to setCorrectDate on the instance returned by TM.sI() is what its
 * time and date methods report, to within one second, and that DateUtil.isToday follows it. Every
 * call to sI returns the same instance until installNewTimeManager replaces it.
 */
package com.cylera.common.date;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TMTest {

	/**
	 * Installing a fresh instance after each test keeps the moved date out of later tests.
	 */
	@AfterEach
	void restoreClock() {
		TM.installNewTimeManager(new TM());
	}

	@Test
	void correctedClockIsSharedAndReadByIsToday() {
		Date now = new Date();
		Date inThreeDays = DateUtil.addDays(now, 3);
		// Before the change, a date three days ahead is not today.
		assertFalse(DateUtil.isToday(inThreeDays));

		TM.sI().setCorrectDate(inThreeDays);
		assertSame(TM.sI(), TM.sI());
		assertEquals(inThreeDays.getTime(), TM.sI().currentTimeMillis(), 1000);
		assertEquals(inThreeDays.getTime(), TM.sI().fastCurrentTimeMillis(), 1000);
		assertEquals(inThreeDays.getTime(), TM.sI().newDate().getTime(), 1000);
		assertTrue(DateUtil.isToday(inThreeDays));

		TM replacement = new TM();
		TM.installNewTimeManager(replacement);
		assertSame(replacement, TM.sI());
		// The new instance reports the real time again.
		assertEquals(now.getTime(), TM.sI().fastNewDate().getTime(), 1000);
	}
}
