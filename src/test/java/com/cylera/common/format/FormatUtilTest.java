/*
 * Checks FormatUtil's shared formatters under the en_US locale and UTC time zone set by the build:
 * grouping and rounding of numbers, percentages, fixed decimal places, dates, currency, and
 * durations in days, hours and minutes.
 */
package com.cylera.common.format;

import static org.junit.jupiter.api.Assertions.*;

import java.text.DateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

// The build fixes the default locale to en_US and the time zone to UTC.
class FormatUtilTest {

	@Test
	void sharedNumberAndDateFormats() {
		assertEquals("1,234.5", FormatUtil.getNumberFormat().format(1234.5));
		// The integer format rounds 1234.6 up to 1,235.
		assertEquals("1,235", FormatUtil.getIntegerFormat().format(1234.6));
		// The simple integer format leaves out the grouping separator.
		assertEquals("12345", FormatUtil.getSimpleIntegerFormat().format(12345));
		assertEquals("25%", FormatUtil.getPercentFormat().format(0.25));
		assertEquals("2.500", FormatUtil.getQuantityFormat().format(2.5));
		assertEquals("3.14", FormatUtil.getDouble2Format().format(3.14159));
		assertEquals("Jan 1, 1970", FormatUtil.getDateFormat().format(new Date(0)));
		assertEquals(DateFormat.getDateTimeInstance().format(new Date(0)), FormatUtil.getDateTimeFormat().format(new Date(0)));
		// Each call to the quantity getter returns the same instance.
		assertSame(FormatUtil.getQuantityFormat(), FormatUtil.getQuantityFormat());
	}

	@Test
	void currencyHasTwoDecimalsAndNoNegativeZero() {
		assertEquals("1,234.57", FormatUtil.getCurrencyFormat().format(1234.567));
		assertEquals("5.00", FormatUtil.getCurrencyFormat().format(5));
		// -0.00001 rounds to zero and prints without a minus sign, but -0.01 keeps its sign.
		assertEquals("0.00", FormatUtil.getCurrencyFormat().format(-0.00001));
		assertEquals("-0.01", FormatUtil.getCurrencyFormat().format(-0.01));
	}

	@Test
	void durationAsDaysHoursMinutes() {
		assertSame(TimeDayFormat.getInstance(), FormatUtil.getTimeDayFormat());
		// 90061000 ms is 86400000 + 3600000 + 60000 + 1000, and the one leftover second is
		// dropped, which gives 1 d 01:01.
		assertEquals("1 d 01:01", FormatUtil.getTimeDayFormat().format(90061000L));
		// -3959999 ms is minus 1 h 5 min 59.999 s, so the minutes are cut down to 05 and the sign
		// is written as a leading "- ".
		assertEquals("- 0 d 01:05", TimeDayFormat.getInstance().format(-3959999L));
	}
}
