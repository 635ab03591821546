/*
 * Calendar-based helpers, in the default time zone and locale, that truncate a date to its day,
 * month or year, find the last millisecond of such a period, read single fields, shift by calendar
 * units, and intersect or nest time periods. Truncation rebuilds the date from its year, month and
 * day through get(year, month, day). The end-of-period methods add one unit to that truncated date
 * and step back one millisecond. isToday compares against TM's shared clock, so it follows any
 * correction set there.
 */
package com.cylera.common.date;

import com.cylera.common.format.FormatUtil;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

import melrovel.com.solu.common.date.DefaultTimePeriod;
import melrovel.com.solu.common.date.ITimePeriod;

public class DateUtil {

	/**
	 * Fixed millisecond lengths; DAY and WEEK are plain 24- and 168-hour spans, so addTime with
	 * them ignores daylight-saving shifts, unlike addDays.
	 */
	public static final long SECOND = 1000L;
	public static final long MINUTE = 60000L;
	public static final long HOUR = 3600000L;
	public static final long DAY = 86400000L;
	public static final long WEEK = 604800000L;

	/**
	 * Midnight on 1 February of year 30000. It serves as a far-future bound.
	 */
	public static final long MAX_TIME = get(30000, Calendar.FEBRUARY, 1).getTime();

	private DateUtil() {}


	/**
	 * Rebuilding from year, month and day drops hours, minutes, seconds and milliseconds, so 14:30
	 * on 5 March becomes midnight on 5 March.
	 */
	public static Date withoutTime(Date date) {
		int day = getDayOfMonth(date);
		int month = getMonth(date);
		int year = getYear(date);
		return get(year, month, day);
	}


	public static Date withoutDays(Date date) {
		int month = getMonth(date);
		int year = getYear(date);
		return get(year, month, 1);
	}


	public static Date withoutMonths(Date date) {
		int year = getYear(date);
		return get(year, Calendar.JANUARY, 1);
	}


	/**
	 * True when both dates fall on the same calendar day, compared by their truncated midnights.
	 */
	public static boolean isDay(Date date, Date day) {
		return withoutTime(date).equals(withoutTime(day));
	}


	public static boolean isToday(Date date) {
		return isDay(date, TM.sI().fastNewDate());
	}


	/**
	 * Midnight of the next day minus one millisecond gives 23:59:59.999 of the given day;
	 * endOffMonth and endOffYear do the same from the first day of the month or year.
	 */
	public static Date endOffDay(Date date) {
		return new Date(addDay(withoutTime(date)).getTime() - 1);
	}


	public static Date endOffMonth(Date date) {
		return new Date(addMonth(withoutDays(date)).getTime() - 1);
	}


	public static Date endOffYear(Date date) {
		return new Date(addYear(withoutMonths(date)).getTime() - 1);
	}


	/**
	 * Month is zero-based as in Calendar; clear() first zeros every field, so the result is exact
	 * midnight with no leftover time or milliseconds from the current moment.
	 */
	public static Date get(int year, int month, int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month, dayOfMonth);
		return calendar.getTime();
	}


	public static Date get(int year, int month, int dayOfMonth, int hour, int minute, int second) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month, dayOfMonth, hour, minute, second);
		return calendar.getTime();
	}


	/**
	 * Each call builds a fresh Calendar, so getMilisecondsFromStartingOfDay builds four of them.
	 */
	public static int get(Date date, int field) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(field);
	}


	public static int getHour(Date date) {
		return get(date, Calendar.HOUR_OF_DAY);
	}


	public static int getMinute(Date date) {
		return get(date, Calendar.MINUTE);
	}


	public static int getSecond(Date date) {
		return get(date, Calendar.SECOND);
	}


	public static int getMilisecond(Date date) {
		return get(date, Calendar.MILLISECOND);
	}


	public static int getDayOfMonth(Date date) {
		return get(date, Calendar.DAY_OF_MONTH);
	}


	public static int getDayOfWeek(Date date) {
		return get(date, Calendar.DAY_OF_WEEK);
	}


	public static int getMonth(Date date) {
		return get(date, Calendar.MONTH);
	}


	public static int getYear(Date date) {
		return get(date, Calendar.YEAR);
	}


	/**
	 * For example, 14:30:05.250 gives 52,205,250.
	 */
	public static long getMilisecondsFromStartingOfDay(Date dateTime) {
		return getHour(dateTime) * HOUR +
			   getMinute(dateTime) * MINUTE +
			   getSecond(dateTime) * SECOND +
			   getMilisecond(dateTime);
	}

	public static long getMilisecondsFromStartingOfDay(long dateTime) {
		return getMilisecondsFromStartingOfDay(new Date(dateTime));
	}


	/**
	 * Looks up the default-locale month name by the zero-based month index, so March (2) maps to
	 * entry 2.
	 */
	public static String getStringMonth(Date date) {
		DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
		String[] monthNames = dateFormatSymbols.getMonths();
		return monthNames[getMonth(date)];
	}


	public static String getStringYear(Date date) {
		return Integer.toString(getYear(date));
	}


	public static String getStringMonthAndYear(Date date) {
		return getStringMonth(date) + " " +
			   getStringYear(date);
	}


	public static String getStringDate(Date date) {
		return FormatUtil.getDateFormat().format(date);
	}

	/**
	 * Calendar.add carries into larger fields and clamps the day, so adding one month to 31
	 * January gives the last day of February.
	 */
	public static Date add(int field, Date date, int amount) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(field, amount);
		return calendar.getTime();
	}

	/**
	 * Adds raw milliseconds with no calendar adjustment.
	 */
	public static Date addTime(Date date, long time) {
		return new Date(date.getTime() + time);
	}


	public static Date addDays(Date date, int days) {
		return add(Calendar.DAY_OF_MONTH, date, days);
	}


	public static Date addMonths(Date date, int months) {
		return add(Calendar.MONTH, date, months);
	}


	public static Date addYears(Date date, int years) {
		return add(Calendar.YEAR, date, years);
	}


	public static Date addDay(Date date) {
		return addDays(date, 1);
	}


	public static Date addMonth(Date date) {
		return addMonths(date, 1);
	}


	public static Date addYear(Date date) {
		return addYears(date, 1);
	}


	/**
	 * The overlap runs from the later start to the earlier end; periods 1–5 and 3–8 give 3–5,
	 * while touching or disjoint periods (from >= to) give null.
	 */
	public static ITimePeriod intersect(Date from1, Date to1, Date from2, Date to2) {
		long from = Math.max(from1.getTime(), from2.getTime());
		long to = Math.min(to1.getTime(), to2.getTime());

		if (from < to) {
			return new DefaultTimePeriod(new Date(from), new Date(to));
		}
		return null;
	}


	public static ITimePeriod intersect(ITimePeriod period1, ITimePeriod period2) {
		return intersect(period1.getFromDate(), period1.getToDate(), period2.getFromDate(), period2.getToDate());
	}


	/**
	 * Both bounds are inclusive, so a period that shares both endpoints with the outer one counts
	 * as inside.
	 */
	public static boolean isInside(ITimePeriod periodOut, ITimePeriod periodIn) {
		if (periodIn.getFromDate().getTime() < periodOut.getFromDate().getTime()) {
			return false;
		}
		if (periodIn.getToDate().getTime() > periodOut.getToDate().getTime()) {
			return false;
		}
		return true;
	}
}
