/*
 * Loads and plays a rewarded video ad for an activity. It receives the SDK's events, including
 * onCompletedAd, as its own NGAVideoListener. Instance state covers the controller, properties,
 * host activity, a serial-number string and two flags, isVideoReady and isPlayOnLoad, which start
 * false. Nine public static strings hold object, function and id values for reward, fail and close
 * callbacks, shared across all instances. Every method forwards its receiver or arguments to
 * Vmp.call1 with a fixed index.
 */
package org.garlebex.uc.media;

import android.app.Activity;

import cn.alletia.nga.properties.NGAVideoController;
import cn.alletia.nga.properties.NGAVideoListener;
import cn.alletia.nga.properties.NGAVideoProperties;
import cn.alletia.nga.properties.NGAdController;

import org.garlebex.vmp.Vmp;

public class RewardVideoLoader implements NGAVideoListener {
    private NGAVideoController mController;
    private NGAVideoProperties properties;
    private Activity hActivity;
    private String videoSerialNum = "0|";

    /**
     * Both flags are false for a new loader, so nothing counts as ready or queued to play until
     * something sets them.
     */
    private boolean isVideoReady = false;
    private boolean isPlayOnLoad = false;

    /**
     * These nine fields are public, static and start null, so any reader sees null until something
     * assigns them.
     */
    public static String rewardId;

    public static String rewardObject;

    public static String rewardFunction;

    public static String rewardFailId;

    public static String rewardFailObject;

    public static String rewardFailFunction;

    public static String rewardCloseId;

    public static String rewardCloseObject;

    public static String rewardCloseFunction;

    // Accessor used by the helper class of this loader
    static Activity getHostActivity(RewardVideoLoader loader) {
        return (Activity) Vmp.call1(186,new Object[]{loader});
    }

    /**
     * Static, so it needs no loader instance; the three strings go into the array in the order
     * object, function, id.
     */
    public static void sendMessage(String gObject,String gFunction,String gId){
        Vmp.call1(187,new Object[]{gObject,gFunction,gId});
    }

    public static void setVideoCloseCallback(String gObject,String gFunction,String gId){
        Vmp.call1(189,new Object[]{gObject,gFunction,gId});
    }

    public static void setVideoFailCallback(String gObject,String gFunction,String gId){
        Vmp.call1(191,new Object[]{gObject,gFunction,gId});
    }

    /**
     * setCallback and setVideoCompleteCallback take identical parameters but use different
     * indices, so they are separate operations.
     */
    public static void setCallback(String gObject, String gFunction,String gId){
        Vmp.call1(188,new Object[]{gObject,gFunction,gId});
    }

    public static void setVideoCompleteCallback(String gObject, String gFunction,String gId){
        Vmp.call1(190,new Object[]{gObject,gFunction,gId});
    }

    public void init(Activity activity) {
        Vmp.call1(192,new Object[]{this,activity});
    }

    public void loadAd() {
        Vmp.call1(193,new Object[]{this});
    }

    @Override
    public void onClickAd() {
        Vmp.call1(194,new Object[]{this});
    }

    @Override
    public void onCloseAd() {
        Vmp.call1(195,new Object[]{this});
    }

    @Override
    public void onCompletedAd() {
        Vmp.call1(196,new Object[]{this});
    }

    @Override
    public void onErrorAd(int code, String message) {
        // code is boxed to Integer; message is passed as the same reference.
        Vmp.call1(197,new Object[]{this,code,message});
    }

    @Override
    public <T extends NGAdController> void onReadyAd(T adController) {
        // adController is passed as the generic T, so any NGAdController subtype the SDK supplies
        // goes in unchanged.
        Vmp.call1(198,new Object[]{this,adController});
    }

    @Override
    public void onRequestAd() {
        Vmp.call1(199,new Object[]{this});
    }

    @Override
    public void onShowAd() {
        Vmp.call1(200,new Object[]{this});
    }

    public void tryPlay(){
        Vmp.call1(201,new Object[]{this});
    }
}
