/*
 * Logs under the tag ZRC with the minimum level fixed at WARN. Only w and e reach the log; d, i
 * and v calls are dropped, including every debug line ZrcAgent writes.
 */
package com.bribeno.rc.util;

import android.util.Log;

/**
 * log utils.
 */
public class Logger {

	private final static String TAG = "ZRC"; 
	private static final int level = Log.WARN;
	
	public static void d(String mes){
		if(level <= Log.DEBUG)
			Log.d(TAG, mes);
	}
	public static void e(String mes){
		if(level <= Log.ERROR)
			Log.e(TAG, mes);
	}
	public static void e(String mes, Throwable tr){
		if(level <= Log.ERROR)
			Log.e(TAG, mes, tr);
	}
	public static void i(String mes){
		if(level <= Log.INFO)
			Log.i(TAG, mes);
	}
	public static void v(String mes){
		if(level <= Log.VERBOSE)
			Log.v(TAG, mes);
	}
	public static void v(String mes, Throwable tr){
		if(level <= Log.VERBOSE)
			Log.v(TAG, mes, tr);
	}
	public static void w(String mes){
		if(level <= Log.WARN)
			Log.w(TAG, mes);
	}
}
