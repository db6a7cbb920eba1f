package com.bribeno.rc.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class NetUtils {

	private static String NET_GET = "GET";
	private static String NET_POST = "POST";
	private static String NetCharSet = "UTF-8";
	private static int NetConnectTimeout = 3000;
	private static int NetReadTimeout = 10000;

	private static String request_ssl(String url, Map<String, String> headersMap, String post_data, String method) {

		StringBuffer result = new StringBuffer();
		HttpsURLConnection conn = null;

		OutputStreamWriter out = null;
		BufferedWriter bw = null;
		InputStreamReader is = null;
		BufferedReader br = null;

		try {
			URL realurl = new URL(url);
			conn = (HttpsURLConnection) realurl.openConnection();
			conn.setRequestMethod(method);
			conn.setConnectTimeout(NetConnectTimeout);
			conn.setReadTimeout(NetReadTimeout);
			// With redirects off, a 3xx reply is a non-200 status, so the result is an empty
			// string.
			conn.setInstanceFollowRedirects(false);
			SSLContext sslContext = SSLContext.getInstance("SSL");
			// SSLContainer defers to the platform's default trust manager, so certificate checks
			// follow the system trust store.
			sslContext.init(null,
					new TrustManager[] { new SSLContainer() },
					new SecureRandom());
			SSLSocketFactory ssf = sslContext.getSocketFactory();
			conn.setSSLSocketFactory(ssf);

			for (String key : headersMap.keySet()) {
				if (!IOUtils.isEmpty(key)) {
					String value = headersMap.get(key);
					// A null or empty value is sent as an empty header value instead of being
					// skipped.
					if (IOUtils.isEmpty(value)) {
						value = "";
					}
					conn.setRequestProperty(key, value);
				}
			}
			// setDoOutput must be set before connect(); getOutputStream below fails while doOutput
			// is false.
			if (NET_POST.equals(method)) {
				conn.setDoOutput(true);
			}
			conn.setDoInput(true);

			conn.connect();

			if (NET_POST.equals(method)) {
				out = new OutputStreamWriter(conn.getOutputStream(), NetCharSet);
				bw = new BufferedWriter(out);

				bw.write(post_data);
				bw.flush();
			}

			// Reading the status completes the request; anything other than 200 leaves result
			// empty.
			int status = conn.getResponseCode();

			if (status == HttpsURLConnection.HTTP_OK) {
				InputStream in = conn.getInputStream();

				// getContentLength is -1 when the length is unknown, which streamToByte turns into
				// a 1024-byte buffer; a length of 0 makes it return null, giving an empty result.
				byte[] data = IOUtils.streamToByte(in, conn.getContentLength());
				if (data == null) {
					return result.toString();
				}
				InputStream in2 = new ByteArrayInputStream(data);

				is = new InputStreamReader(in2, NetCharSet);
				br = new BufferedReader(is);
				String line = null;
				// readLine strips the original line endings and the platform separator is appended
				// instead, so "a\r\nb" becomes "a\nb\n" on Android.
				while ((line = br.readLine()) != null) {
					result.append(line).append(
							System.getProperty("line.separator"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bw != null)
					bw.close();
				if (out != null)
					out.close();
				if (br != null)
					br.close();
				if (is != null)
					is.close();
				if (conn != null)
					conn.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return result.toString();
	}

	private static String request(String url, Map<String, String> headersMap,
			String post_data, String method) {

		StringBuffer result = new StringBuffer();
		HttpURLConnection conn = null;

		OutputStreamWriter out = null;
		BufferedWriter bw = null;
		InputStreamReader is = null;
		BufferedReader br = null;
		
		try{
            URL realurl = new URL(url);
			conn = (HttpURLConnection)realurl.openConnection();
			conn.setRequestMethod(method);
	        conn.setConnectTimeout( NetConnectTimeout );
	        conn.setReadTimeout( NetReadTimeout );
	        conn.setInstanceFollowRedirects( false );
	        
	        for( String key :  headersMap.keySet() ){
	        	if( !IOUtils.isEmpty( key )){
	        		String value = headersMap.get( key );
	        		if( IOUtils.isEmpty( value ) ) value = "";
	        		conn.setRequestProperty( key, value  );
	        	}
	        }
	        if(NET_POST.equals( method ))
	        	conn.setDoOutput( true );        
	        
	        conn.setDoInput( true );
	        
	        conn.connect();
	        
	        if(NET_POST.equals( method )){
	        	out = new OutputStreamWriter( conn.getOutputStream(), NetCharSet );
	            bw = new BufferedWriter( out );
	            
	            bw.write( post_data );
	            bw.flush();
	        }
	        
	        int status = conn.getResponseCode();
	        
	        if( status == HttpURLConnection.HTTP_OK ){
        		is = new InputStreamReader(conn.getInputStream(), NetCharSet);
	            br = new BufferedReader(is);
	            String line = null;
	            while ((line = br.readLine()) != null) {
	              result.append(line).append(System.getProperty("line.separator"));
	            }
	
	        }  
		}catch (Exception e){
			e.printStackTrace();
		} finally {
			try {
				if (bw != null)
					bw.close();
				if (out != null)
					out.close();
				if (br != null)
					br.close();
				if (is != null)
					is.close();
				if (conn != null)
					conn.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return result.toString();
	}

	/**
	 * http get request.
	 */
    public static String get(String url, Map<String, String> headersMap){
    	if (url.startsWith("https://"))
    		return request_ssl( url, headersMap, "", NET_GET );
    	else
    		return request( url, headersMap, "", NET_GET );
    }
   
    /**
     * http post request
     */
    public static String post(String url, Map<String, String> headersMap, String post_data){
    	if (url.startsWith("https://"))
    		return request_ssl( url, headersMap, post_data, NET_POST );
    	else
    		return request( url, headersMap, post_data, NET_POST );
    	
    }
}
