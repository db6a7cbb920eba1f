/*
 * Runs the bodies of the ad, splash, billing, data-upload, resource-lookup and TurboAgent methods,
 * all routed through call1 by an integer index. Each handler reaches the caller's private instance
 * or static fields by reflection (get, set, getStatic, setStatic), and most of the shared state
 * stays in those fields. Bodies often call call1 again with another index, so one entry can chain
 * several bodies. Media setup must begin at index 145, which stores the host and container before
 * the SDK starts. Data events need index 262 to have built the DataInfo record first. Runnables
 * and callbacks are built with make and posted with onUiThread.
 */
package org.garlebex.vmp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.alletia.nga.NGASDK;
import cn.alletia.nga.NGASDKFactory;
import cn.alletia.nga.properties.NGABannerController;
import cn.alletia.nga.properties.NGABannerListener;
import cn.alletia.nga.properties.NGABannerProperties;
import cn.alletia.nga.properties.NGAInsertController;
import cn.alletia.nga.properties.NGAInsertProperties;
import cn.alletia.nga.properties.NGANativeAdData;
import cn.alletia.nga.properties.NGANativeController;
import cn.alletia.nga.properties.NGANativeProperties;
import cn.alletia.nga.properties.NGAVideoController;
import cn.alletia.nga.properties.NGAVideoProperties;
import cn.alletia.nga.properties.NGAWelcomeProperties;

import cn.gundam.sdk.shell.UCGameSdk;
import cn.gundam.sdk.shell.even.SDKEventReceiver;

import com.bribeno.rc.util.NetUtils;
import com.kwai.monitor.log.TurboAgent;
import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.io.InputStream;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import org.garlebex.data.DataUploader;
import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.resfix.ResFix;
import org.garlebex.uc.billing.UCBillingManager;
import org.garlebex.uc.media.BannerLoader;
import org.garlebex.uc.media.Constants;
import org.garlebex.uc.media.DensityUtil;
import org.garlebex.uc.media.InterstitialLoader;
import org.garlebex.uc.media.LoadImageUtil;
import org.garlebex.uc.media.NativeLoader;
import org.garlebex.uc.media.RewardVideoLoader;
import org.garlebex.uc.media.SplashActivity;
import org.garlebex.uc.media.UCMediaManager;

/**
 * The bodies of the project's methods. Each index is the body of the one method that calls it:
 * args holds the receiver first (for instance methods), then the parameters in order.
 */
public class Vmp {

    /** Resource types of ResFix's getters 234 to 252, by index; 243 takes its type as given. */
    private static final String[] RES_TYPES = {"anim", "animator", "array", "attr", "bool", "color", "dimen",
            "drawable", "id", null, "integer", "layout", "menu", "mipmap", "plurals", "raw", "string", "style", "xml"};

