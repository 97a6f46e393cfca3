package com.calrenor.base;

/**
 * 公共常量
 */
public class CommonConstants {

	/**
	 * 站点访问地址：the address the web application is served at, in front of download paths.
	 */
	public static final String HOST = "http://localhost:8080/questionnaire";
}
