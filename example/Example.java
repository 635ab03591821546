/*
 * Runs a few of the shared utilities and prints what they return: a check-digit test of two
 * numbers, the overlap of two time periods on one day, a duration and a money amount.
 */
import com.cylera.common.date.DateUtil;
import com.cylera.common.format.FormatUtil;
import com.cylera.common.validation.NumberValidation;

import java.util.Date;

import melrovel.com.solu.common.date.ITimePeriod;

public class Example {

	public static void main(String[] args) {
		System.out.println("PESEL 44051401359 valid: " + NumberValidation.validate("44051401359"));
		System.out.println("NIP 123-456-32-18 valid: " + NumberValidation.validate("123-456-32-18", NumberValidation.NIP));

		// Months are zero-based as in Calendar, so 1 is February, and 29 February exists because
		// 2024 is a leap year.
		Date day = DateUtil.get(2024, 1, 29);
		// The periods 10:00 to 12:00 and 11:00 to 13:00 overlap from 11:00 to 12:00, which is
		// printed next.
		ITimePeriod common = DateUtil.intersect(
				DateUtil.addTime(day, 10 * DateUtil.HOUR), DateUtil.addTime(day, 12 * DateUtil.HOUR),
				DateUtil.addTime(day, 11 * DateUtil.HOUR), DateUtil.addTime(day, 13 * DateUtil.HOUR));
		System.out.println("Overlap: " + FormatUtil.getDateTimeFormat().format(common.getFromDate())
				+ " - " + FormatUtil.getDateTimeFormat().format(common.getToDate()));

		// 90061000 ms is 1 day, 1 hour, 1 minute and 1 second, and it prints as 1 d 01:01.
		System.out.println("Duration of 90061000 ms: " + FormatUtil.getTimeDayFormat().format(90061000L));
		System.out.println("Amount: " + FormatUtil.getCurrencyFormat().format(1234.567));
	}
}
