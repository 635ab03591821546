/*
 * Tests DateUtil on a single leap-day timestamp: its field getters, truncation to the day, month
 * or year, ends of periods, calendar arithmetic, text output, and intersection and containment of
 * periods. A leap day makes the month and year rollovers visible. Text and field results depend on
 * the en_US locale and UTC time zone set by the build.
 */
package com.cylera.common.date;

import static com.cylera.common.date.DateUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.Date;

import melrovel.com.solu.common.date.DefaultTimePeriod;
import melrovel.com.solu.common.date.ITimePeriod;

import org.junit.jupiter.api.Test;

// The build fixes the default locale to en_US and the time zone to UTC.
class DateUtilTest {

	/**
	 * The six-argument get sets no milliseconds, so addTime adds the 250 ms.
	 */
	private final Date leapDay = addTime(get(2024, Calendar.FEBRUARY, 29, 14, 30, 5), 250);

	@Test
	void fieldsOfBuiltDate() {
		assertEquals(2024, getYear(leapDay));
		assertEquals(Calendar.FEBRUARY, getMonth(leapDay));
		assertEquals(29, getDayOfMonth(leapDay));
		assertEquals(Calendar.THURSDAY, getDayOfWeek(leapDay));
		assertEquals(14, getHour(leapDay));
		assertEquals(30, getMinute(leapDay));
		assertEquals(5, getSecond(leapDay));
		assertEquals(250, getMilisecond(leapDay));
		// 14 h + 30 min + 5 s + 250 ms = 50400000 + 1800000 + 5000 + 250 = 52205250 ms, and the
		// long overload must give the same value.
		assertEquals(52205250L, getMilisecondsFromStartingOfDay(leapDay));
		assertEquals(52205250L, getMilisecondsFromStartingOfDay(leapDay.getTime()));
		// MAX_TIME falls in February of the year 30000.
		assertEquals(30000, getYear(new Date(MAX_TIME)));
		assertEquals(Calendar.FEBRUARY, getMonth(new Date(MAX_TIME)));
	}

	@Test
	void truncationAndEnds() {
		assertEquals(get(2024, 1, 29), withoutTime(leapDay));
		assertEquals(get(2024, 1, 1), withoutDays(leapDay));
		assertEquals(get(2024, 0, 1), withoutMonths(leapDay));
		assertEquals(addTime(get(2024, 1, 29, 23, 59, 59), 999), endOffDay(leapDay));
		// The leap day is the last day of February, so the end of the month is the end of this
		// day.
		assertEquals(endOffDay(leapDay), endOffMonth(leapDay));
		assertEquals(addTime(get(2024, 11, 31, 23, 59, 59), 999), endOffYear(leapDay));
		assertTrue(isDay(leapDay, withoutTime(leapDay)));
		// One millisecond after endOffDay is already the next calendar day, and isDay then returns
		// false.
		assertFalse(isDay(leapDay, addTime(endOffDay(leapDay), 1)));
	}

	@Test
	void addingFollowsCalendar() {
		// A year after 29 February becomes 28 February 2025, and a month later keeps the 29th in
		// March (month index 2).
		assertEquals(get(2025, 1, 28), withoutTime(addYear(leapDay)));
		assertEquals(get(2024, 2, 29), withoutTime(addMonth(leapDay)));
		assertEquals(get(2024, 2, 1), withoutTime(addDay(leapDay)));
		// Going back one year also ends on 28 February, because 2023 has no 29th.
		assertEquals(get(2023, 1, 28), withoutTime(addYears(leapDay, -1)));
		assertEquals(get(2024, 0, 29), withoutTime(addMonths(leapDay, -1)));
		assertEquals(get(2024, 1, 19), withoutTime(addDays(leapDay, -10)));
		assertEquals(addTime(leapDay, HOUR), add(Calendar.HOUR_OF_DAY, leapDay, 1));
	}

	@Test
	void datesAsText() {
		assertEquals("February", getStringMonth(leapDay));
		assertEquals("2024", getStringYear(leapDay));
		assertEquals("February 2024", getStringMonthAndYear(leapDay));
		assertEquals("Feb 29, 2024", getStringDate(leapDay));
	}

	@Test
	void periodsIntersectAndContain() {
		Date ten = get(2024, 1, 29, 10, 0, 0);
		Date eleven = get(2024, 1, 29, 11, 0, 0);
		Date twelve = get(2024, 1, 29, 12, 0, 0);
		Date one = get(2024, 1, 29, 13, 0, 0);

		// The later of the two starts and the earlier of the two ends form the result, so the
		// order of the periods does not change it, as the next call shows.
		ITimePeriod common = intersect(ten, twelve, eleven, one);
		assertEquals(eleven, common.getFromDate());
		assertEquals(twelve, common.getToDate());
		ITimePeriod viaPeriods = intersect(new DefaultTimePeriod(eleven, one), new DefaultTimePeriod(ten, twelve));
		assertEquals(eleven, viaPeriods.getFromDate());
		assertEquals(twelve, viaPeriods.getToDate());
		// Periods that only touch at 11:00 give null, and so do periods with a gap between them.
		assertNull(intersect(ten, eleven, eleven, twelve));
		assertNull(intersect(ten, eleven, twelve, one));

		ITimePeriod outer = new DefaultTimePeriod(ten, twelve);
		// Equal bounds count as inside, but a period that extends past the outer end does not.
		assertTrue(isInside(outer, new DefaultTimePeriod(ten, twelve)));
		assertTrue(isInside(outer, common));
		assertFalse(isInside(outer, new DefaultTimePeriod(eleven, one)));
		assertFalse(isInside(common, outer));
	}
}
