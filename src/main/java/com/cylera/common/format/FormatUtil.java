/*
 * Lazily creates shared format objects for numbers, amounts, percentages, quantities, dates and
 * durations, each built on first request from the default locale and reused afterwards. Every
 * caller gets the same instance for a kind, so a setting changed on a returned format is seen by
 * all other callers. The currency format wraps an inner number format fixed at two decimals and
 * turns tiny amounts into zero before formatting.
 */
package com.cylera.common.format;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

public class FormatUtil{

	private FormatUtil(){}

	private static NumberFormat numberFormat;
	private static NumberFormat integerFormat;
	private static NumberFormat simpleIntegerFormat;
	private static NumberFormat currencyFormat;
	private static NumberFormat percentFormat;
	private static NumberFormat quantityFormat;
	private static NumberFormat double2Format;
	private static DateFormat   dateFormat;
	private static DateFormat   dateTimeFormat;
	private static TimeDayFormat timeDayFormat;

	public static NumberFormat getNumberFormat(){
		if(numberFormat == null)
			numberFormat = NumberFormat.getNumberInstance();
		return numberFormat;
	}

	public static NumberFormat getIntegerFormat(){
		if(integerFormat == null)
			integerFormat = NumberFormat.getIntegerInstance();
		return integerFormat;
	}

	/**
	 * Same as the integer format but without grouping separators, so 12345 prints as 12345 rather
	 * than 12,345 in an English locale.
	 */
	public static NumberFormat getSimpleIntegerFormat(){
		if(simpleIntegerFormat == null){
			simpleIntegerFormat = NumberFormat.getIntegerInstance();
			simpleIntegerFormat.setGroupingUsed(false);
		}
		return simpleIntegerFormat;
	}

	public static NumberFormat getCurrencyFormat(){
		if(currencyFormat == null)
			currencyFormat = new MyCurrencyFormat();
		return currencyFormat;
	}

	public static NumberFormat getPercentFormat(){
		if(percentFormat == null){
			percentFormat = NumberFormat.getPercentInstance();
		}
		return percentFormat;
	}

	/**
	 * Fixed at exactly three decimals, so 2.5 prints as 2.500; the double2 format below does the
	 * same with two.
	 */
	public static NumberFormat getQuantityFormat(){
		if(quantityFormat == null){
			quantityFormat = NumberFormat.getNumberInstance();
			quantityFormat.setMinimumFractionDigits(3);
			quantityFormat.setMaximumFractionDigits(3);
		}
		return quantityFormat;
	}

	public static NumberFormat getDouble2Format(){
		if(double2Format == null){
			double2Format = NumberFormat.getNumberInstance();
			double2Format.setMinimumFractionDigits(2);
			double2Format.setMaximumFractionDigits(2);
		}
		return double2Format;
	}

	/**
	 * Formatting and parsing go to the inner two-decimal format; the outer fraction settings
	 * mirror it so callers querying them also see 2.
	 */
	private static class MyCurrencyFormat extends NumberFormat{
		NumberFormat currencyFormat = NumberFormat.getNumberInstance();
		{
			currencyFormat.setMinimumFractionDigits(2);
			currencyFormat.setMaximumFractionDigits(2);
			setMinimumFractionDigits(2);
			setMaximumFractionDigits(2);
		}
		public StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos){
			// Values strictly between -0.00005 and 0.00005 become 0.0, so -0.00001 prints as 0.00
			// rather than -0.00.
			if ((number < 0.00005) && (number > -0.00005))
				number = 0.0;
			return currencyFormat.format(number, toAppendTo, pos);
		}
		public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos){
			return currencyFormat.format(number, toAppendTo, pos);
		}
		public Number parse(String source, ParsePosition parsePosition){
				return currencyFormat.parse(source, parsePosition);
		}
	}

	/**
	 * Default date style in the default locale; DateUtil.getStringDate formats through it.
	 */
	public static DateFormat getDateFormat(){
		if(dateFormat == null){
			dateFormat = DateFormat.getDateInstance();
		}
		return dateFormat;
	}

	public static DateFormat getDateTimeFormat(){
		if(dateTimeFormat == null){
			dateTimeFormat = DateFormat.getDateTimeInstance();
		}
		return dateTimeFormat;
	}

	public static TimeDayFormat getTimeDayFormat(){
		if(timeDayFormat == null){
			timeDayFormat = TimeDayFormat.getInstance();
		}
		return timeDayFormat;
	}
}
