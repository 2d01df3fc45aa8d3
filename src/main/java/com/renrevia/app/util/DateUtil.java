/*
 * Converts between Date, epoch milliseconds, epoch seconds and formatted strings using
 * SimpleDateFormat. A new formatter is built per call. dateToString and stringToDate use the
 * default locale and time zone, while dateFormat fixes English, so month or day names can differ
 * between them.
 */
package com.renrevia.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

	public static String dateToString(Date date,String formatStr){
		SimpleDateFormat format = new SimpleDateFormat(formatStr);
		return format.format(date);
	}

	public static String longToString(long currentTime, String formatStr) throws ParseException {
		Date date = longToDate(currentTime, formatStr); // long类型转成Date类型
		String strTime = dateToString(date, formatStr); // date类型转成String
		return strTime;
	}

	public static Date stringToDate(String strTime,String formatStr) throws ParseException{
		SimpleDateFormat format = new SimpleDateFormat(formatStr);
		return format.parse(strTime);
	}

	/**
	 * Formatting then parsing drops every field the pattern lacks. With "yyyy-MM-dd", a time of
	 * 15:30 comes back as midnight of that day in the default time zone.
	 */
	public static Date longToDate(long currentTime, String formatStr) throws ParseException {
		Date dateOld = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
		String sDateTime = dateToString(dateOld, formatStr); // 把date类型的时间转换为string
		Date date = stringToDate(sDateTime, formatStr); // 把String类型转换为Date类型
		return date;
	}

	/**
	 * Returns seconds, not milliseconds. In a zero-offset zone, "1970-01-01 00:00:10" with pattern
	 * "yyyy-MM-dd HH:mm:ss" gives 10000 ms, then 10.
	 */
	public static long stringToLong(String strTime, String formatStr) throws ParseException {
		Date date = stringToDate(strTime, formatStr); // String类型转成date类型
		if (date == null) {
			return 0;
		} else {
			long currentTime = dateToLong(date); // date类型转成long类型
			return currentTime / 1000;
		}
	}

	/**
	 * Formats a millisecond timestamp with English names, e.g. pattern "MMM" gives "Jan"
	 * regardless of device language.
	 */
	public static String getTime(long timpstramp, String pattern) {
		Date date = new Date(timpstramp);
		String sDateTime = dateFormat(date, pattern);
		return sDateTime;
	}

	public static String dateFormat(Date date, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
		return sdf.format(date);
	}

    public static long dateToLong(Date date) {
        return date.getTime();
    }

}
