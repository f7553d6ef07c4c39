package com.fentenix.utils;

import android.util.Log;

/**
 * Log output of the pay SDK, under one tag.
 */
public class m {
	private static final String TAG = "fentenix";

	public static void a(String msg) {
		Log.d(TAG, msg);
	}

	public static void c(String msg) {
		Log.i(TAG, msg);
	}
}
