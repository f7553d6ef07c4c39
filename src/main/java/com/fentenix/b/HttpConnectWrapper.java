/*
 * Sends a JSON string as an HTTP POST with Apache HttpClient and returns the response body as
 * text. request is the public entry point: it logs the payload and calls executeRequest, then
 * always shuts down that call's client. It turns an empty body into null. executeRequest builds
 * the client and post with fixed timeouts and headers, adds optional signing and host headers, and
 * reads a 200 body, unzipping it when Content-Encoding says gzip. For a non-200 status it returns
 * a fixed error JSON instead. The client, post and response live in instance fields, so they are
 * shared between the two methods of one call.
 */
package com.fentenix.b;

import android.text.TextUtils;

import com.fentenix.utils.LogUtil;
import com.fentenix.utils.RequestConfig;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpConnectWrapper {
	private static final String TAG = HttpConnectWrapper.class.getSimpleName();
	/**
	 * Assigned inside executeRequest so that request's finally block can shut it down; it stays
	 * null if executeRequest fails before creating it.
	 */
	private HttpClient httpClient = null;
	private HttpPost httpPost = null;
	private HttpResponse httpResponse = null;

    /**
     * 被连接错误
     * {"RetCode":-2,"ErrMsg":"系统异常，请稍后重试。"}
     */
    private static JSONObject createErrorJson()
    {
        // Returns null if a put throws, and the non-200 branch would then fail when calling
        // toString on it.
        JSONObject errorJson = null;
        try
        {
            errorJson = new JSONObject();
            errorJson.put("RetCode", -2);
            errorJson.put("ErrMsg", "系统异常，请稍后重试。");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return errorJson;
    }

	/**
	 * The enc argument is sent verbatim as the UTF-8 body, and header supplies signature values. A
	 * flag of 1 adds a Host header. The result is the decoded body for status 200 or the error
	 * JSON for any other status.
	 */
	private String executeRequest(String url, String enc, Hashtable header, int http_enc_flag) throws IOException{
        String result = null;
        httpPost = new HttpPost(url);    //url

		HttpParams default_httpParams = new BasicHttpParams();
		default_httpParams.setParameter("charset", HTTP.UTF_8);
		// Connect timeout 15000 ms and read (socket) timeout 30000 ms; a timeout surfaces as an
		// IOException to the caller.
		HttpConnectionParams.setConnectionTimeout(default_httpParams, 15000);
		HttpConnectionParams.setSoTimeout(default_httpParams, 30000);

		httpClient = new DefaultHttpClient(default_httpParams);

		// The Host value comes from parsing a fixed URL; if parsing throws, the failure is only
		// logged and the request goes on without that header.
		if(http_enc_flag == 1){
			try {
				httpPost.addHeader("Host", new URL("http://pay-gateway.example:6500").getHost());
			} catch (Exception e) {
				LogUtil.debug("-----******HttpConnectWrapper 获取host失败*******-----");
				LogUtil.debug(e.toString());
			}
		}

		//请求数据
		//post请求
		httpPost.addHeader("Content-Type", "application/json");
		httpPost.addHeader("charset", HTTP.UTF_8);
		httpPost.setHeader("Accept-Encoding", "gzip, deflate");

		// Calling toString on a String returns the same string, and a null enc throws here before
		// any request is made.
		StringEntity httpEntity = new StringEntity(enc.toString(), HTTP.UTF_8);//加密数据
		httpPost.setEntity(httpEntity);

		// Keys are not used; each value is written to Body-Sign with setHeader, which replaces the
		// earlier one, so with two entries only the later-enumerated value is sent.
		if(header != null)
		{
			Enumeration enumeration = header.keys();
			while (enumeration.hasMoreElements())
			{
				String keyString = (String) enumeration.nextElement();
				String signbody = (String) header.get(keyString);
				httpPost.setHeader("Body-Sign", signbody);
			}
		}

		//头部添加不加密参数
		if(RequestConfig.noSecret){
			httpPost.setHeader("fentenix-secret", "no");
		}

        httpResponse = httpClient.execute(httpPost);
        LogUtil.debug("httpResponse code:" + httpResponse.getStatusLine().getStatusCode());
        //请求和响应都成功了
        if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
            // Any Content-Encoding header with value gzip, compared ignoring case, selects the
            // unzip path; otherwise the entity is read as plain text.
            Header[] contentE = httpResponse.getHeaders("Content-Encoding");
            if (null != contentE){
                boolean GzipFlag = false;
                //验证是否是Gzip格式
                for (int i = 0; i < contentE.length; i++)
                {
                    if (contentE[i].getValue().equalsIgnoreCase("gzip"))
                    {
                        GzipFlag = true;
                        break;
                    }
                }
                if (GzipFlag)//Gzip格式数据
                {
                    InputStream inputSreamFromHttpResponses = httpResponse.getEntity().getContent();// .getContent()方法返回文本的InputStream

                    LogUtil.debug("  .......... gzip  解压 .......... :");

                    // 这里解压注意使用GZIPInputStream，不能使用InflaterInputStream
                    InputStream  zipUnCompressStream = new GZIPInputStream(new BufferedInputStream(inputSreamFromHttpResponses));

                    // Characters are read in 1024-char chunks; a 2500-char body takes three reads
                    // (1024, 1024, 452) before read returns -1.
                    int writeSize_Decompress = 0;
                    StringBuffer destStr_zip = new StringBuffer();
                    InputStreamReader inputReader = new InputStreamReader(zipUnCompressStream,HTTP.UTF_8);// 把InputStream封装在一个InputStreamReader里 。这样可以使用Reader类来读取封装的字节数组

                    char[] charArray = new char[1024];
                    try {
                        while ((writeSize_Decompress = inputReader.read(charArray)) != -1) {
                            destStr_zip.append(new String(charArray, 0, writeSize_Decompress));
                        }
                        result = destStr_zip.toString();
                    } finally {
                        //关闭流
                        zipUnCompressStream.close();
                        inputReader.close();
                    }

                }
                else  //未压缩格式数据
                {
                    // EntityUtils picks the charset from the entity's Content-Type and uses its
                    // own default when none is given.
                    result = EntityUtils.toString(httpResponse.getEntity());//result即为服务器返回结果
                }
            }
        }
        else
        {
            // Any status other than 200, e.g. 404 or 500, yields {"RetCode":-2,...} rather than
            // throwing.
            result = createErrorJson().toString();
        }
        return result;
	}
	   
	/**
	 * IOExceptions from executeRequest propagate to the caller after the finally block has
	 * released the client.
	 */
	public final String request(String url, String enc, Hashtable header, int http_enc_flag) throws IOException
	{
		LogUtil.info("请求数据enc：" + enc);

		String responseResult;
		try {
			responseResult = executeRequest(url,enc, header, http_enc_flag);
		} finally {
			// Each call makes its own client, so its connections are released here.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		LogUtil.info("应答响应enc：" + responseResult);

		// Both null and "" become null, so callers need only check for null.
		if(TextUtils.isEmpty(responseResult)){
			responseResult = null;
		}
		return responseResult;
	}
}