    /**
     * Picks a handler by range: 75–103 billing, 104–230 media, 233–253 resources, 254–286 data,
     * 417–419 TurboAgent. An index outside every range, such as 231 or 300, reaches the
     * IllegalArgumentException below. An index inside a range that its handler lacks throws from
     * that handler's default branch. Example of a chain: 145 calls 141, which calls 143, which
     * starts the SDK.
     */
    public static Object call1(int index, Object[] args) {
        try {
            if (index >= 75 && index <= 103) {
                return billing(index, args);
            }
            if (index >= 104 && index <= 230) {
                return media(index, args);
            }
            if (index >= 233 && index <= 253) {
                return resFix(index, args);
            }
            if (index >= 254 && index <= 286) {
                return data(index, args);
            }
            if (index >= 417 && index <= 419) {
                return kuaishou(index, args);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Checked failures from reflection, method handles, IO or JSON are wrapped, with the
            // index in the message, because call1 declares no checked exceptions. RuntimeException
            // and Error pass through unchanged.
            throw new IllegalStateException("call1(" + index + ")", e);
        }
        throw new IllegalArgumentException("no method has index " + index);
    }

    // UCMediaManager, its loaders, SplashActivity and DensityUtil

    private static final String MEDIA = "org.garlebex.uc.media.";

    /**
     * For instance bodies a[0] is the receiver, copied into self. Static bodies read their
     * parameters from a[0] onward and ignore self.
     */
    private static Object media(int index, Object[] a) throws Throwable {
        Object self = a.length > 0 ? a[0] : null;
        switch (index) {
            // UCMediaManagerInitCallback
            case 104:
                // a[1] is the throwable reported by the ad SDK. It is only logged, so after a
                // failed init no loader is set up.
                Log.e(UCMediaManager.TAG, "ad sdk init failed", (Throwable) a[1]);
                return null;
            case 105:
                Log.i(UCMediaManager.TAG, "ad sdk init success");
                // Loader setup (144) is handed to 136, which moves it onto the media host's UI
                // thread.
                call1(136, new Object[0]);
                return null;
            // BannerLoader
            case 106: {
                // Builds the banner's layout: width is BannerLoader.bannerWidth converted by the
                // loader's dip2px, height wraps the content, and gravity pins it bottom-centre.
                // This body must run after loaderActivity and mFrameLayout are set.
                Activity activity = (Activity) get(self, "loaderActivity");
                BannerLoader loader = (BannerLoader) self;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(loader.dip2px(BannerLoader.bannerWidth),
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // getRootWindowInsets is null before the decor view is attached, and
                // getDisplayCutout is null on screens without a cutout. Either case adds no
                // margin. Only a reported cutout adds notchHeight as the bottom margin.
                WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (insets != null && insets.getDisplayCutout() != null) {
                    params.bottomMargin = loader.dip2px(BannerLoader.notchHeight);
                }
                set(self, "mLayoutParams", params);
                return null;
            }
            case 107:
                return get(self, "mController");
            case 108:
                set(self, "mController", a[1]);
                return a[1];
            case 109:
                // Showing goes through 112, which does nothing until a controller has been loaded.
                return call1(112, new Object[]{self});
            case 110:
                return get(self, "mFrameLayout");
            case 111: {
                // Builds the load request for the banner frame with mAdListener as its listener,
                // keeps it in mProperties, and asks the SDK to load. The outcome arrives later as
                // the listener bodies 129 to 134.
                NGABannerProperties properties = new NGABannerProperties((Activity) get(self, "loaderActivity"),
                        Constants.APP_ID, Constants.BANNER_POS_ID, (ViewGroup) get(self, "mFrameLayout"));
                properties.setListener((NGABannerListener) get(self, "mAdListener"));
                set(self, "mProperties", properties);
                NGASDKFactory.getNGASDK().loadAd(properties);
                return null;
            }
            case 112: {
                NGABannerController controller = (NGABannerController) get(self, "mController");
                if (controller != null) {
                    controller.showAd();
                }
                return null;
            }
            case 113:
                // Converts dp from the loader's activity with the rounding in px, so 50 dp at
                // density 2.75 becomes 138 px.
                return px((Activity) get(self, "loaderActivity"), (Float) a[1]);
            case 114:
                ((View) get(self, "mFrameLayout")).setTag(Boolean.FALSE);
                onUiThread((Activity) get(self, "loaderActivity"), MEDIA + "BannerLoaderRunnable", self);
                return null;
            case 115: {
                set(self, "loaderActivity", a[1]);
                FrameLayout frame = new FrameLayout((Activity) a[1]);
                set(self, "mFrameLayout", frame);
                call1(106, new Object[]{self});
                ((FrameLayout) a[2]).addView(frame, (ViewGroup.LayoutParams) get(self, "mLayoutParams"));
                return null;
            }
            case 116:
                ((BannerLoader) self).load(true);
                return null;
            case 117: {
                // The tag records the request first. With no controller yet, a load is requested,
                // and 132 will show the ad only if the tag is still TRUE then. With a controller
                // and isShow true, the ad is shown on the UI thread. With isShow false, only the
                // tag changes.
                boolean isShow = (Boolean) a[1];
                ((View) get(self, "mFrameLayout")).setTag(isShow);
                if (get(self, "mController") == null) {
                    call1(111, new Object[]{self});
                } else if (isShow) {
                    onUiThread((Activity) get(self, "loaderActivity"), MEDIA + "BannerLoaderRunnable", self);
                }
                return null;
            }
            // BannerLoader's listener: its loader is this$0
            case 129:
                Log.i(UCMediaManager.TAG, "banner clicked");
                adEvent(DataUploader.AD_TYPE_BANNER, DataUploader.AD_EVT_CLICK);
                return null;
            case 130: {
                // The listener's loader is the enclosing instance, read from this$0. Clearing its
                // controller through 108 makes the next 117 request a fresh load.
                Object loader = get(self, "this$0");
                call1(108, new Object[]{loader, null});
                Log.i(UCMediaManager.TAG, "banner closed");
                adEvent(DataUploader.AD_TYPE_BANNER, DataUploader.AD_EVT_CLOSED);
                // With IS_BANNER_LOOP on and the frame still flagged visible, a new banner load
                // starts as soon as the old one closes. Otherwise the banner stays empty until
                // requested again.
                if (Constants.IS_BANNER_LOOP && Boolean.TRUE.equals(((View) call1(110, new Object[]{loader})).getTag())) {
                    ((BannerLoader) loader).load();
                }
                return null;
            }
            case 131:
                // a[1] and a[2] are the SDK's error code and message. The stored controller is
                // left as it was.
                Log.w(UCMediaManager.TAG, "banner error " + a[1] + ": " + a[2]);
                adEvent(DataUploader.AD_TYPE_BANNER, DataUploader.AD_EVT_LOAD_FAIL);
                return null;
            case 132: {
                // Stores the ready controller a[1] on the loader. It is shown only if the frame
                // tag is TRUE, so a banner hidden while it was loading stays hidden.
                Object loader = get(self, "this$0");
                call1(108, new Object[]{loader, a[1]});
                if (Boolean.TRUE.equals(((View) call1(110, new Object[]{loader})).getTag())) {
                    onUiThread((Activity) get(loader, "loaderActivity"), MEDIA + "BannerLoaderRunnable", loader);
                }
                return null;
            }
            case 133:
                Log.i(UCMediaManager.TAG, "banner requested");
                return null;
            case 134:
                Log.i(UCMediaManager.TAG, "banner shown");
                adEvent(DataUploader.AD_TYPE_BANNER, DataUploader.AD_EVT_SHOW);
                return null;
            case 185: {
                // Works on this object's bannerLoader. Without a controller nothing happens.
                // Otherwise the frame tag decides: TRUE shows through 109, anything else closes
                // the ad.
                Object loader = get(self, "bannerLoader");
                NGABannerController controller = (NGABannerController) call1(107, new Object[]{loader});
                if (controller == null) {
                    return null;
                }
                if (Boolean.TRUE.equals(((View) call1(110, new Object[]{loader})).getTag())) {
                    call1(109, new Object[]{loader});
                } else {
                    controller.closeAd();
                }
                return null;
            }
            // InterstitialLoader
            case 118:
                return get(self, "mController");
            case 119: {
                // Closes the interstitial only when one has been loaded; a null controller is
                // skipped.
                NGAInsertController controller = (NGAInsertController) get(self, "mController");
                if (controller != null) {
                    controller.closeAd();
                }
                return null;
            }
            case 120:
                set(self, "hActivity", a[1]);
                return null;
            case 121:
                // isShowing blocks a second request while one is pending or on screen. If an ad is
                // loaded, it is shown on hActivity's UI thread. Otherwise preLoad is called, and
                // because isShowing is now true, the ready body 125 shows the ad when it arrives.
                if ((Boolean) get(self, "isShowing")) {
                    return null;
                }
                set(self, "isShowing", true);
                if ((Boolean) get(self, "isLoaded")) {
                    onUiThread((Activity) get(self, "hActivity"), MEDIA + "InterstitialLoaderRunnable", self);
                } else {
                    ((InterstitialLoader) self).preLoad();
                }
                return null;
            case 122:
                Log.i(UCMediaManager.TAG, "interstitial clicked");
                adEvent(DataUploader.AD_TYPE_INTERSTITIAL, DataUploader.AD_EVT_CLICK);
                return null;
            // Clears isShowing, isLoaded and the controller before preloading the next ad.
            // isLoaded being false is what lets the guard in 128 accept the new request.
            case 123:
                set(self, "isShowing", false);
                set(self, "isLoaded", false);
                set(self, "mController", null);
                Log.i(UCMediaManager.TAG, "interstitial closed");
                adEvent(DataUploader.AD_TYPE_INTERSTITIAL, DataUploader.AD_EVT_CLOSED);
                ((InterstitialLoader) self).preLoad();
                return null;
            // An error also clears isShowing, so a pending show request is dropped rather than
            // retried. The next 121 starts over.
            case 124:
                set(self, "isLoading", false);
                set(self, "isShowing", false);
                Log.w(UCMediaManager.TAG, "interstitial error " + a[1] + ": " + a[2]);
                adEvent(DataUploader.AD_TYPE_INTERSTITIAL, DataUploader.AD_EVT_LOAD_FAIL);
                return null;
            case 125:
                set(self, "mController", a[1]);
                set(self, "isLoaded", true);
                set(self, "isLoading", false);
                // A show requested while loading (121 with isLoaded false) is carried out here as
                // soon as the controller arrives.
                if ((Boolean) get(self, "isShowing")) {
                    onUiThread((Activity) get(self, "hActivity"), MEDIA + "InterstitialLoaderRunnable", self);
                }
                return null;
            case 126:
                Log.i(UCMediaManager.TAG, "interstitial requested");
                return null;
            case 127:
                // Each shown interstitial uses up one unit of the limited ad count.
                countDown();
                Log.i(UCMediaManager.TAG, "interstitial shown");
                adEvent(DataUploader.AD_TYPE_INTERSTITIAL, DataUploader.AD_EVT_SHOW);
                return null;
            case 128: {
                // Skips when a request is in flight or an ad is already waiting, so repeated calls
                // issue at most one load. The loader itself is set as the listener.
                if ((Boolean) get(self, "isLoading") || (Boolean) get(self, "isLoaded")) {
                    return null;
                }
                set(self, "isLoading", true);
                NGAInsertProperties properties = new NGAInsertProperties((Activity) get(self, "hActivity"),
                        Constants.APP_ID, Constants.INTERSTITIAL_POS_ID);
                properties.setListener((InterstitialLoader) self);
                set(self, "mProperties", properties);
                NGASDKFactory.getNGASDK().loadAd(properties);
                return null;
            }
            case 135: {
                // Reaches the controller through this object's interstitialLoader and 118. It
                // shows nothing while none is loaded.
                NGAInsertController controller = (NGAInsertController) call1(118, new Object[]{get(self, "interstitialLoader")});
                if (controller != null) {
                    controller.showAd();
                }
                return null;
            }
            // UCMediaManager
            case 136:
                // Loader setup creates and attaches views, so it is posted to the media host's UI
                // thread.
                UCMediaManager.mediaHost.runOnUiThread(() -> call1(144, new Object[0]));
                return null;
            case 137:
                // True while ads are unlimited or the remaining count is positive. With
                // MEDIA_COUNT at 1, one more interstitial or native show is allowed, after which
                // countDown takes it to 0.
                return UCMediaManager.isUnlimited || UCMediaManager.MEDIA_COUNT > 0;
            case 138:
                return UCMediaManager.getResourceId((String) a[0], "layout");
            case 139:
                return identifier((Context) getStatic(UCMediaManager.class, "context"), (String) a[0], (String) a[1]);
            case 140:
                ((BannerLoader) getStatic(UCMediaManager.class, "bannerLoader")).hide();
                return null;
            case 141:
                return call1(143, new Object[]{getStatic(UCMediaManager.class, "context")});
            case 142:
                // The same context is handed to ResFix. The resource lookups 233 to 252 read that
                // static context, so they need this call to have happened.
                setStatic(UCMediaManager.class, "context", a[0]);
                ResFix.setContext((Context) a[0]);
                return null;
            case 143:
                // UCMediaManagerInitCallback is built with no arguments. Its bodies are 104
                // (failure) and 105 (success).
                sdkInit((Activity) a[0], (NGASDK.InitCallback) make(MEDIA + "UCMediaManagerInitCallback"));
                return null;
            case 144: {
                Activity host = UCMediaManager.mediaHost;
                FrameLayout container = UCMediaManager.mediaContainer;
                ((BannerLoader) getStatic(UCMediaManager.class, "bannerLoader")).init(host, container);
                ((NativeLoader) getStatic(UCMediaManager.class, "nativeLoader")).init(host, container);
                ((InterstitialLoader) getStatic(UCMediaManager.class, "interstitialLoader")).init(host);
                ((RewardVideoLoader) getStatic(UCMediaManager.class, "rewardVideoLoader")).init(host);
                return null;
            }
            case 145:
                // The host and container must be stored before the SDK starts, because the success
                // path 105, 136, 144 reads both of them.
                UCMediaManager.mediaHost = (Activity) a[0];
                UCMediaManager.mediaContainer = (FrameLayout) a[1];
                UCMediaManager.initContext((Context) a[0]);
                return call1(141, new Object[0]);
            case 146:
                ((BannerLoader) getStatic(UCMediaManager.class, "bannerLoader")).load();
                return null;
            case 147:
                ((BannerLoader) getStatic(UCMediaManager.class, "bannerLoader")).load((Boolean) a[0]);
                return null;
            case 148:
                // Interstitial and native loads are gated by canShowAD. Banner loads (146, 147)
                // and rewarded video (150) are not.
                if (UCMediaManager.canShowAD()) {
                    ((InterstitialLoader) getStatic(UCMediaManager.class, "interstitialLoader")).load();
                }
                return null;
            case 149:
                if (UCMediaManager.canShowAD()) {
                    ((NativeLoader) getStatic(UCMediaManager.class, "nativeLoader")).load();
                }
                return null;
            case 150:
                ((RewardVideoLoader) getStatic(UCMediaManager.class, "rewardVideoLoader")).tryPlay();
                return null;
            // DensityUtil
            case 151: {
                Activity activity = (Activity) a[0];
                // Flips the orientation: a portrait activity requests landscape, and anything
                // else, including an undefined orientation, requests portrait.
                activity.setRequestedOrientation(DensityUtil.getOrientation(activity) == Configuration.ORIENTATION_PORTRAIT
                        ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return null;
            }
            case 152:
                return px((Context) a[0], (Integer) a[1]);
            case 153:
                return ((Context) a[0]).getResources().getConfiguration().orientation;
            case 154:
                // Screen width converted to dp by px2dp; 1080 px at density 3 gives 360.
                return DensityUtil.px2dp((Context) a[0], ((Context) a[0]).getResources().getDisplayMetrics().widthPixels);
            case 155:
                // Unrounded division: 1080 px at density 2.625 gives about 411.43 dp.
                return (Float) a[1] / ((Context) a[0]).getResources().getDisplayMetrics().density;
            // SplashActivityInitCallback
            case 157: {
                // An SDK failure arms canCloseAd and then runs 165. With the flag now true, 165
                // goes straight on to the main activity, so a failed init does not hold the splash
                // screen.
                Log.e(UCMediaManager.TAG, "splash ad sdk init failed", (Throwable) a[1]);
                Object activity = get(self, "splashActivity");
                call1(159, new Object[]{activity, true});
                return call1(165, new Object[]{activity});
            }
            case 158:
                // A successful init moves on to loading the splash ad for the activity stored in
                // the callback.
                return call1(166, new Object[]{get(self, "splashActivity")});
            // SplashActivity
            case 159:
                set(self, "canCloseAd", a[1]);
                return a[1];
            case 160:
                return identifier((Context) self, (String) a[1], (String) a[2]);
            case 161: {
                Activity activity = (Activity) self;
                // Starts Constants.MAIN_ACTIVITY by class name within this app, then finishes the
                // splash so Back cannot return to it.
                activity.startActivity(new Intent().setClassName(activity, Constants.MAIN_ACTIVITY));
                activity.finish();
                return null;
            }
            case 162:
                return missingPermissions(self).isEmpty();
            case 163:
                return ((Activity) self).checkSelfPermission((String) a[1]) == PackageManager.PERMISSION_GRANTED;
            case 164: {
                // With every permission already granted, SDK init (167) starts at once. Otherwise
                // the missing permissions are requested, and 177 continues with 167 once the
                // result for REQ_PERMISSION_CODE arrives, whether or not they were granted.
                List<String> missing = missingPermissions(self);
                if (missing.isEmpty()) {
                    return call1(167, new Object[]{self});
                }
                ((Activity) self).requestPermissions(missing.toArray(new String[0]),
                        (Integer) getStatic(SplashActivity.class, "REQ_PERMISSION_CODE"));
                return null;
            }
            case 165:
                // Closing takes two steps. The first call only arms canCloseAd and the second one
                // leaves. Because 174 disarms the flag on pause, an ad that closes while the
                // activity is paused only arms it, and 178 then leaves on resume.
                if ((Boolean) get(self, "canCloseAd")) {
                    return call1(161, new Object[]{self});
                }
                set(self, "canCloseAd", true);
                return null;
            case 166: {
                Activity activity = (Activity) self;
                // Landscape screens use LAND_SPLASH_POS_ID, and every other orientation uses
                // SPLASH_POS_ID. The ad is laid into mAdContainer, which 171 must have set.
                String positionId = DensityUtil.getOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE
                        ? Constants.LAND_SPLASH_POS_ID : Constants.SPLASH_POS_ID;
                NGAWelcomeProperties properties = new NGAWelcomeProperties(activity, Constants.APP_ID, positionId,
                        (ViewGroup) get(self, "mAdContainer"));
                properties.setListener((SplashActivity) self);
                set(self, "properties", properties);
                NGASDKFactory.getNGASDK().loadAd(properties);
                return null;
            }
            case 167:
                // The splash gets its own init callback holding the activity, which 157 and 158
                // read back as splashActivity. Body 168 receives the activity twice: as receiver
                // and as argument.
                return call1(168, new Object[]{self, self, make(MEDIA + "SplashActivityInitCallback", self)});
            case 168:
                sdkInit((Activity) a[1], (NGASDK.InitCallback) a[2]);
                return null;
            case 169:
                Log.i(UCMediaManager.TAG, "splash clicked");
                adEvent(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_CLICK);
                return null;
            case 170:
                Log.i(UCMediaManager.TAG, "splash closed");
                adEvent(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_CLOSED);
                return call1(165, new Object[]{self});
            case 171: {
                // Activity.onCreate runs before anything touches the window. The layout and views
                // are found by resource name through 160. mAdContainer must be set before the
                // permission step, because a granted path goes straight on to load the ad into it.
                superCall(self, "onCreate", MethodType.methodType(void.class, Bundle.class), a[1]);
                Activity activity = (Activity) self;
                ViewGroup view = (ViewGroup) activity.getLayoutInflater().inflate(
                        (Integer) call1(160, new Object[]{self, "activity_splash", "layout"}), null);
                set(self, "mConvertView", view);
                activity.setContentView(view);
                set(self, "mAdContainer", view.findViewById((Integer) call1(160, new Object[]{self, "splash_container", "id"})));
                set(self, "splashHolder", view.findViewById((Integer) call1(160, new Object[]{self, "splash_holder", "id"})));
                return call1(164, new Object[]{self});
            }
            case 172: {
                Log.w(UCMediaManager.TAG, "splash error " + a[1] + ": " + a[2]);
                adEvent(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_LOAD_FAIL);
                // After a load error the splash waits TIME_OUT milliseconds on the main looper and
                // then opens the main activity, with no regard to canCloseAd.
                new Handler(Looper.getMainLooper()).postDelayed(() -> call1(161, new Object[]{self}),
                        (Integer) getStatic(SplashActivity.class, "TIME_OUT"));
                return null;
            }
            case 173: {
                int keyCode = (Integer) a[1];
                // Back and Home are consumed while the splash is up. Every other key reaches
                // Activity.onKeyDown through superCall.
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
                    return true;
                }
                return superCall(self, "onKeyDown", MethodType.methodType(boolean.class, int.class, KeyEvent.class), keyCode, a[2]);
            }
            case 174:
                superCall(self, "onPause", MethodType.methodType(void.class));
                set(self, "canCloseAd", false);
                return null;
            case 175:
                Log.i(UCMediaManager.TAG, "splash ready");
                return null;
            case 176:
                Log.i(UCMediaManager.TAG, "splash requested");
                return null;
            case 177:
                // a[1] is the boxed request code. equals compares it with the boxed
                // REQ_PERMISSION_CODE, so results for any other request are ignored.
                if (!a[1].equals(getStatic(SplashActivity.class, "REQ_PERMISSION_CODE"))) {
                    return null;
                }
                Log.i(UCMediaManager.TAG, "permissions granted: " + call1(162, new Object[]{self}));
                return call1(167, new Object[]{self});
            case 178:
                superCall(self, "onResume", MethodType.methodType(void.class));
                // On resume, an armed flag means the ad closed or 157 ran in the meantime, so 165
                // leaves now. Either way the flag is armed afterwards.
                if ((Boolean) get(self, "canCloseAd")) {
                    call1(165, new Object[]{self});
                }
                set(self, "canCloseAd", true);
                return null;
            case 179:
                Log.i(UCMediaManager.TAG, "splash shown");
                adEvent(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_SHOW);
                ((SplashActivity) self).showAd();
                return null;
            case 180:
                Log.i(UCMediaManager.TAG, "splash closes in " + a[1] + " ms");
                return null;
            case 181:
                ((View) get(self, "splashHolder")).setVisibility(View.GONE);
                return null;
            // RewardVideoLoader and its runnable
            case 182: {
                // Reloads only while the loader's activity is not finishing, so no request is made
                // for an activity on its way out.
                RewardVideoLoader loader = (RewardVideoLoader) get(self, "rewardVideoLoader");
                if (!((Activity) call1(186, new Object[]{loader})).isFinishing()) {
                    loader.loadAd();
                }
                return null;
            }
            case 186:
                return get(self, "hActivity");
            case 187:
                // Sends a string message to the named Unity object and method.
                UnityPlayer.UnitySendMessage((String) a[0], (String) a[1], (String) a[2]);
                return null;
            case 188:
                // Each of 188, 189 and 191 stores one (object, function, argument) triple that
                // sendMessage later uses for success, close or failure.
                RewardVideoLoader.rewardObject = (String) a[0];
                RewardVideoLoader.rewardFunction = (String) a[1];
                RewardVideoLoader.rewardId = (String) a[2];
                return null;
            case 189:
                RewardVideoLoader.rewardCloseObject = (String) a[0];
                RewardVideoLoader.rewardCloseFunction = (String) a[1];
                RewardVideoLoader.rewardCloseId = (String) a[2];
                return null;
            case 190:
                RewardVideoLoader.setCallback((String) a[0], (String) a[1], (String) a[2]);
                return null;
            case 191:
                RewardVideoLoader.rewardFailObject = (String) a[0];
                RewardVideoLoader.rewardFailFunction = (String) a[1];
                RewardVideoLoader.rewardFailId = (String) a[2];
                return null;
            case 192:
                set(self, "hActivity", a[1]);
                return null;
            case 193: {
                // The loader is its own listener, so the SDK's results come back as the
                // rewarded-video callbacks.
                NGAVideoProperties properties = new NGAVideoProperties((Activity) get(self, "hActivity"),
                        Constants.APP_ID, Constants.REWARDED_VIDEO_POS_ID);
                properties.setListener((RewardVideoLoader) self);
                set(self, "properties", properties);
                NGASDKFactory.getNGASDK().loadAd(properties);
                return null;
            }
            case 194:
                Log.i(UCMediaManager.TAG, "video clicked");
                adEvent(DataUploader.AD_TYPE_REWARDED_VIDEO, DataUploader.AD_EVT_CLICK);
                return null;
            case 195:
                Log.i(UCMediaManager.TAG, "video closed");
                // Clears the ready flag and controller, tells the game through the close triple,
                // and loads the next video at once.
                adEvent(DataUploader.AD_TYPE_REWARDED_VIDEO, DataUploader.AD_EVT_CLOSED);
                set(self, "isVideoReady", false);
                set(self, "mController", null);
                RewardVideoLoader.sendMessage(RewardVideoLoader.rewardCloseObject, RewardVideoLoader.rewardCloseFunction,
                        RewardVideoLoader.rewardCloseId);
                ((RewardVideoLoader) self).loadAd();
                return null;
            case 196:
                Log.i(UCMediaManager.TAG, "video completed");
                adEvent(DataUploader.AD_TYPE_REWARDED_VIDEO, DataUploader.AD_EVT_PLAYED);
                // The reward triple is sent on completion, which is separate from closing.
                RewardVideoLoader.sendMessage(RewardVideoLoader.rewardObject, RewardVideoLoader.rewardFunction,
                        RewardVideoLoader.rewardId);
                return null;
            case 197:
                Log.w(UCMediaManager.TAG, "video error " + a[1] + ": " + a[2]);
                adEvent(DataUploader.AD_TYPE_REWARDED_VIDEO, DataUploader.AD_EVT_LOAD_FAIL);
                set(self, "isPlayOnLoad", false);
                RewardVideoLoader.sendMessage(RewardVideoLoader.rewardFailObject, RewardVideoLoader.rewardFailFunction,
                        RewardVideoLoader.rewardFailId);
                return null;
            case 198:
                set(self, "mController", a[1]);
                set(self, "isVideoReady", true);
                // A play requested while no video was ready (201) is carried out here, clearing
                // the flag before tryPlay runs again.
                if ((Boolean) get(self, "isPlayOnLoad")) {
                    set(self, "isPlayOnLoad", false);
                    ((RewardVideoLoader) self).tryPlay();
                }
                return null;
            case 199:
                Log.i(UCMediaManager.TAG, "video requested");
                return null;
            case 200:
                Log.i(UCMediaManager.TAG, "video shown");
                adEvent(DataUploader.AD_TYPE_REWARDED_VIDEO, DataUploader.AD_EVT_SHOW);
                return null;
            case 201: {
                NGAVideoController controller = (NGAVideoController) get(self, "mController");
                // A ready video plays only once: isVideoReady is cleared before showAd, so a
                // second request cannot show the same ad. Otherwise the request is remembered in
                // isPlayOnLoad, and the loader's runnable is posted to hActivity's UI thread.
                if ((Boolean) get(self, "isVideoReady") && controller != null) {
                    set(self, "isVideoReady", false);
                    controller.showAd();
                } else {
                    set(self, "isPlayOnLoad", true);
                    onUiThread((Activity) get(self, "hActivity"), MEDIA + "RewardVideoLoaderRunnable", self);
                }
                return null;
            }
            // NativeLoader's image tasks, click listener and runnable
            case 156:
                ((ImageView) call1(207, new Object[]{get(self, "nativeLoader")})).setImageDrawable((Drawable) a[1]);
                return null;
            case 183:
                ((ImageView) call1(208, new Object[]{get(self, "nativeLoader")})).setImageDrawable((Drawable) a[1]);
                return null;
            case 202:
                ((ImageView) call1(204, new Object[]{get(self, "nativeLoader")})).setImageDrawable((Drawable) a[1]);
                return null;
            case 203: {
                // One listener serves the ad view, its button and the close view. The close view
                // closes the ad through 210, and any other view is reported to the current data
                // item as a click.
                Object loader = get(self, "nativeLoader");
                View view = (View) a[1];
                if (view == get(loader, "close")) {
                    call1(210, new Object[]{loader});
                } else {
                    ((NGANativeAdData) call1(206, new Object[]{loader})).click(view);
                }
                return null;
            }
            case 184: {
                Object loader = get(self, "nativeLoader");
                RelativeLayout ad = (RelativeLayout) call1(205, new Object[]{loader});
                // The ad view is added only when it has no parent, since adding a view that is
                // already attached throws. Exposure is reported on every run.
                if (ad.getParent() == null) {
                    ((FrameLayout) call1(209, new Object[]{loader})).addView(ad);
                }
                ((NGANativeAdData) call1(206, new Object[]{loader})).exposure(ad);
                return null;
            }
            // NativeLoader
            case 204:
                return get(self, "mIvAppIcon");
            case 205:
                return get(self, "mAdContainer");
            case 206:
                return get(self, "mAdDataItem");
            case 207:
                return get(self, "mIvAppImg");
            case 208:
                return get(self, "mIvAdLogo");
            case 209:
                return get(self, "mContainer");
            case 210: {
                NGANativeController controller = (NGANativeController) get(self, "mController");
                if (controller != null) {
                    controller.closeAd();
                }
                return null;
            }
            case 211:
                // Detaches the ad view first, then drops the controller and data item. 216
                // therefore needs a new mAdDataItem from the next ready callback (224).
                call1(215, new Object[]{self});
                set(self, "mController", null);
                set(self, "mAdDataItem", null);
                return null;
            case 212:
                return ((Activity) get(self, "mActivity")).getWindow().getDecorView();
            case 213:
                return identifier((Context) get(self, "mActivity"), (String) a[1], (String) a[2]);
            case 214: {
                NGANativeProperties properties = new NGANativeProperties((Activity) get(self, "mActivity"),
                        Constants.APP_ID, Constants.NATIVE_POS_ID);
                properties.setListener((NativeLoader) self);
                set(self, "mProperties", properties);
                NGASDKFactory.getNGASDK().loadAd(properties);
                return null;
            }
            case 215: {
                View ad = (View) get(self, "mAdContainer");
                // An ad view that was never attached has no parent and is left alone.
                if (ad.getParent() != null) {
                    ((ViewGroup) ad.getParent()).removeView(ad);
                }
                return null;
            }
            case 216: {
                // The text views are filled at once. The three images download in parallel on the
                // thread pool, and the display runnable is posted without waiting, so each image
                // appears when its own task finishes.
                NGANativeAdData data = (NGANativeAdData) get(self, "mAdDataItem");
                ((TextView) get(self, "mTvAppTitle")).setText(data.getTitle());
                ((TextView) get(self, "mTvAppDesc")).setText(data.getDesc());
                ((TextView) get(self, "mTvAppScore")).setText(String.valueOf(data.getRating()));
                ((TextView) get(self, "mBtnClick")).setText(data.getButtonText());
                ((AsyncTask<?, ?, ?>) make(MEDIA + "NativeLoaderIconTask", self, data.getIconUrl())).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                ((AsyncTask<?, ?, ?>) make(MEDIA + "NativeLoaderMainImageTask", self, data.getImgUrl())).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                ((AsyncTask<?, ?, ?>) make(MEDIA + "NativeLoaderLogoTask", self, data.getLogoUrl())).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                onUiThread((Activity) get(self, "mActivity"), MEDIA + "NativeLoaderRunnable", self);
                return null;
            }
            case 217:
                return call1(210, new Object[]{self});
            case 218: {
                // Resource ids come from 213 by name. The table pairs each field with its view id,
                // so a new view needs one row and a matching field.
                Activity activity = (Activity) a[1];
                set(self, "mActivity", activity);
                set(self, "mContainer", a[2]);
                View ad = activity.getLayoutInflater().inflate((Integer) call1(213, new Object[]{self, "native_ad", "layout"}), null);
                set(self, "mAdContainer", ad.findViewById((Integer) call1(213, new Object[]{self, "ad_container", "id"})));
                String[][] views = {{"mTvAppTitle", "app_title"}, {"mTvAppDesc", "app_desc"}, {"mTvAppScore", "app_score"},
                        {"mBtnClick", "btn_click"}, {"mIvAppIcon", "app_icon"}, {"mIvAppImg", "app_img"},
                        {"mIvAdLogo", "ad_logo"}, {"close", "close"}};
                for (String[] view : views) {
                    set(self, view[0], ad.findViewById((Integer) call1(213, new Object[]{self, view[1], "id"})));
                }
                // The ad is interWidth by interHeight dp, converted with DensityUtil.dp2px, and
                // centred in the container.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp2px(activity, NativeLoader.interWidth),
                        DensityUtil.dp2px(activity, NativeLoader.interHeight), Gravity.CENTER);
                set(self, "layoutParams", params);
                ad.setLayoutParams(params);
                // A single listener instance is shared, so 203 tells the clicked views apart by
                // identity.
                View.OnClickListener listener = (View.OnClickListener) make(MEDIA + "NativeLoaderClickListener", self);
                ad.setOnClickListener(listener);
                ((View) get(self, "mBtnClick")).setOnClickListener(listener);
                ((View) get(self, "close")).setOnClickListener(listener);
                return null;
            }
            case 219:
                return call1(214, new Object[]{self});
            case 220:
                Log.i(UCMediaManager.TAG, "native ad status " + a[2] + " " + a[3]);
                return null;
            case 221:
                Log.i(UCMediaManager.TAG, "native ad clicked");
                adEvent(DataUploader.AD_TYPE_INTERSTITIAL_NATIVE, DataUploader.AD_EVT_CLICK);
                return null;
            case 222:
                Log.i(UCMediaManager.TAG, "native ad closed");
                adEvent(DataUploader.AD_TYPE_INTERSTITIAL_NATIVE, DataUploader.AD_EVT_CLOSED);
                return call1(211, new Object[]{self});
            case 223:
                Log.w(UCMediaManager.TAG, "native ad error " + a[1] + ": " + a[2]);
                adEvent(DataUploader.AD_TYPE_INTERSTITIAL_NATIVE, DataUploader.AD_EVT_LOAD_FAIL);
                return null;
            case 224: {
                // Only the first ad of the list is used. An empty list throws
                // IndexOutOfBoundsException, which call1 passes on.
                NGANativeController controller = (NGANativeController) a[1];
                set(self, "mController", controller);
                set(self, "mAdDataItem", controller.getAdList().get(0));
                return call1(216, new Object[]{self});
            }
            case 225:
                Log.i(UCMediaManager.TAG, "native ad requested");
                return null;
            case 226:
                // A shown native ad uses up one unit of the limited ad count, like an
                // interstitial.
                countDown();
                Log.i(UCMediaManager.TAG, "native ad shown");
                adEvent(DataUploader.AD_TYPE_INTERSTITIAL_NATIVE, DataUploader.AD_EVT_SHOW);
                return null;
            // LoadImageUtil
            case 227:
                return call1(228, new Object[]{self, a[1]});
            case 228: {
                // Downloads the stored url on the task's worker thread and decodes it as a
                // drawable. An IO failure is logged and gives null.
                String url = (String) get(self, "url");
                try (InputStream in = new URL(url).openStream()) {
                    return Drawable.createFromStream(in, url);
                } catch (IOException e) {
                    Log.w(UCMediaManager.TAG, "image not fetched: " + url, e);
                    return null;
                }
            }
            case 229:
                return call1(230, new Object[]{self, a[1]});
            case 230:
                // A null drawable from a failed or undecodable download is skipped, so the image
                // view keeps what it had.
                if (a[1] != null) {
                    ((LoadImageUtil) self).onReceived((Drawable) a[1]);
                }
                return null;
            default:
                throw new IllegalArgumentException("no method has index " + index);
        }
    }

    /** SplashActivity's PERMISSIONS that are not granted yet. */
    private static List<String> missingPermissions(Object activity) throws ReflectiveOperationException {
        // Checks each entry of PERMISSIONS in order through 163 and keeps that order for the
        // request.
        List<String> missing = new ArrayList<>();
        for (String permission : (String[]) getStatic(SplashActivity.class, "PERMISSIONS")) {
            if (!(Boolean) call1(163, new Object[]{activity, permission})) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Starts the ad SDK for the activity with Constants.APP_ID. */
    private static void sdkInit(Activity activity, NGASDK.InitCallback callback) {
        // The config map holds only appId; the callback gets the result of init.
        Map<String, Object> config = new HashMap<>();
        config.put("appId", Constants.APP_ID);
        NGASDKFactory.getNGASDK().init(activity, config, callback);
    }

    /** A shown interstitial or native ad uses one of the limited count. */
    private static void countDown() {
        // In limited mode each show lowers MEDIA_COUNT by one with no lower bound, and 137 reports
        // false from 0 downward.
        if (!UCMediaManager.isUnlimited) {
            UCMediaManager.MEDIA_COUNT--;
        }
    }

    private static int px(Context context, float dp) {
        // Rounds half up: 50 dp at density 2.75 is 137.5, and adding 0.5 gives 138.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Activity's own implementation of an overridden lifecycle method, called non-virtually. */
    private static Object superCall(Object activity, String name, MethodType type, Object... args) throws Throwable {
        // findSpecial with SplashActivity as the special caller produces an invokespecial handle.
        // It runs Activity's own method rather than SplashActivity's override. privateLookupIn
        // supplies the private access that findSpecial requires.
        MethodHandle handle = MethodHandles.privateLookupIn(SplashActivity.class, MethodHandles.lookup())
                .findSpecial(Activity.class, name, type, SplashActivity.class);
        // The receiver goes first, because the special handle takes it as its leading argument.
        Object[] all = new Object[args.length + 1];
        all[0] = activity;
        System.arraycopy(args, 0, all, 1, args.length);
        return handle.invokeWithArguments(all);
    }

    /** Runs one of the project's runnables, made from the given values, on the host's UI thread. */
    private static Object onUiThread(Activity host, String runnable, Object... args) throws ReflectiveOperationException {
        // The runnable is constructed here on the calling thread, and only its run happens on the
        // UI thread.
        host.runOnUiThread((Runnable) make(runnable, args));
        return null;
    }

    /** A new instance of one of the project's package-private helper classes. */
    private static Object make(String className, Object... args) throws ReflectiveOperationException {
        // Constructors are matched by parameter count alone, not by type, so the arguments must
        // fit the first constructor found with that count. If none matches, NoSuchMethodException
        // is thrown.
        for (Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
            if (constructor.getParameterCount() == args.length) {
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            }
        }
        throw new NoSuchMethodException(className);
    }

    // UCBillingManager, its receiver (UCBillingManager$1) and the receiver's runnables

    private static final String BILLING = "org.garlebex.uc.billing.";

    /**
     * The host activity, current product id and purchase params are static fields of
     * UCBillingManager, read through 88, 90 and 91. The receiver bodies post UCBillingManager$1
     * runnables with the receiver as their enclosing instance.
     */
    private static Object billing(int index, Object[] a) throws Throwable {
        Object self = a.length > 0 ? a[0] : null;
        switch (index) {
            // Login uses the current billing host, so 102 must have stored it first.
            case 75: {
                Bundle params = new Bundle();
                params.putString(UCGameSdk.GAME_ID, UCBillingManager.GAME_ID);
                UCGameSdk.defaultSdk().login(billingHost(), params);
                return null;
            }
            case 76:
                // val$sid is the session id captured by the runnable.
                Log.i(UCBillingManager.UC_TAG, "logged in, sid " + get(self, "val$sid"));
                return null;
            case 77:
                // A failed privilege request is shown through the message runnable $1$3, with a
                // prefixed text.
                return onUiThread(billingHost(), BILLING + "UCBillingManager$1$3", self, "privilege failed: " + a[1]);
            case 78:
                Log.i(UCBillingManager.UC_TAG, "privilege done: " + a[1]);
                return null;
            case 79:
                Log.i(UCBillingManager.UC_TAG, "exit: " + a[1]);
                // Once the SDK confirms exit, the exit body 93 runs on the billing host.
                return call1(89, new Object[]{billingHost()});
            case 80:
                Log.i(UCBillingManager.UC_TAG, "exit canceled: " + a[1]);
                return null;
            case 81:
            case 83:
                // Init and login failures share this body, and only the log prefix differs.
                Log.w(UCBillingManager.UC_TAG, (index == 81 ? "init failed: " : "login failed: ") + a[1]);
                return onUiThread(billingHost(), BILLING + "UCBillingManager$1$3", self, a[1]);
            case 82:
                Log.i(UCBillingManager.UC_TAG, "init success");
                return onUiThread(billingHost(), BILLING + "UCBillingManager$1$1", self);
            case 84:
                return onUiThread(billingHost(), BILLING + "UCBillingManager$1$2", self, a[1]);
            case 85:
                onUiThread(billingHost(), BILLING + "UCBillingManager$1$3", self, a[1]);
                // Reports the failure with the current params and product id, in the same (params,
                // productId) order as 100.
                UCBillingManager.onPayFail((String) call1(91, new Object[0]), (String) call1(90, new Object[0]));
                return null;
            case 86:
                return onUiThread(billingHost(), BILLING + "UCBillingManager$1$4", self, a[1]);
            case 87:
                // Shows the captured val$desc as a short toast on the billing host.
                Toast.makeText(billingHost(), (String) get(self, "val$desc"), Toast.LENGTH_SHORT).show();
                return null;
            case 88:
                return getStatic(UCBillingManager.class, "billingHost");
            case 89:
                return call1(93, new Object[]{a[0]});
            case 90:
                return getStatic(UCBillingManager.class, "curProductId");
            case 91:
                return getStatic(UCBillingManager.class, "curProductParams");
            case 92:
                return call1(97, new Object[]{a[0], a[1], a[2]});
            case 93: {
                Activity activity = (Activity) a[0];
                // The stop event is uploaded synchronously before the process is killed. This
                // passes true, which 261 and 260 turn into an inline send, so it completes before
                // killProcess.
                DataUploader.dataUpload(DataUploader.EVT_GAME_STOP, true);
                activity.finish();
                Process.killProcess(Process.myPid());
                return null;
            }
            case 94: {
                if (UCBillingManager.remainCallback != null) {
                    UnityPlayer.UnitySendMessage(UCBillingManager.remainCallback, "OnPayFail", (String) call1(90, new Object[0]));
                }
                return null;
            }
            case 95:
            case 97: {
                // 97 is success and carries the order id in a[2]; 95 is failure. For both, a[1] is
                // the product id.
                boolean paid = index == 97;
                String productId = (String) a[1];
                Log.i(UCBillingManager.UC_TAG, (paid ? "paid " : "not paid ") + productId + (paid ? ", order " + a[2] : ""));
                Object info = call1(98, new Object[]{productId});
                // The title comes from 98 and is empty for an unknown product. The pending amount
                // goes to 418, where only paid purchases reach TurboAgent.
                KuaishouLogManager.onGamePurchase(productId, info == null ? "" : (String) get(info, "payTitle"), paid,
                        (String) getStatic(UCBillingManager.class, "pendingProductAmount"));
                DataUploader.dataUpload(DataUploader.EVT_PAY_ACT, new JSONObject().put("productId", productId)
                        .put("amount", getStatic(UCBillingManager.class, "pendingProductAmount"))
                        .put("orderId", paid ? a[2] : JSONObject.NULL).put("isSuccess", paid));
                if (paid) {
                    call1(96, new Object[]{productId});
                } else {
                    call1(94, new Object[0]);
                }
                // Whatever the outcome, the current product and params are cleared and the pending
                // amount is reset to an empty string rather than null.
                setStatic(UCBillingManager.class, "curProductId", null);
                setStatic(UCBillingManager.class, "curProductParams", null);
                setStatic(UCBillingManager.class, "pendingProductAmount", "");
                return null;
            }
            case 96:
                if (UCBillingManager.remainCallback != null) {
                    UnityPlayer.UnitySendMessage(UCBillingManager.remainCallback, "OnPaySuccess", (String) a[0]);
                }
                return null;
            case 98: {
                Activity host = billingHost();
                String table;
                // products is re-read from the raw resources on every lookup. An id of 0 from
                // identifier makes openRawResource throw Resources.NotFoundException.
                try (InputStream in = host.getResources().openRawResource(identifier(host, "products", "raw"))) {
                    table = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                // A product id that is not a key in the table gives null. Every present entry must
                // hold amount, description and title strings, or getString throws JSONException.
                JSONObject product = new JSONObject(table).optJSONObject((String) a[0]);
                if (product == null) {
                    return null;
                }
                Object info = make(BILLING + "UCBillingManager$ProxyPayInfo");
                set(info, "payAmount", product.getString("amount"));
                set(info, "payDesc", product.getString("description"));
                set(info, "payTitle", product.getString("title"));
                return info;
            }
            case 99:
                // Paying with only a product id uses an empty string as the params.
                UCBillingManager.pay("", (String) a[0]);
                return null;
            case 100: {
                String uid = (String) a[0];
                String productId = (String) a[1];
                // The current product and params are recorded before the lookup, so an unknown
                // product still reports through onPayFail with them. In that case the SDK's pay is
                // never called.
                setStatic(UCBillingManager.class, "curProductId", productId);
                setStatic(UCBillingManager.class, "curProductParams", uid);
                Object info = call1(98, new Object[]{productId});
                if (info == null) {
                    UCBillingManager.onPayFail(uid, productId);
                    return null;
                }
                setStatic(UCBillingManager.class, "pendingProductAmount", get(info, "payAmount"));
                Bundle params = new Bundle();
                params.putString(UCGameSdk.AMOUNT, (String) get(info, "payAmount"));
                params.putString("title", (String) get(info, "payTitle"));
                params.putString("description", (String) get(info, "payDesc"));
                params.putString("productId", productId);
                params.putString("uid", uid);
                UCGameSdk.defaultSdk().pay(billingHost(), params);
                return null;
            }
            case 101:
                UCGameSdk.defaultSdk().exit((Activity) a[0], new Bundle());
                return null;
            case 102: {
                // The host is stored before the receiver is registered and initSdk is called,
                // because every receiver body reaches it through 88.
                setStatic(UCBillingManager.class, "billingHost", a[0]);
                UCGameSdk.defaultSdk().registerSDKEventReceiver((SDKEventReceiver) getStatic(UCBillingManager.class, "receiver"));
                Bundle params = new Bundle();
                params.putString(UCGameSdk.GAME_ID, UCBillingManager.GAME_ID);
                UCGameSdk.defaultSdk().initSdk((Activity) a[0], params);
                return null;
            }
            case 103: {
                Bundle data = (Bundle) get(self, "val$data");
                // The SDK's order id is parsed as a long, and a non-numeric id throws
                // NumberFormatException. 92 passes (params, productId, orderId) unchanged to 97.
                call1(92, new Object[]{call1(91, new Object[0]), call1(90, new Object[0]),
                        Long.parseLong(data.getString(UCGameSdk.ORDER_ID))});
                return null;
            }
            default:
                throw new IllegalArgumentException("no method has index " + index);
        }
    }

    private static Activity billingHost() {
        return (Activity) call1(88, new Object[0]);
    }

    // KuaishouLogManager

    private static Object kuaishou(int index, Object[] a) {
        // 418 falls through to the default branch. There a[2] is the paid flag and a[3] the price
        // string. Unpaid purchases are ignored, and "6.00" is reported as 6.0.
        switch (index) {
            case 417:
                TurboAgent.onGameCreateRole((String) a[0]);
                return null;
            case 419:
                TurboAgent.onGameUpgradeRole((Integer) a[0]);
                return null;
            default:
                if (!(Boolean) a[2]) {
                    return null;
                }
                try {
                    TurboAgent.onPay(Double.parseDouble((String) a[3]));
                } catch (NumberFormatException | NullPointerException e) {
                    // A null or non-numeric price is only logged, so a purchase event is never
                    // thrown back at the caller.
                    Log.w(KuaishouLogManager.TAG, "price is not a number: " + a[3]);
                }
                return null;
        }
    }

    // DataUploader, its DataInfo record and DataUploader$1

    private static final String DATA_INFO = "org.garlebex.data.DataUploader$DataInfo";

    /** The DataInfo field each accessor from 264 to 281 reads or sets. */
    private static final String[] DATA_FIELDS = {"gaid", "imei", "oaid", "macAddr", "ipAddr", "ua", "event", "event",
            "duration", "duration", "timePlayStart", "timePlayStart", "lastAppState", "lastAppState", "timePlayStop",
            "timePlayStop", "appId", "androidId"};

    /** send's parameters after data, by their DU_ key names. */
    private static final String[] SEND_KEYS = {"DU_APP_ID", "DU_DURATION", "DU_ANDROID_ID", "DU_GAID", "DU_IMEI",
            "DU_OAID", "DU_IP_ADDR", "DU_MAC_ADDR", "DU_UA"};

    /**
     * DataInfo's fields mirror SharedPreferences entries of the same name: 284 loads them and 285
     * saves them. Setters among the accessors return the value they stored.
     */
    private static Object data(int index, Object[] a) throws Throwable {
        Object self = a.length > 0 ? a[0] : null;
        switch (index) {
            case 254:
                return getStatic(DataUploader.class, "sHost");
            case 255:
                return getStatic(DataUploader.class, "sSharedPref");
            case 256:
                return getStatic(DataUploader.class, "DATA_UPLOAD_URL");
            case 257:
                return getStatic(DataUploader.class, "sDataInfo");
            case 258:
                DataUploader.dataUpload((Integer) a[0], null, false);
                return null;
            case 259:
                DataUploader.dataUpload((Integer) a[0], (JSONObject) a[1], false);
                return null;
            case 261:
                DataUploader.dataUpload((Integer) a[0], null, (Boolean) a[1]);
                return null;
            case 260: {
                Object info = call1(257, new Object[0]);
                if (info == null) {
                    // Before 262 has created the record, events are logged and dropped.
                    Log.w((String) getStatic(DataUploader.class, "LOG_TAG"), "dataUpload before init: event " + a[0]);
                    return null;
                }
                int event = (Integer) a[0];
                long now = System.currentTimeMillis();
                // GAME_START stamps timePlayStart and zeroes duration. GAME_STOP stamps
                // timePlayStop and stores the whole seconds since the saved start. With a start at
                // 1,000,000 ms and a stop at 1,125,400 ms, duration is 125. Both events also
                // become lastAppState.
                if (event == DataUploader.EVT_GAME_START) {
                    call1(275, new Object[]{info, now});
                    call1(273, new Object[]{info, 0});
                    call1(277, new Object[]{info, event});
                } else if (event == DataUploader.EVT_GAME_STOP) {
                    call1(279, new Object[]{info, now});
                    call1(273, new Object[]{info, (int) ((now - (Long) call1(274, new Object[]{info})) / 1000)});
                    call1(277, new Object[]{info, event});
                }
                // Every event is stored as the last event and saved, so the record survives a
                // restart.
                call1(271, new Object[]{info, event});
                call1(285, new Object[]{info});
                JSONObject data = (JSONObject) a[1];
                // The lambda reads the fields when it runs, not when it is built. On the
                // background thread, later changes to the record can appear in the upload.
                Runnable send = () -> DataUploader.send(event, data, (String) call1(280, new Object[]{info}),
                        (Integer) call1(272, new Object[]{info}), (String) call1(281, new Object[]{info}),
                        (String) call1(264, new Object[]{info}), (String) call1(265, new Object[]{info}),
                        (String) call1(266, new Object[]{info}), (String) call1(268, new Object[]{info}),
                        (String) call1(267, new Object[]{info}), (String) call1(269, new Object[]{info}));
                // a[2] chooses between sending on the caller's thread and a new thread. 93 needs
                // the first so the upload finishes before the process dies.
                if ((Boolean) a[2]) {
                    send.run();
                } else {
                    new Thread(send).start();
                }
                return null;
            }
            case 262: {
                Activity host = (Activity) a[0];
                String appId = (String) a[1];
                setStatic(DataUploader.class, "sHost", host);
                setStatic(DataUploader.class, "sSharedPref",
                        host.getSharedPreferences((String) getStatic(DataUploader.class, "SP_NAME"), Context.MODE_PRIVATE));
                Object info = make(DATA_INFO);
                setStatic(DataUploader.class, "sDataInfo", info);
                call1(284, new Object[]{info});
                // A first launch is a saved appId that is null or different from the new one. The
                // check has to come before 283 overwrites appId.
                boolean firstLaunch = !appId.equals(call1(280, new Object[]{info}));
                call1(283, new Object[]{info, appId, WebSettings.getDefaultUserAgent(host)});
                call1(285, new Object[]{info});
                // The registration upload runs on its own thread with the values just gathered.
                // GAME_START is sent on every init.
                if (firstLaunch) {
                    new Thread((Runnable) make("org.garlebex.data.DataUploader$1", appId, get(info, "gaid"),
                            get(info, "imei"), get(info, "oaid"), get(info, "ipAddr"))).start();
                }
                DataUploader.dataUpload(DataUploader.EVT_GAME_START);
                return null;
            }
            case 263: {
                JSONObject record = new JSONObject();
                record.put((String) getStatic(DataUploader.class, "DU_EVENT"), a[0]);
                record.put("data", a[1] == null ? JSONObject.NULL : a[1]);
                // a[i + 2] lines up with SEND_KEYS[i]. A null value is sent as an empty string and
                // null data as JSON null.
                for (int i = 0; i < SEND_KEYS.length; i++) {
                    record.put((String) getStatic(DataUploader.class, SEND_KEYS[i]), a[i + 2] == null ? "" : a[i + 2]);
                }
                Map<String, String> headers = new HashMap<>();
                headers.put("content-type", "application/json");
                // The post blocks, so this body runs on whatever thread 260 or 286 chose. The
                // reply is only logged.
                String result = NetUtils.post((String) call1(256, new Object[0]), headers, record.toString());
                Log.i((String) getStatic(DataUploader.class, "LOG_TAG"), "sent " + record + ": " + result);
                return null;
            }
            case 282: {
                for (Field field : self.getClass().getDeclaredFields()) {
                    if (!field.isSynthetic()) {
                        field.setAccessible(true);
                        // Resets each declared field to its type's zero: an empty string for
                        // String, 0 for int and 0L for anything else, so the record is expected to
                        // hold only String, int and long fields.
                        field.set(self, field.getType() == String.class ? "" : field.getType() == int.class ? (Object) 0 : (Object) 0L);
                    }
                }
                ((SharedPreferences) call1(255, new Object[0])).edit().clear().apply();
                return null;
            }
            case 283: {
                String saved = (String) call1(280, new Object[]{self});
                // A different appId saved earlier wipes the record and the preferences first, so
                // values left from another app id are not reused.
                if (saved != null && !saved.isEmpty() && !saved.equals(a[1])) {
                    call1(282, new Object[]{self});
                }
                Activity host = (Activity) call1(254, new Object[0]);
                set(self, "appId", a[1]);
                set(self, "ua", a[2]);
                set(self, "androidId", Settings.Secure.getString(host.getContentResolver(), Settings.Secure.ANDROID_ID));
                set(self, "gaid", "");
                set(self, "oaid", "");
                set(self, "imei", imei(host));
                // A missing connection gives an empty MAC address.
                WifiInfo wifi = ((WifiManager) host.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                set(self, "macAddr", wifi == null ? "" : wifi.getMacAddress());
                set(self, "ipAddr", ipAddress());
                return null;
            }
            case 284:
            case 285: {
                SharedPreferences preferences = (SharedPreferences) call1(255, new Object[0]);
                SharedPreferences.Editor editor = preferences.edit();
                for (Field field : self.getClass().getDeclaredFields()) {
                    if (field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    String name = field.getName();
                    Class<?> type = field.getType();
                    if (index == 284) {
                        // Loading turns missing strings into null and missing numbers into 0.
                        // Saving below writes each field under its own name and applies the change
                        // asynchronously.
                        field.set(self, type == String.class ? preferences.getString(name, null)
                                : type == int.class ? (Object) preferences.getInt(name, 0) : (Object) preferences.getLong(name, 0));
                    } else if (type == String.class) {
                        editor.putString(name, (String) field.get(self));
                    } else if (type == int.class) {
                        editor.putInt(name, (Integer) field.get(self));
                    } else {
                        editor.putLong(name, (Long) field.get(self));
                    }
                }
                editor.apply();
                return null;
            }
            case 286: {
                Object info = call1(257, new Object[0]);
                // The registration event always has a duration of 0. The app id, advertising ids,
                // IMEI and IP come from the values captured by DataUploader$1, and the Android id,
                // MAC and user agent from the live record.
                DataUploader.send(DataUploader.EVT_USER_REG, null, (String) get(self, "val$appId"), 0,
                        (String) call1(281, new Object[]{info}), (String) get(self, "val$gaid"), (String) get(self, "val$imei"),
                        (String) get(self, "val$oaid"), (String) get(self, "val$ipAddr"), (String) call1(267, new Object[]{info}),
                        (String) call1(269, new Object[]{info}));
                return null;
            }
            default: {
                // the DataInfo accessors: the odd ones from 271 to 279 set and answer the new value, the others read
                String name = DATA_FIELDS[index - 264];
                if (index >= 271 && index <= 279 && index % 2 == 1) {
                    set(self, name, a[1]);
                    return a[1];
                }
                return get(self, name);
            }
        }
    }

    private static String imei(Activity host) {
        // The result is empty without READ_PHONE_STATE, when the platform returns null, or when it
        // refuses with SecurityException.
        if (host.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            String imei = ((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The first IPv4 address of this device that is not a loopback one. */
    private static String ipAddress() throws SocketException {
        // Interfaces and addresses are walked in enumeration order. The result is empty when no
        // non-loopback IPv4 address exists.
        for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(network.getInetAddresses())) {
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        return "";
    }

    /** An ad's event, reported to the data monitor. */
    private static void adEvent(int adType, int adEvent) throws JSONException {
        // The ad event goes through 259, which always uploads on a new thread.
        DataUploader.dataUpload(DataUploader.EVT_AD_ACT, new JSONObject().put("adType", adType).put("adEvent", adEvent));
    }

    // ResFix

    private static Object resFix(int index, Object[] a) throws ReflectiveOperationException {
        // 253 stores the context that every other lookup here reads from the static field.
        if (index == 253) {
            setStatic(ResFix.class, "context", a[0]);
            return null;
        }
        Context context = (Context) getStatic(ResFix.class, "context");
        if (index == 233) {
            // 233 and 243 take (type, name) in that order. getDimensionPixelSize throws
            // Resources.NotFoundException when the id is 0.
            return context.getResources().getDimensionPixelSize(identifier(context, (String) a[1], (String) a[0]));
        }
        if (index == 243) {
            return identifier(context, (String) a[1], (String) a[0]);
        }
        // Other getters take only a name, and their type comes from RES_TYPES. For example, 240
        // gives "dimen" and 241 gives "drawable".
        return identifier(context, (String) a[0], RES_TYPES[index - 234]);
    }

    private static int identifier(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource of that name and type exists in the app's own
        // package.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    // Reflection on the calling classes' private state

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // The search walks up from the runtime class, so inherited private fields are found. A
        // subclass field with the same name hides the one in the superclass.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // The message names the starting class, not the class where the search ended.
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    private static Object get(Object target, String name) throws ReflectiveOperationException {
        // Fields are looked up on the target's runtime class, so the target must not be null.
        return field(target.getClass(), name).get(target);
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        field(target.getClass(), name).set(target, value);
    }

    private static Object getStatic(Class<?> type, String name) throws ReflectiveOperationException {
        return field(type, name).get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        field(type, name).set(null, value);
    }
}
