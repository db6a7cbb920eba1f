/*
 * Static facade over four ad loaders: banner, rewarded video, interstitial and native. Each is
 * created once when the class is initialised and shared app-wide. It also keeps shared static
 * state: a Context, the host activity and container, a media counter and an isUnlimited flag.
 * Public methods cover context and loader setup, resource id lookup, an ad-allowed check, and load
 * or hide requests per ad type, each forwarding its arguments to Vmp.call1 with a fixed index.
 */
package org.garlebex.uc.media;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import org.garlebex.vmp.Vmp;

public class UCMediaManager {
    private static BannerLoader bannerLoader = new BannerLoader();
    private static RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();
    private static InterstitialLoader interstitialLoader = new InterstitialLoader();
    private static NativeLoader nativeLoader = new NativeLoader();

    /**
     * Public and mutable: isUnlimited starts true and MEDIA_COUNT starts at 0, and any code can
     * change them.
     */
    public static boolean isUnlimited = true;

    public static int MEDIA_COUNT = 0;

    private static Context context;

    public static final String TAG = "UC_MEDIA";

    public static Activity mediaHost;

    public static FrameLayout mediaContainer;

    // Accessor used by the SDK init callback
    static void invokeInit(){
        Vmp.call1(136,new Object[]{});
    }

    private static void initAdSDK(){
       Vmp.call1(141,new Object[]{});
    }

    /**
     * The parameter shadows the static context field inside this method.
     */
    private static void initController(Context context){
        Vmp.call1(143,new Object[]{context});
    }

    private static void initLoader(){
        Vmp.call1(144,new Object[]{});
    }

    public static int getResourceId(String name, String className) {
        return (int)Vmp.call1(139,new Object[]{name,className});
    }

    public static boolean canShowAD(){
        // The result is unboxed from Boolean, so a null result throws NullPointerException.
        return (boolean)Vmp.call1(137,new Object[]{});
    }

    public static int getLayoutResourceId(String name){
        return (int)Vmp.call1(138,new Object[]{name});
    }

    public static void initContext(Context context){
        Vmp.call1(142,new Object[]{context});
    }

    /**
     * Overloads the private no-argument initLoader; this public form takes the host activity and
     * container.
     */
    public static void initLoader(final Activity activity,FrameLayout container){
        Vmp.call1(145,new Object[]{activity,container});
    }
    public static void loadBanner(){
        Vmp.call1(146,new Object[]{});
    }

    public static void loadBanner(boolean isShow){
        Vmp.call1(147,new Object[]{isShow});
    }

    public static void hideBanner(){
        Vmp.call1(140,new Object[]{});
    }

    public static void loadInter(){
        Vmp.call1(148,new Object[]{});
    }

    public static void loadRewardVideo(){
        Vmp.call1(150,new Object[]{});
    }

    public static void loadNative(){
        Vmp.call1(149,new Object[]{});
    }
}
