/*
 * Performs blocking HTTP GET requests and returns the response body as one string. The GET method
 * sets a three-second connect timeout and reads the body only on status 200, handing the stream to
 * the converter. Any other status, or any exception, gives null after the stack trace is printed.
 * The converter reads the stream line by line and joins the lines with no separator, closing the
 * reader and the stream afterwards.
 */
package com.velverio.cc.adManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpUtil {
	// Http请求的工具类
	private static final int CONNECTION_TIME = 3 * 1000;
	private static final int SO_TIME = 16 * 1000;

	public static String httpGet(String uri, String[] valueName,
								 String[] value) {
		String temp = null;
		HttpURLConnection connect = null;
		try {
			URL url = new URL(uri);// 请求路径
			connect = (HttpURLConnection) url
					.openConnection();
			// 设置一个请求的方式
			connect.setRequestMethod("GET");
			// 设置一个超时时间毫秒为单位
			connect.setConnectTimeout(CONNECTION_TIME);
			// Reading the status sends the request; a status such as 404 or 500 skips the body, so
			// the method returns null just as it does on a failure.
			if (connect.getResponseCode() == 200) {
				// 得到服务器返回的一个输入流
				InputStream inputStream = connect.getInputStream();
				temp = toConvertString(inputStream);
				inputStream.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (connect != null) {
				// The connection is released in finally, so this runs on success, on a non-200
				// status and after an exception.
				connect.disconnect();
			}
		}
		return temp;
	}

	public static String toConvertString(InputStream inputStream) {
		// 创建一个StringBuffer字符串
		StringBuffer buffer = new StringBuffer();
		// 创建一个inputstreamreader流 ，别去其中的每一个字节流
		InputStreamReader inputStreamReader = new InputStreamReader(
				inputStream);
		// 创建一个bufferedreader来读取
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		String line = "";
		try {
			// readLine drops line terminators, so a body of "a\nb" comes back as "ab". Bytes are
			// decoded with the platform default charset.
			while ((line = bufferedReader.readLine()) != null) {
				buffer.append("" + line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// All three closes share one try, so an exception from one close skips the closes
			// after it.
			try {
				if (inputStreamReader != null) {
					inputStreamReader.close();
				}
				if (bufferedReader != null) {
					bufferedReader.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				// close failures are ignored
			}
		}

		// If reading fails partway, the lines read so far are still returned, not null.
		return buffer.toString();
	}
}
