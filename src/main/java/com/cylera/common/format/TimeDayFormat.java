/*
 * Formats a millisecond duration as days, hours and minutes through a shared singleton, discarding
 * seconds and milliseconds.
 */
package com.cylera.common.format;

import java.text.NumberFormat;

public class TimeDayFormat{
	private static TimeDayFormat sharedInstance;
	public static TimeDayFormat getInstance(){
		if(sharedInstance == null)
			sharedInstance = new TimeDayFormat();
		return sharedInstance;
	}

	public final static int SECOND = 1000;
	public final static int MINUTE = SECOND * 60;
	public final static int HOUR = MINUTE * 60;
	public final static int DAY = HOUR * 24;

	private NumberFormat numberFormat;
	private String separator;
	private String separatorDay;
	private String separatorMilisecond;

	private TimeDayFormat(){
		numberFormat = NumberFormat.getIntegerInstance();
		separator = ":";
		separatorDay = " d ";
		separatorMilisecond = ".";
		numberFormat.setMinimumIntegerDigits(2);
	}

	/**
	 * Splits the absolute value by DAY, HOUR and MINUTE in turn; 93,784,000 ms gives 1 day, 2
	 * hours and 3 minutes and prints "1 d 02:03", and negative input gets a "- " prefix.
	 */
	public String format(long time){
		StringBuffer buffer = new StringBuffer();
		if(time < 0){
			time = -time;
			buffer.append("- ");
		}
		long days = time / DAY;
		time %= DAY;
		long hours = time / HOUR;
		time %= HOUR;
		long minutes = time / MINUTE;
		time %= MINUTE;

		// Days use at least one digit while hours and minutes are padded to two, so the minimum is
		// switched back to 2 before the hours are printed.
		numberFormat.setMinimumIntegerDigits(1);
		buffer.append(numberFormat.format(days));
		buffer.append(separatorDay);
		numberFormat.setMinimumIntegerDigits(2);
		buffer.append(numberFormat.format(hours));
		buffer.append(separator);
		buffer.append(numberFormat.format(minutes));
		return buffer.toString();
	}

}
