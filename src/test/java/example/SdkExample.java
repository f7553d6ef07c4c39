/*
 * Makes each public call of the library once against a Robolectric activity and prints the results
 * for a reader; it asserts nothing. It covers UUIDUtil, the shared Constants.mUserInfo under
 * Success and then Fail, a pay request to a local PayGateway, and a SplashDialog shown and then
 * discarded.
 */
package example;

import android.app.Activity;

import com.drasavan.channel.Constants;
import com.drasavan.util.UUIDUtil;
import com.fentenix.b.HttpConnectWrapper;

import org.cocos2dx.lua.SplashDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Hashtable;

import stubs.PayGateway;

/**
 * Makes each public call of the library once and prints what it gives: mvn -B test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        System.out.println("getDeviceUUID: " + UUIDUtil.getDeviceUUID(activity));
        System.out.println("getDeviceUUIDAndRandom: " + UUIDUtil.getDeviceUUIDAndRandom(activity));
        System.out.println("getDeviceModel: " + UUIDUtil.getDeviceModel());
        System.out.println("MD5(\"hello\"): " + UUIDUtil.MD5("hello"));

        // Changes the shared Constants.mUserInfo. Printing it uses toString, which gives the same
        // JSON as toJson, and Fail then clears the identity fields set here.
        Constants.mUserInfo.setUserID("10001");
        Constants.mUserInfo.setUserName("player");
        Constants.mUserInfo.setAPIStatus("Success");
        System.out.println("mUserInfo after Success: " + Constants.mUserInfo);
        Constants.mUserInfo.setAPIStatus("Fail");
        System.out.println("mUserInfo after Fail: " + Constants.mUserInfo);

        PayGateway gateway = new PayGateway();
        gateway.start();
        // The finally stops the gateway even if a request throws, so its server does not keep
        // running.
        try {
            Hashtable<String, String> header = new Hashtable<String, String>();
            header.put("sign", "3f2a9c");
            String order = "{\"OrderID\":\"A100\",\"Product\":\"金币礼包\",\"Amount\":6}";
            System.out.println("pay answer: " + new HttpConnectWrapper().request(gateway.url(), order, header, 1));
            System.out.println("gateway got Host: " + gateway.header("Host")
                    + ", Body-Sign: " + gateway.header("Body-Sign"));
            // The unserved path prints the error JSON that request returns for it instead of
            // throwing.
            String missing = gateway.url().replace("/pay", "/missing");
            System.out.println("answer for " + missing + ": "
                    + new HttpConnectWrapper().request(missing, order, null, 0));
        } finally {
            gateway.stop();
        }

        SplashDialog splash = new SplashDialog(activity, android.R.layout.simple_list_item_1, 0);
        splash.show();
        // isShowing is printed after each step, showing that discard hides the dialog.
        System.out.println("splash isShowing after show(): " + splash.isShowing());
        splash.discard();
        System.out.println("splash isShowing after discard(): " + splash.isShowing());
    }
}
