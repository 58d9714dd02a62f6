/*
 * Hashes a string with MD5 and returns the digest as hex.
 */
package com.fz.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 功能描述：MD5 摘要
 */
public class MD5 {

	/** UTF-8 字节的 MD5，32 位小写十六进制 */
	public static String ToMD5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
			StringBuilder builder = new StringBuilder();
			for (byte b : digest) {
				// b & 0xff turns a signed byte into 0–255 (-1 becomes ff) and %02x pads to two
				// digits (10 becomes 0a), so 16 bytes give 32 characters.
				builder.append(String.format("%02x", b & 0xff));
			}
			return builder.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
