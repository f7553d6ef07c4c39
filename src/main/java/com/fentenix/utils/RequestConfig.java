package com.fentenix.utils;

/**
 * Request switches of the pay SDK.
 */
public class RequestConfig {
	/**
	 * When true, each request carries the header fentenix-secret: no.
	 */
	public static boolean noSecret = false;
}
