/*
 * Redeems a code against a fixed HTTPS endpoint. init derives a device id from the telephony
 * device id and the Android ID, and marks the SDK ready. query posts the code and that id on a new
 * thread, then reports the result through ZrcCallback with one of the ERROR_ constants. isDebug
 * skips the init check and uses a fixed sample response instead of the network. The string
 * overload forwards the callbacks to a Unity object.
 */
package com.bribeno.rc;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;
import com.bribeno.rc.util.Logger;
import com.bribeno.rc.util.MD5;
import com.bribeno.rc.util.NetUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 兑换码sdk
 */
public class ZrcAgent {
	
	private static String zrcUid = null;
	/**
	 * Set in init's finally block, so it becomes true even when deriving zrcUid threw; query
	 * checks only this flag, so zrcUid may still be null.
	 */
	private static boolean hasInit = false; 
	
	private static String ZRC_URL = "https://redeem.example:7800/exchangeCode/useExchangeCode";
	
	public static final int ERROR_CODE_INVALID = 1;
	public static final int ERROR_HTTP_ERROR   = 2;
	public static final int ERROR_NOT_INIT     = 3;
	public static final int ERROR_UNKNOWN      = 4;
	public static boolean isDebug = false;
	
	/**
	 * 初始化
	 * @param context 上下文
	 */
	public static void init(Context context){
		Logger.d("RedemptionCode: init");
		try{
			TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			String IMEI = null;
			try{
				// getDeviceId can throw, for example a SecurityException without the phone-state
				// permission; IMEI then stays null and the concatenation below uses the text null
				// in its place.
				IMEI = telephonyManager.getDeviceId();
			}catch (Exception e){
				Logger.w("RedemptionCode: no device id");
			}
			String android_id = Settings.Secure.getString(context.getContentResolver(),
            Settings.Secure.ANDROID_ID); 
			zrcUid = MD5.getMessageDigest(IMEI + android_id); // md5 value
		}catch (Exception e){
			Logger.w("RedemptionCode: init opt break");
		}finally{	
			hasInit = true;
		}
	}
	
	/**
	 * 版本检查 
	 */
	public static void checkVersion(){
	}
	
	public static void main(String[] args){
		init(null);
	}
	
	/**
	 * 查询兑换码
	 * 
	 * @param code 兑换码
	 * @param callback 回调
	 */
	public static void query(final String code, final ZrcCallback callback){
		// Only this failure is reported synchronously on the caller's thread; every other outcome
		// arrives on the worker thread started below.
		if(!hasInit && !isDebug){
			callback.onFailed(ERROR_NOT_INIT, "RedemptionCode: sdk not init.");
			return;
		}
		// HttpRequest task
		new Thread(new Runnable(){
			@Override
			public void run(){
				String url = ZRC_URL;
				Map<String, String> headersMap = new HashMap<String, String>();
				headersMap.put("content-type", "application/json");
				String data = "{"
						+ "\"redeemedCode\" : " + JSONObject.quote(code) + ","
						+ "\"zrcUid\" : \"" + zrcUid + "\""	
						+ "}";
				Logger.d("QueryTask.query url: " + url);
				Logger.d("QueryTask.query post_data: " + data);
				
				String result = "";
		    	if(isDebug)
		    		result = "{\"status\":0,\"giftList\":[{\"imageAddress\":\"\",\"giftTitle\":\"\",\"giftContent\":\"gg_Massive_9_sdktest2\",\"linkAddress\":\"\",\"tips\":\"tips\",\"giftNumber\":\"4パックの〈JTP20-09〉構築済みデッキ、「冥府の霹靂/Netherblaze」\"},{\"imageAddress\":\"\",\"giftTitle\":\"\",\"giftContent\":\"gg_Massive_10_sdktest2\",\"linkAddress\":\"\",\"tips\":\"tips\",\"giftNumber\":\"4パックの〈DOOM-09〉構築済みデッキ、「恐怖と暗闇/Fear and Darkness」\"}],\"message\":\"查询兑换码成功！\"}";
		    	else
		    		 result = NetUtils.post(url, headersMap, data);
				Logger.d("QueryTask.query result: " + result);

				// NetUtils returns an empty string for any non-200 status or exception, so every
				// transport failure is reported here as ERROR_HTTP_ERROR.
				if(TextUtils.isEmpty(result)){
					callback.onFailed(ERROR_HTTP_ERROR, "RedemptionCode.QueryTask: send post failed");
					return ;
				}
				try {
					JSONObject json = new JSONObject(result);
					// A missing or non-numeric status throws and is reported as ERROR_UNKNOWN; on
					// status 0 the raw response text is passed to onSuccess unparsed.
					int status = json.getInt("status");
					if(status != 0){
						callback.onFailed(ERROR_CODE_INVALID, json.getString("message"));
						return;
					}
					callback.onSuccess(result);
					return;
				} catch (Exception e) {
					callback.onFailed(ERROR_UNKNOWN, e.getMessage());
					Logger.e("RedemptionCode.QueryTask parse result", e);
					return;
				}
			}
		}).start();
		if(!isDebug)
			checkVersion();
	}
	
	/**
	 * 查询兑换码，通过回调函数名回调
	 * @param code 兑换码
	 * @param onSuccessMethodName 成功回调
	 * @param onFailedMethodName 失败回调
	 * 回调函数的参数为String，若回调成功，则参数为json
	 */
	public static void query(final String code, final String objectName, final String onSuccessMethodName, final String onFailedMethodName){
		ZrcCallback callback = new ZrcCallback(){
			@Override
			public void onFailed(int errcode, String message) {
				// Only the message reaches Unity, and the numeric error code is dropped.
				UnityPlayer.UnitySendMessage(objectName, onFailedMethodName, message);
			}

			@Override
			public void onSuccess(String message) {
				UnityPlayer.UnitySendMessage(objectName, onSuccessMethodName, message);		
			}
		};
		query(code, callback);
	}
}
