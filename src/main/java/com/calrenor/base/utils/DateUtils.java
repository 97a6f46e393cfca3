/*
 * Turns epoch-millisecond times into Date objects and into "yyyy-MM-dd HH:mm:ss" text, building a
 * new SimpleDateFormat on each call; null passes through as null.
 */
package com.calrenor.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具。Times are epoch milliseconds; a null time gives null.
 */
public class DateUtils {

	private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

	public static String format(Long time) {
		if (time == null) {
			return null;
		}
		return new SimpleDateFormat(FORMAT_DATE_TIME).format(longToDate(time));
	}

	public static Date longToDate(Long time) {
		if (time == null) {
			return null;
		}
		return new Date(time);
	}
}
