package com.fz.hrt.utils;

/**
 * 功能描述：常量
 */
public class Constant {

	/** SharedPreferences 文件名 */
	public static final String PACKET_NAME = "com.fz.hrt";
}
