/*
 * Checks UUIDUtil's device helpers under Robolectric, with the test application as the Context.
 * Each test calls the static methods directly and checks the strings they return. One test also
 * captures standard output to check what gets printed.
 */
package com.drasavan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class UUIDUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceUUIDIsStableLowerCaseHex() {
        String uuid = UUIDUtil.getDeviceUUID(context);
        // Two calls must give the same value, and it may contain only lower-case hex digits.
        assertEquals(uuid, UUIDUtil.getDeviceUUID(context));
        assertTrue(uuid, uuid.matches("[0-9a-f]+"));
    }

    @Test
    public void deviceUUIDKeepsTheIdentifiersOutOfTheLog() {
        // Puts a known ANDROID_ID into secure settings and points System.out at a buffer, so the
        // test can check that getDeviceUUID never prints the id. The finally block restores the
        // real stream even if the call throws.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        try {
            UUIDUtil.getDeviceUUID(context);
        } finally {
            System.setOut(out);
        }
        assertFalse(log.toString(), log.toString().contains("a1b2c3d4e5f60789"));
    }

    @Test
    public void deviceUUIDAndRandomDiffersApartInTime() throws InterruptedException {
        String first = UUIDUtil.getDeviceUUIDAndRandom(context);
        // The 5 ms pause means two calls made at different moments must return different strings.
        Thread.sleep(5);
        assertNotEquals(first, UUIDUtil.getDeviceUUIDAndRandom(context));
    }

    @Test
    public void deviceModelJoinsManufacturerAndModel() {
        // Traces each null case. With both values set the result is manufacturer#model, and a null
        // part leaves its side empty. The result falls back to unknown only when both are null.
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("X1");
        assertEquals("Acme#X1", UUIDUtil.getDeviceModel());
        ShadowBuild.setManufacturer(null);
        assertEquals("#X1", UUIDUtil.getDeviceModel());
        ShadowBuild.setModel(null);
        assertEquals("unknown", UUIDUtil.getDeviceModel());
        ShadowBuild.setManufacturer("Acme");
        assertEquals("Acme#", UUIDUtil.getDeviceModel());
    }

    @Test
    public void md5HashesTheWholeString() {
        // Expects 32 lower-case hex characters. The non-ASCII case fixes how the string is turned
        // into bytes, and a null input gives null instead of throwing.
        assertEquals("5d41402abc4b2a76b9719d911017c592", UUIDUtil.MD5("hello"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", UUIDUtil.MD5("中文"));
        assertNull(UUIDUtil.MD5(null));
    }
}
