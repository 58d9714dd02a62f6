/*
 * Holds app-wide constants and settable static options: status codes and JSON key names, plus
 * nested groups for log switches and HTTP client limits. Fields in the nested classes are not
 * final, so other code can change them while the app runs.
 */
package com.fz.utils;

/**
 * 
 * 功能描述：系统配置
 */
public abstract class FzConfig {

	/** 客户端：0 成功 1 失败 */
	public static final String SUCCESS = "0";
	public static final String FAILURE = "1";

	/** 用于JSON交互 */
	public static final String STATUS = "flag";
	public static final String MSG = "msg";
	public static final String DATA = "data";

    public static int NETWORK_NULL=0;

	public static class Log {

		/** 日志打印开关(注意修改后，发布正式包时需要改回false) */
		public static boolean isDubug = true;

		/** 项目log打印（保存文件）开关 */
		public static boolean isPoint = false;

		/** 默认logcat保存路径 */
		public static String LogPath = "";

	}

	public static class Request {

		/** 最大连接数 */
		public static int maxConnections = 10;

		/** socket超时时间，单位毫秒ms */
		public static int socketTimeout = 15 * 1000;

		/** 网络失败重试次数 */
		public static int maxRetries = 5;

		/** 线程池个数 */
		public static int httpThreadCount = 3;

		/** 网络请求字符编码 */
		public static String charset = "utf-8";

		/** 服务器地址（如 http://127.0.0.1:8080）；不为 null 时请求发往该地址，路径和参数不变 */
		public static String serverOrigin = null;
	}

}
