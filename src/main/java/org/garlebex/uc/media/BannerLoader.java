/*
 * Wraps a banner ad for an Android activity. It keeps the SDK banner controller, its properties,
 * the host activity, and the FrameLayout and layout params the banner is placed into. It receives
 * the SDK's banner lifecycle events through an anonymous NGABannerListener. Every method body
 * here, the listener callbacks included, packs its receiver and arguments into an Object array and
 * hands it to Vmp.call1 with a fixed numeric index, casting the returned Object where a value is
 * expected.
 */
package org.garlebex.uc.media;

import android.app.Activity;
import android.widget.FrameLayout;

import cn.alletia.nga.properties.NGABannerController;
import cn.alletia.nga.properties.NGABannerListener;
import cn.alletia.nga.properties.NGABannerProperties;
import cn.alletia.nga.properties.NGAdController;

import org.garlebex.vmp.Vmp;

public class BannerLoader {

    private NGABannerController mController;
    private NGABannerProperties mProperties;
    private FrameLayout mFrameLayout;
    private FrameLayout.LayoutParams mLayoutParams;
    private Activity loaderActivity;
    /**
     * Inside this anonymous listener, this is the listener object, not the BannerLoader, so the
     * callbacks below pass the listener as the first array element.
     */
    NGABannerListener mAdListener = new NGABannerListener() {

        /**
         * 该广告的 View 已经准备好
         */
        @Override
        public <T extends NGAdController> void onReadyAd(final T adController) {
            Vmp.call1(132,new Object[]{this,adController});
        }

        /**
         * 请求广告
         */
        @Override
        public void onRequestAd() {
            Vmp.call1(133,new Object[]{this});
        }

        /**
         * 该广告发生错误
         */
        @Override
        public void onErrorAd(final int code, final String message) {
          // code is autoboxed to an Integer in the array; message is passed as the same reference.
          Vmp.call1(131,new Object[]{this,code,message});
        }

        /**
         * 该广告曝光
         */
        @Override
        public void onShowAd() {
            Vmp.call1(134,new Object[]{this});
        }

        /**
         * 该广告点击
         */
        @Override
        public void onClickAd() {
            Vmp.call1(129,new Object[]{this});
        }

        /**
         * 该广告被关闭
         */
        @Override
        public void onCloseAd() {
            Vmp.call1(130,new Object[]{this});
        }
    };

    /**
     * Public, static and non-final, so these two values are shared by all BannerLoader instances
     * and anything in the app can reassign them.
     */
    public static int bannerWidth = 360;

    public static int notchHeight = 60;

    private void SetBannerLayout(){
        Vmp.call1(106,new Object[]{this});
    }

    // Accessors used by the helper classes of this loader
    static NGABannerController getController(BannerLoader loader) {
        // The result is cast to NGABannerController, so a result of another type raises
        // ClassCastException, while null passes through the cast.
        return (NGABannerController) Vmp.call1(107,new Object[]{loader});
    }

    static NGABannerController setController(BannerLoader loader, NGABannerController controller) {
        return (NGABannerController) Vmp.call1(108,new Object[]{loader,controller});
    }

    static void showAd(BannerLoader loader) {
        Vmp.call1(109,new Object[]{loader});
    }

    static FrameLayout getFrameLayout(BannerLoader loader) {
        return (FrameLayout) Vmp.call1(110,new Object[]{loader});
    }

    private void loadAd() {
        Vmp.call1(111,new Object[]{this});
    }

    private void showAd(){
        Vmp.call1(112,new Object[]{this});
    }

    /**
     * dpValue is boxed to a Float for the array, and the result is unboxed through Integer, so a
     * null result would throw NullPointerException.
     */
    public int dip2px(float dpValue) {
        return (int)Vmp.call1(113,new Object[]{this,dpValue});
    }

    public void hide(){
        Vmp.call1(114,new Object[]{this});
    }

    public void init(Activity activity, FrameLayout frameLayout){
        Vmp.call1(115,new Object[]{this,activity,frameLayout});
    }

    public void load(){
        Vmp.call1(116,new Object[]{this});
    }

    /**
     * isShow is boxed to Boolean, and this overload uses its own index, separate from the
     * no-argument load.
     */
    public void load(boolean isShow){
        Vmp.call1(117,new Object[]{this,isShow});
    }

}
