/*
 * Null-or-empty check for any CharSequence.
 */
package com.fz.utils;

/**
 * 功能描述：字符串工具
 */
public class StringUtils {

	/** null 或长度为 0 */
	public static boolean isEmpty(CharSequence text) {
		return text == null || text.length() == 0;
	}
}
