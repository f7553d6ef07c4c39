/*
 * Checks how UserInfo's setAPIStatus changes the rest of the record and what toJson writes. Tests
 * fill a record through signedIn, change the status, then parse toJson with org.json and read
 * single keys. The last test compares the whole string, which fixes key order and defaults.
 */
package com.drasavan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drasavan.channel.Constants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    /**
     * Sets every user field plus a result code and message, so a test can see which values a
     * status change clears or keeps. It returns the same object it was given.
     */
    private static UserInfo signedIn(UserInfo info) {
        info.setUserID("10001");
        info.setUserName("player");
        info.setPartnerUserID("p-7");
        info.setPartnerUserName("partner");
        info.setEmail("a@b.c");
        info.setPassword("pw");
        info.setNickName("nick");
        info.setUserType("31");
        info.setTokenKey("tok");
        info.setAPIResultCode("20010");
        info.setAPIResultMessage("old");
        return info;
    }

    @Test
    public void successResetsResultAndKeepsUser() throws Exception {
        // Works on the shared static Constants.mUserInfo, so the values set here stay on that
        // object for later code in the same run.
        UserInfo info = signedIn(Constants.mUserInfo);
        // Success sets the result code to -1 and the message to null but keeps the user fields.
        info.setAPIStatus("Success");
        JSONObject json = new JSONObject(info.toJson());
        assertEquals("Success", json.get("APIStatus"));
        assertEquals("-1", json.get("APIResultCode"));
        assertTrue(json.isNull("APIResultMessage"));
        assertEquals("10001", json.get("UserID"));
        assertEquals("player", json.get("UserName"));
    }

    @Test
    public void failClearsOnlyIdentity() throws Exception {
        UserInfo info = signedIn(new UserInfo());
        // Fail nulls only the four identity fields. The token, password, other profile fields and
        // the old result code survive.
        info.setAPIStatus("Fail");
        JSONObject json = new JSONObject(info.toJson());
        for (String cleared : new String[] {"UserID", "UserName", "PartnerUserID", "PartnerUserName"}) {
            assertTrue(cleared, json.isNull(cleared));
        }
        assertEquals("a@b.c", json.get("Email"));
        assertEquals("pw", json.get("Password"));
        assertEquals("nick", json.get("NickName"));
        assertEquals("31", json.get("UserType"));
        assertEquals("tok", json.get("TokenKey"));
        assertEquals("20010", json.get("APIResultCode"));
    }

    @Test
    public void nullAndEmptyStatusOnlySetTheStatus() throws Exception {
        UserInfo info = signedIn(new UserInfo());
        // Neither null nor empty counts as Success or Fail, so only APIStatus changes. A null
        // status is written as JSON null.
        info.setAPIStatus(null);
        JSONObject json = new JSONObject(info.toJson());
        assertTrue(json.isNull("APIStatus"));
        assertEquals("20010", json.get("APIResultCode"));
        assertEquals("10001", json.get("UserID"));
        info.setAPIStatus("");
        json = new JSONObject(info.toJson());
        assertEquals("", json.get("APIStatus"));
        assertEquals("old", json.get("APIResultMessage"));
        assertEquals("player", json.get("UserName"));
    }

    @Test
    public void toJsonListsAllFieldsInSortedOrder() {
        UserInfo info = new UserInfo();
        info.setUserID("10001");
        info.setAPIStatus("Success");
        // Keys come out sorted: APIResultCode comes before APIStatus, and every API key comes
        // before Email. Unset fields are null, UserType defaults to 30, and toString gives the
        // same text as toJson.
        String expected = "{\"APIResultCode\":\"-1\",\"APIResultMessage\":null,\"APIStatus\":\"Success\","
                + "\"Email\":null,\"NickName\":null,\"PartnerUserID\":null,\"PartnerUserName\":null,"
                + "\"Password\":null,\"TokenKey\":null,\"UserID\":\"10001\",\"UserName\":null,\"UserType\":\"30\"}";
        assertEquals(expected, info.toJson());
        assertEquals(expected, info.toString());
    }
}
