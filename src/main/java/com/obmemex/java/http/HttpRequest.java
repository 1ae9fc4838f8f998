/*
 * Sends HTTP or HTTPS GET and POST requests through HttpURLConnection and packs the outcome into
 * an HttpResponse. Every public entry point ends up in requestUrl(String, String, String,
 * HttpHeaders). The map and array forms are first turned into a URL-encoded string by
 * buildStringFromMap or buildStringFromArray, and both of these always end the string with the
 * current millisecond count. The core method appends that string to the URL for GET or writes it
 * as the body for POST, copies the request headers, and then reads the status, headers and body.
 * Failures are never thrown to the caller; they become a response whose code is picked from the
 * exception type and whose content is the exception text.
 */
package com.obmemex.java.http;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * A handy Http Request Utility class.
 *
 */
public class HttpRequest {
	  public final static String HTTP_REQUEST_METHOD_GET = "GET";
	  public final static String HTTP_REQUEST_METHOD_POST = "POST";
	  /**
	   * Both values are milliseconds, passed to setConnectTimeout and setReadTimeout; the read
	   * limit works out to 6 * 30 * 1000 = 180000.
	   */
	  public final static int HTTP_CONNECT_TIMEOUT = 30*1000;//30 second
	  public final static int HTTP_READ_TIMEOUT = 6*30*1000;//3 minutes
	
	/**make a http request with Get method.
	 * @param urlPath 
	 * @return the http response object.
	 */
	public static HttpResponse getUrl(String urlPath){
		// An empty data string makes the core method skip its query-append step, so the URL is
		// requested exactly as given, with no timestamp parameter.
		return requestUrl(urlPath,HTTP_REQUEST_METHOD_GET,"",null);
	}

	/**make a https request and append requestHeaders with Get method.
	 * @param urlPath the input srting
	 * @param requestHeaders http/https request headers
	 * @return the http/https response object.
	 */
	public static HttpResponse getUrl(String urlPath,HttpHeaders requestHeaders){
		return requestUrl(urlPath,HTTP_REQUEST_METHOD_GET,"",requestHeaders);
	}
	
	/**make a https request and append POST data with POST method.
	 * @param urlPath the input srting
	 * @param data the POST data
	 * @return the https response object.
	 */
	public static HttpResponse postUrl(String urlPath, Map<String, String> data){
		// buildStringFromMap always appends a timestamp, so even a null or empty map produces
		// non-empty data, and a request body is always written.
		return requestUrl(urlPath,HTTP_REQUEST_METHOD_POST,data,null);
	}

	/**make a https request and append requestHeaders and POST data with POST method.
	 * @param urlPath the input srting
	 * @param data the POST data
	 * @param requestHeaders http/https request headers
	 * @return the http/https response object.
	 */
	public static HttpResponse postUrl(String urlPath, Map<String, String> data, HttpHeaders requestHeaders){
		return requestUrl(urlPath,HTTP_REQUEST_METHOD_POST,data,requestHeaders);
	}

	/**make a https request and append POST data with POST method.
	 * @param urlPath the input srting
	 * @param data the POST data
	 * @param requestHeaders http request headers
	 * @return the http/https response object.
	 */
	public static HttpResponse postUrl(String urlPath, String data, HttpHeaders requestHeaders){
		// The string is sent as it is: it must already be URL-encoded, and no timestamp is added
		// to it.
		return requestUrl(urlPath,HTTP_REQUEST_METHOD_POST,data,requestHeaders);
	}
	
	/**make a https request the input parameters by String Array with POST method.
	 * @param url the input srting
	 * @param params the POST data keys
	 * @param values the POST data valuess
	 * @return the http/https response object.
	 */
	public static HttpResponse postUrl(String url,String[] params,String[] values){
		// Both arrays must be non-null. The data string is built before requestUrl is entered, so
		// a NullPointerException from buildStringFromArray reaches the caller instead of becoming
		// an error response.
		return requestUrl(url,HTTP_REQUEST_METHOD_POST,buildStringFromArray(params, values),null);
	}
	
