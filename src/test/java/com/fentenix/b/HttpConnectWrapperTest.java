package com.fentenix.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fentenix.utils.RequestConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Hashtable;

import stubs.PayGateway;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectWrapperTest {
    private PayGateway gateway;

    @Before
    public void startGateway() throws IOException {
        gateway = new PayGateway();
        gateway.start();
    }

    @After
    public void stopGateway() {
        gateway.stop();
    }

    @Test
    public void chineseBodyComesBackWholePlainAndGzip() throws IOException {
        String order = "{\"OrderID\":\"A100\",\"Product\":\"金币礼包\"}";
        assertEquals(order, new HttpConnectWrapper().request(gateway.url(), order, null, 1));
        // 1500 characters of three UTF-8 bytes each push the body far past the gateway's 1024-byte
        // gzip threshold. This checks that a long answer also comes back whole.
        StringBuilder big = new StringBuilder("{\"Note\":\"");
        for (int i = 0; i < 1500; i++) {
            big.append("中");
        }
        String bigOrder = big.append("\"}").toString();
        assertEquals(bigOrder, new HttpConnectWrapper().request(gateway.url(), bigOrder, null, 1));
    }

    @Test
    public void headersFollowFlagSignAndSecretSwitch() throws IOException {
        Hashtable<String, String> sign = new Hashtable<String, String>();
        sign.put("sign", "3f2a9c");
        RequestConfig.noSecret = true;
        try {
            new HttpConnectWrapper().request(gateway.url(), "{}", sign, 1);
        } finally {
            RequestConfig.noSecret = false;
        }
        assertEquals("pay-gateway.example", gateway.header("Host"));
        assertEquals("3f2a9c", gateway.header("Body-Sign"));
        assertEquals("no", gateway.header("fentenix-secret"));

        // With flag 0 and no sign table, Host is the URL's own host and port, and neither extra
        // header is sent.
        new HttpConnectWrapper().request(gateway.url(), "{}", null, 0);
        assertEquals(gateway.url().replace("http://", "").replace("/pay", ""), gateway.header("Host"));
        assertNull(gateway.header("Body-Sign"));
        assertNull(gateway.header("fentenix-secret"));
    }

    @Test
    public void unservedPathGivesErrorJsonAndEmptyAnswerGivesNull() throws Exception {
        String missing = gateway.url().replace("/pay", "/missing");
        JSONObject error = new JSONObject(new HttpConnectWrapper().request(missing, "{}", null, 0));
        // The gateway's 404 for an unserved path becomes a JSON answer with RetCode -2. A 200 with
        // no body gives null.
        assertEquals(-2, error.getInt("RetCode"));
        assertNull(new HttpConnectWrapper().request(gateway.url(), "", null, 0));
    }

    @Test(expected = IOException.class)
    public void nothingListeningThrowsIOException() throws IOException {
        int port;
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // request must fail with IOException.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        new HttpConnectWrapper().request("http://127.0.0.1:" + port + "/pay", "{}", null, 0);
    }
}
