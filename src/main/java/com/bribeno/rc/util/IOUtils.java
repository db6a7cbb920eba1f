/*
 * Stream and file helpers. streamToByte buffers a stream into memory for NetUtils, appendFile
 * appends text, assetToFile and urlToFile copy an asset or a URL body into a file, and isEmpty is
 * the null-or-empty test used for headers. Each method catches its own exceptions rather than
 * throwing, so failure shows only as a null result or an incomplete file.
 */
package com.bribeno.rc.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class IOUtils {

	/**
	 * num is the expected length. 0 returns null at once, a negative value (unknown length) uses a
	 * 1024-byte buffer, and a positive one sizes the buffer: 5000 gives one 5000-byte buffer
	 * refilled until read returns -1. An IOException also yields null, and in is left open.
	 */
	public static byte[] streamToByte(InputStream in, int num) {

		byte[] data = null;
		if (num == 0) {
			return data;
		}
		ByteArrayOutputStream byte_arr_out = new ByteArrayOutputStream();

		// unknown content length is reported as a negative value
		byte[] buffer = new byte[num > 0 ? num : 1024];
		int len = -1;
		try {
			while ((len = in.read(buffer)) != -1) {
				byte_arr_out.write(buffer, 0, len);
				byte_arr_out.flush();
			}
			data = byte_arr_out.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (byte_arr_out != null) {
				try {
					byte_arr_out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return data;
	}

	/**
	 * The file is created if absent and opened in append mode, so repeated calls add to the end,
	 * using the platform default charset.
	 */
	public static void appendFile(String filepath, String data) {
		BufferedWriter output = null;
		try {
			File file = new File(filepath);
			System.out.println(filepath);
			if (!file.exists()) {
				file.createNewFile();
			}

			output = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(file, true)));
			output.write(data);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns null when the URL is malformed or the connection fails, after logging the error.
	 */
	private static InputStream __GetInputStreamFromURL(String urlStr) {
        URL url;
        InputStream inputStream = null;
        try {
            url = new URL(urlStr);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            inputStream = urlConn.getInputStream();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Logger.e("RedemptionCode: GetInputStreamFromURL error - " + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e("RedemptionCode: GetInputStreamFromURL error - " + e.getMessage());
        }
        return inputStream;
    }

	/**
	 * The buffer is sized from available() and filled by one read, then written to f, replacing
	 * its earlier content.
	 */
	public static void assetToFile(Context context, String filename, File f){
        try{
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open(filename);
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            inputStream.close();

            try (FileOutputStream fos = new FileOutputStream(f)) {
                fos.write(buffer);
            }
        } catch (Exception e){
            e.printStackTrace();
            Logger.e("RedemptionCode: assetToFile error - " + e.getMessage());
        }
    }

    public static boolean isEmpty(String str){
        return str == null || "".equals(str);
    }

    /**
     * If the stream can't be opened it is null, so the read throws and the exception is logged as
     * a download error.
     */
    public static void urlToFile(String strURL, File f){
        try (InputStream inputStream = __GetInputStreamFromURL(strURL);
             FileOutputStream fos = new FileOutputStream(f)) {
            int len = 0;
            byte[] bytes = new byte[1024];
            while ((len = inputStream.read(bytes)) != -1) {
                fos.write(bytes, 0, len);
            }
        } catch (Exception e){
            e.printStackTrace();
            Logger.e("RedemptionCode: download error - " + e.getMessage());
        }
    }
}
