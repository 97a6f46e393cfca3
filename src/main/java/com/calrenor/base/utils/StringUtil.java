/*
 * Small string helpers: an emptiness test that treats null as empty, and the collapsing of
 * repeated slashes in paths.
 */
package com.calrenor.base.utils;

/**
 * 字符串工具
 */
public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 路径中连续的分隔符合并为一个，例如 "/app//uploads/a.doc" 变为 "/app/uploads/a.doc"。
	 */
	public static String parseToPath(String path) {
		return path.replaceAll("/{2,}", "/");
	}
}
