package com.fz.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 功能描述：日期工具
 */
public class DateTimeUtils {

	/** "yyyy-MM-dd HH:mm:ss" 转为日期，不能解析时为 null */
	public static Date string2Date(String text) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	/** 按 pattern 格式化日期，date 为 null 时为 "" */
	public static String formatDateToStringByFMT(Date date, String pattern) {
		return date == null ? "" : new SimpleDateFormat(pattern).format(date);
	}
}