	/**format the final request url by HTTP get method.
	 * @param urlPath
	 * @param data the parameters required by the input srting
	 * @return
	 */
	public static String buildRequestUrl(String urlPath, Map<String, String> data){
		String datastr=buildStringFromMap(data);
		return (urlPath.indexOf("?")>=0 ?urlPath+"&"+datastr:urlPath+"?"+datastr);
	}
	/**
	 * format the final request url by HTTP get method.
	 * @param urlPath
	 * @param params
	 * @param values
	 * @return
	 */	
	public static String buildRequestUrl(String urlPath, String[] params,String[] values){
		String datastr=buildStringFromArray(params, values);
		return (urlPath.indexOf("?")>=0 ?urlPath+"&"+datastr:urlPath+"?"+datastr);
	}
	
	/**convert to an Url data string
	 * @param data
	 * @return
	 */
	private static String buildStringFromMap(Map<String, String> data){
		// Each pair is written as encode(key)=encode(value)& in the order the map's key set
		// iterates, and the trailing timestamp closes the string, so a null map yields only that
		// number.
		StringBuffer dataStrBuffer = new StringBuffer();
        if (data != null) {
            Iterator<String> iterator = data.keySet().iterator();
            String key = null;
            while (iterator.hasNext()) {
                key = iterator.next();
                // An encoding failure is printed, and the loop moves on to the next key rather
                // than dropping the whole string.
                try {
					dataStrBuffer.append(URLEncoder.encode(key, "UTF-8"))
					    .append("=")
					    .append(URLEncoder.encode(data.get(key), "UTF-8"))
					    .append("&");
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
        }
        // The number is added without a key. With that iteration order, {id="1", q="a b"} becomes
        // "id=1&q=a+b&" plus the digits, because URLEncoder turns a space into '+'.
        dataStrBuffer.append(System.currentTimeMillis());//make sure url is unique during each command
        return dataStrBuffer.toString();
	}

	/**convert to an Url data string
	 * @param params
	 * @param values
	 * @return
	 */
	private static String buildStringFromArray(String[] params,String[] values){
		StringBuffer dataStrBuffer = new StringBuffer();
        // Only the first min(params.length, values.length) pairs are used, so with three keys and
        // two values the third key is dropped. A null array throws here, outside the try.
        for(int i=0;i<Math.min(params.length,values.length);i++){
            try {
				dataStrBuffer.append(URLEncoder.encode(params[i], "UTF-8"))
				    .append("=")
				    .append(URLEncoder.encode(values[i], "UTF-8"))
				    .append("&");
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        dataStrBuffer.append(System.currentTimeMillis());//make sure url is unique during each command
        return dataStrBuffer.toString();
	}
	
	/**make https request the input parameters by String Array with GET or POST method.
	 * @param url : the input srting
	 * @param method : POST or GET
	 * @param params : the POST data keys
	 * @param values : the POST data valuess
	 * @return the http/https response object.
	 */
	public static HttpResponse requestUrl(String url,String method,String[] params,String[] values){
		// The arrays are encoded with a timestamp, and the request is sent without request
		// headers.
		return requestUrl(url,method,buildStringFromArray(params, values),null);
	}

	/**make a https request and append POST data with GET or POST method.
	 * @param urlPath : the input srting
	 * @param method : POST or GET
	 * @param data the POST data
	 * @param requestHeaders http/https request headers
	 * @return the https response object.
	 */
	public static HttpResponse requestUrl(String urlPath, String method, Map<String, String> data, HttpHeaders requestHeaders){
		// The map is converted before the call, so the same map serves GET as a query string and
		// POST as a body.
		return requestUrl(urlPath,method,buildStringFromMap(data),requestHeaders);
	}
	
	/**make a https request and append requestHeaders and POST data with GET or POST method.
	 * @param urlPath : the input srting
	 * @param method : POST or GET
	 * @param datastr the URL format string data, like "id=123&name=aaa"
	 * @param requestHeaders http/https request headers
	 * @return the http/https response object.
	 */
    @SuppressWarnings("deprecation") 
	public static HttpResponse requestUrl(String urlPath,String method, String datastr,HttpHeaders requestHeaders){
        // result collects the body text. httpResponse is filled step by step and returned on every
        // path, including the error paths below.
        StringBuffer result = new StringBuffer();
        HttpResponse httpResponse = new HttpResponse();
        //1. try to call the url with 30 second connection-timeout.
        try {
            // Only GET puts the data in the URL, and only when the data is non-empty. For POST the
            // same string is written as the request body further down, and any other method sends
            // it nowhere.
            if(HTTP_REQUEST_METHOD_GET.equalsIgnoreCase(method) && datastr!=null && datastr.length()>0){
    			if(urlPath.indexOf("?")>=0){
    				urlPath+="&"+datastr;	
    			}else{
    				urlPath+="?"+datastr;
    			}
    		}
            URL url = new URL(urlPath);
            HttpURLConnection conn = null;
            String sProtocol = urlPath.substring(0,urlPath.indexOf("://"));

            if ("https".equalsIgnoreCase(sProtocol)) {
				// Both branches end with the same HttpURLConnection reference; nothing further is
				// done with the HTTPS-specific type.
				HttpsURLConnection httpsConn = (HttpsURLConnection) url.openConnection();
				
				conn = httpsConn;
			} else {
				conn = (HttpURLConnection) url.openConnection();
			}
			
			// 设置Url请求方法
			conn.setRequestMethod(method);
			// 设置连接超时时间
			conn.setConnectTimeout(HTTP_CONNECT_TIMEOUT);
			conn.setReadTimeout(HTTP_READ_TIMEOUT);
			// Headers are added with addRequestProperty, which keeps earlier values for the same
			// name rather than replacing them. A null header map sends no extra headers.
			if (requestHeaders!=null){
				for(String key:requestHeaders.keySet()){
					conn.addRequestProperty(key, requestHeaders.get(key));
				}
			}
			// setDoOutput(true) must come before connect and getOutputStream, because the flag
			// cannot be changed once the connection is open. The writer uses the platform default
			// charset, and closing it pushes out the buffered data.
			if (HTTP_REQUEST_METHOD_POST.equalsIgnoreCase(method) && datastr!=null && datastr.length()>0) {
				// 提交数据
				// 允许输出流
				conn.setDoOutput(true);
				// 建立连接
				conn.connect();
				// 获得输出流
				OutputStream out = conn.getOutputStream();
				// 获得请求正文的字符流
				OutputStreamWriter wr = new OutputStreamWriter(out);
				// 发送请求参数
				wr.write(datastr);
				// 刷新缓冲
				wr.flush();
				// 关闭一个流并释放与之关联的资源
				wr.close();
				// 关闭一个流并释放与之关联的资源
				out.close();
			} else {
				// GET, and POST with no data, open the connection without writing a body.
				conn.setDoOutput(false);
				conn.connect(); // 建立连接
			}
			//得到Response Headers
			HttpHeaders responseHeades = new HttpHeaders();
	        // Headers are copied by position: getHeaderFieldKey(i) and getHeaderField(i) read the
	        // i-th raw header field, bounded by the size of the header map.
	        for (int i=0; i<conn.getHeaderFields().size(); i++){
                responseHeades.put(conn.getHeaderFieldKey(i), conn.getHeaderField(i));
            }
            httpResponse.setHeaders(responseHeades);
            //get Response Code
            httpResponse.setResponseCode(conn.getResponseCode());
            // This is the Content-Encoding header value (for example gzip), not the charset; the
            // charset used for decoding is taken from Content-Type below.
            httpResponse.setEncoding(conn.getContentEncoding());
			//get Response ContentType
            httpResponse.setContentType(conn.getContentType());
			//get Response Length
            httpResponse.setContentLength(conn.getContentLength());
            //Response Body
            InputStream in = null;
            // getInputStream throws for error statuses such as 404 or 500. The body is then read
            // from the error stream, and an empty stream stands in when the server sent none, so
            // the read below always has a stream.
            try {
                //Get Response Body
				in = conn.getInputStream();
			} catch (IOException ex) {
				in = conn.getErrorStream();
				if (in == null) {
					in = new ByteArrayInputStream(new byte[0]);
				}
				ex.printStackTrace();
				System.out.println(ex);
				//If the HTTP response indicates an error.
			} 	

            BufferedReader rd = null;
			try {
                String contentEncoding = null;
                try {
                    //get Response Content Type and Encode
                    contentEncoding = conn.getContentType();
                    
                    // Without a charset parameter, UTF-8 is assumed. Otherwise the text after
                    // "charset=" is kept, so "text/html; charset=ISO-8859-1" gives "ISO-8859-1".
                    if(contentEncoding==null || contentEncoding.toLowerCase().indexOf("charset=")<0){
                    	contentEncoding = "UTF-8";
                    }else{
                    	contentEncoding = contentEncoding.substring(contentEncoding.toLowerCase().indexOf("charset=")).replace("charset=", "");    //extract the charset value
                    }
                    // 获得字符流
                    rd = new BufferedReader(new InputStreamReader(in,contentEncoding));
                } catch (Exception e) {
                    // A charset name that InputStreamReader does not support makes the constructor
                    // throw, which lands here.
                    System.out.println("contentEncoding=null");
                    //fall back to the platform default charset
                    rd = new BufferedReader(new InputStreamReader(in));
                }
                
                // 读取响应正文
                String line;
                // Every line, including the last, gets a trailing newline, so a body of two
                // CRLF-terminated lines is stored as two LF-terminated lines.
                while ((line = rd.readLine()) != null) {
                    result.append(line).append("\n");
                }
                rd.close();
                in.close();
			} catch (IOException ex) {
				ex.printStackTrace();
				System.out.println(ex);
			} 

			// 断开连接
			conn.disconnect();
			// If reading failed midway, whatever was read up to that point is still stored as the
			// content.
			httpResponse.setContent(result.toString());
        } catch (ConnectException ex) {
			// The catches run from specific IOException subclasses down to Exception. Each maps
			// the failure to a status code, stores the exception text and its length as the
			// content, and sets empty headers. A refused connection gives 408.
			ex.printStackTrace();
            // ERROR 408 CLIENT TIME OUT  //"The client did not produce a request within the time that the server was prepared to wait."      
			httpResponse.setResponseCode(HttpsURLConnection.HTTP_CLIENT_TIMEOUT);
			// Response Length
			httpResponse.setContentLength(ex.toString().length());
			// Response Body = Exception Message 
			httpResponse.setContent(ex.toString());
			// Response Headers 
			httpResponse.setHeaders(new HttpHeaders());
			System.out.println(ex);
        } catch (SocketTimeoutException ex) {
			ex.printStackTrace();
            // ERROR 504 SERVER TIME OUT  //"The server, while acting as a gateway or proxy, timed out while waiting for another server."
			httpResponse.setResponseCode(HttpsURLConnection.HTTP_GATEWAY_TIMEOUT);
			// Response Length
			httpResponse.setContentLength(ex.toString().length());
			// Response Body = Exception Message 
			httpResponse.setContent(ex.toString());
			// Response Headers 
			httpResponse.setHeaders(new HttpHeaders());
			System.out.println(ex);
        } catch (MalformedURLException ex) {
			ex.printStackTrace();
            // ERROR 400 the request message was malformed, such as bad syntax, invalid request message framing, or deceptive request routing
			httpResponse.setResponseCode(HttpsURLConnection.HTTP_BAD_REQUEST);
			// Response Length
			httpResponse.setContentLength(ex.toString().length());
			// Response Body = Exception Message 
			httpResponse.setContent(ex.toString());
			// Response Headers 
			httpResponse.setHeaders(new HttpHeaders());
			System.out.println(ex);
        } catch (Exception ex) {
			// ERROR 500 the server encountered an unexpected condition which prevented it from fulfilling the request
			httpResponse.setResponseCode(HttpsURLConnection.HTTP_INTERNAL_ERROR);
			// Response Length
			httpResponse.setContentLength(ex.toString().length());
			// Response Body = Exception Message 
			httpResponse.setContent(ex.toString());
			// Response Headers 
			httpResponse.setHeaders(new HttpHeaders());
			// Every other exception, including runtime exceptions raised in this method, is
			// reported as 500.
			System.out.println(ex);
			ex.printStackTrace();
        }
        
        // The result is never null, so callers tell failures apart only by the response code and
        // content.
        return httpResponse;
    }
}
