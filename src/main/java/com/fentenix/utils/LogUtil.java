package com.fentenix.utils;

import android.util.Log;

/**
 * Log output of the pay SDK, under one tag.
 */
public class LogUtil {
	private static final String TAG = "fentenix";

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void info(String msg) {
		Log.i(TAG, msg);
	}
}
