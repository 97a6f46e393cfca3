package com.calrenor.base.utils;

/**
 * 对象判空工具。null, and an empty string, collection, map or array, are empty.
 */
public class ObjectUtils {

	public static boolean isEmpty(Object obj) {
		return org.springframework.util.ObjectUtils.isEmpty(obj);
	}

	public static boolean isNotEmpty(Object obj) {
		return !isEmpty(obj);
	}
}
