package com.bribeno.rc;

/**
 * receive zrc sdk callback
 */
public interface ZrcCallback {

	public void onFailed(int code, String message);
	
	public void onSuccess(String message);
	
}
