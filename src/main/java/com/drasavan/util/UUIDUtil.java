/*
 * Builds a device fingerprint by joining telephony IDs, build fields, the Wi-Fi MAC, the Android
 * ID and the system serial, then hashing them with MD5 into hex. Each reader falls back to
 * "unknown" only when an exception fires before its assignment, so a null from a platform call is
 * joined as the text "null". getDeviceModel returns an unhashed manufacturer#model label.
 */
package com.drasavan.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Random;

public class UUIDUtil {
	public static String getDeviceUUID(Context context) {

		// Logs to standard output the same build fields that getBuildInfo joins, tagged 1 to c.
		System.out.println("1 " + Build.BRAND + " 2 " + Build.CPU_ABI + " 3 "
				+ Build.DEVICE + " 4 " + Build.DISPLAY + " 5 " + Build.HOST
				+ " 6 " + Build.ID + " 7 " + Build.MANUFACTURER + " 8 "
				+ Build.MODEL + " 9 " + Build.PRODUCT + " a " + Build.TAGS
				+ " b " + Build.TYPE + " c " + Build.USER);

		return MD5(getTelephonySerial(context) + getBuildInfo()
				+ getWifiMAC(context) + getAndroidID(context)
				+ getSystemSerial());
	}

	public static String getDeviceUUIDAndRandom(Context context) {

		Random random = new Random(System.currentTimeMillis());
		int r = random.nextInt();
		// Adding a time-seeded random int and the clock makes calls in different milliseconds give
		// different hashes on the same device.
		return MD5(r + getDeviceUUID(context) + System.currentTimeMillis());
	}
    public static String getDeviceModel(){
        // A missing part is left empty beside the '#', e.g. MODEL "X1" with no MANUFACTURER gives
        // "#X1".
        if(Build.MANUFACTURER == null && Build.MODEL == null)
        {
            return "unknown";
        }
        else if(Build.MANUFACTURER ==null)
        {
            return ""+"#"+ Build.MODEL;
        }
        else if(Build.MODEL ==null)
        {
            return Build.MANUFACTURER+"#"+"";
        }
        return Build.MANUFACTURER+"#"+ Build.MODEL;
    }
	private static String getSystemSerial() {
		String serial = "unknown";

		try {
			// Reads ro.serialno through the hidden SystemProperties.get(key, default) by
			// reflection; invoke ignores the receiver for this static method.
			Class systemProperties = Class.forName("android.os.SystemProperties");
			Method mtd = systemProperties.getMethod("get", String.class,
					String.class);
			serial = (String) mtd.invoke(systemProperties, "ro.serialno",
					"unknown");
		} catch (Exception e) {
			// ignore
		}

		return serial;
	}

	private static String getTelephonySerial(Context context) {
		String serial = "unknown";
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// A null manager or denied permission throws and is caught, keeping "unknown".
			serial = tm.getDeviceId() + tm.getSimSerialNumber()
					+ tm.getSubscriberId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return serial;
	}

	private static String getWifiMAC(Context context) {
		String MAC = "unknown";
		try {
			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			MAC = info.getMacAddress();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return MAC;
	}

	private static String getBuildInfo() {
		String buildInfo = "unknown";
		try {
			buildInfo = Build.BRAND + Build.CPU_ABI + Build.DEVICE
					+ Build.DISPLAY + Build.HOST + Build.ID
					+ Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
					+ Build.TAGS + Build.TYPE + Build.USER;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return buildInfo;
	}

	private static String getAndroidID(Context context) {
		String id = "unknown";
		try {
			id = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

	public static String MD5(String sourceStr) {
		String result = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(sourceStr.getBytes());
			// Signum 1 keeps the digest positive; toString(16) drops leading zeros, so the hex can
			// be shorter than 32 characters. Any exception, including a null input, returns null.
			result = new BigInteger(1, md.digest()).toString(16);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
