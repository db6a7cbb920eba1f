/*
 * Builds and shows a native ad inside a FrameLayout of the host activity and listens to the SDK as
 * an NGANativeListener. It keeps the controller, properties and current NGANativeAdData. It also
 * holds the views the ad is drawn into: an ad RelativeLayout, title, description and score texts,
 * a click view, icon, main image and logo image views, and a close area. Static accessors take a
 * loader explicitly and cast their results to the matching view, container or data type. Every
 * method forwards to Vmp.call1 with a fixed index.
 */
package org.garlebex.uc.media;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.alletia.nga.properties.NGANativeAdData;
import cn.alletia.nga.properties.NGANativeController;
import cn.alletia.nga.properties.NGANativeListener;
import cn.alletia.nga.properties.NGANativeProperties;
import cn.alletia.nga.properties.NGAdController;

import java.util.Map;

import org.garlebex.vmp.Vmp;

public class NativeLoader implements NGANativeListener {
    private Activity mActivity;
    private NGANativeController mController;
    private NGANativeProperties mProperties;
    private NGANativeAdData mAdDataItem;

    private FrameLayout mContainer;
    private RelativeLayout mAdContainer;

    private TextView mTvAppTitle;
    private TextView mTvAppDesc;
    private TextView mTvAppScore;

    private TextView mBtnClick;
    private ImageView mIvAppIcon;
    private ImageView mIvAppImg;
    private ImageView mIvAdLogo;

    /**
     * Public static and mutable, so these sizes are shared by every NativeLoader and can be
     * reassigned anywhere in the app.
     */
    public  static int interWidth = 300;
    public  static int interHeight = 233;

    private RelativeLayout close;

    // Accessors used by the helper classes of this loader
    static ImageView getIconView(NativeLoader loader) {
        // The cast to ImageView raises ClassCastException for a result of another type; null
        // passes through.
        return (ImageView) Vmp.call1(204,new Object[]{loader});
    }

    static RelativeLayout getAdContainer(NativeLoader loader) {
        return (RelativeLayout) Vmp.call1(205,new Object[]{loader});
    }

    static NGANativeAdData getAdData(NativeLoader loader) {
        return (NGANativeAdData) Vmp.call1(206,new Object[]{loader});
    }

    static ImageView getImageView(NativeLoader loader) {
        return (ImageView) Vmp.call1(207,new Object[]{loader});
    }

    static ImageView getLogoView(NativeLoader loader) {
        return (ImageView) Vmp.call1(208,new Object[]{loader});
    }

    static FrameLayout getContainer(NativeLoader loader) {
        return (FrameLayout) Vmp.call1(209,new Object[]{loader});
    }

    private void close() {
        Vmp.call1(210,new Object[]{this});
    }

    private void closeAd() {
        Vmp.call1(211,new Object[]{this});
    }

    private void refreshAdContainer(){
        Vmp.call1(215,new Object[]{this});
    }

    private FrameLayout.LayoutParams layoutParams;
    public void init(Activity activity,FrameLayout container) {
        Vmp.call1(218,new Object[]{this,activity,container});
    }

    /**
     * The result is unboxed from Integer, so a null result throws NullPointerException.
     */
    private int getResourceId(String name, String className) {
        return (int)Vmp.call1(213,new Object[]{this,name,className});
    }

    private void loadAd() {
        Vmp.call1(214,new Object[]{this});
    }

    private void showAd(){
        Vmp.call1(216,new Object[]{this});
    }

    public void load() {
        Vmp.call1(219,new Object[]{this});
    }

    @Override
    public void onAdStatusChanged(final NGANativeAdData adDataItem, final int status, final Map<String, String> extras) {
        Vmp.call1(220,new Object[]{this,adDataItem,status,extras});
    }

    private ViewGroup getDecorView(){
        // The cast requires a ViewGroup result, or ClassCastException is raised.
        return (ViewGroup) Vmp.call1(212,new Object[]{this});
    }

    @Override
    public void onClickAd() {
        Vmp.call1(221,new Object[]{this});
    }

    public void hide(){
        Vmp.call1(217,new Object[]{this});
    }

    @Override
    public void onCloseAd() {
        Vmp.call1(222,new Object[]{this});
    }

    @Override
    public void onErrorAd(int code, String message) {
        // code is boxed to Integer and message passed unchanged.
        Vmp.call1(223,new Object[]{this,code,message});
    }

    @Override
    public <T extends NGAdController> void onReadyAd(T adController) {

        Vmp.call1(224,new Object[]{this,adController});
    }

    @Override
    public void onRequestAd() {
        Vmp.call1(225,new Object[]{this});
    }

    @Override
    public void onShowAd() {
        Vmp.call1(226,new Object[]{this});
    }

}
