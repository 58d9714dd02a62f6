/*
 * Checks an email address with a regular expression.
 */
package com.fz.hrt.utils;

import java.util.regex.Pattern;

/**
 * 功能描述：字符串检查
 */
public class StringUtils {

	private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

	/** 是否是邮箱地址 */
	public static boolean checkEmail(String email) {
		return EMAIL.matcher(email).matches();
	}
}
