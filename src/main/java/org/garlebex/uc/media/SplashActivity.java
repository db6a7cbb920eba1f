/*
 * Launch-screen Activity that shows a splash ad and listens to it as an NGAWelcomeListener,
 * including a countdown tick. It lists the runtime permissions it checks and keeps an ad
 * container, a view group, welcome properties, an ImageView and a canCloseAd flag that starts
 * false. Lifecycle methods onCreate, onPause and onResume, key handling and the permission result
 * forward to Vmp.call1 with fixed indices. So do the SDK init, permission check, ad fetch, show,
 * close and navigation methods.
 */
package org.garlebex.uc.media;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.alletia.nga.NGASDK;
import cn.alletia.nga.properties.NGAWelcomeListener;
import cn.alletia.nga.properties.NGAWelcomeProperties;
import cn.alletia.nga.properties.NGAdController;

import org.garlebex.vmp.Vmp;

public class SplashActivity extends Activity implements NGAWelcomeListener {

    /**
     * Static and non-final, so the value is shared by all instances and can be changed at runtime.
     */
    private static int TIME_OUT = 1000;

    /**
     * A request code sent with a permission request comes back as requestCode in
     * onRequestPermissionsResult, which lets a result be matched to its request.
     */
    private static final int REQ_PERMISSION_CODE = 1001;

    /**
     * Both are dangerous permissions, so on devices with runtime permissions they must be granted
     * by the user, not only declared in the manifest.
     */
    private static final String PERMISSIONS[] = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private FrameLayout mAdContainer;

    private ViewGroup mConvertView;

    private NGAWelcomeProperties properties;

    private ImageView splashHolder;

    /**
     * Private and false on creation; setCanCloseAd takes the activity explicitly and returns the
     * unboxed boolean from Vmp.call1.
     */
    private boolean canCloseAd = false;

    // Accessor used by the helper class of this activity
    static boolean setCanCloseAd(SplashActivity activity, boolean canClose) {
        return (boolean) Vmp.call1(159,new Object[]{activity,canClose});
    }

    private int getResourceId(String name, String className) {
        return (int)Vmp.call1(160,new Object[]{this,name,className});
    }

    private boolean hasNecessaryPMSGranted(){
        return (boolean) Vmp.call1(162,new Object[]{this});
    }

    private boolean hasPermission(String permission){
        // The boolean result is unboxed, so a null from Vmp.call1 throws NullPointerException.
        return (boolean)Vmp.call1(163,new Object[]{this,permission});
    }

    private void goToMainActivity(){
        Vmp.call1(161,new Object[]{this});
    }

    protected void checkAndRequestPermission(){
        Vmp.call1(164,new Object[]{this});
    }

    protected void closeAd() {
        Vmp.call1(165,new Object[]{this});
    }

    protected void fetchSplashAd(){
        Vmp.call1(166,new Object[]{this});
    }

    protected void initAdSdk(){
        Vmp.call1(167,new Object[]{this});
    }

    protected void initSdk(final Activity act, NGASDK.InitCallback callback){
        // act is passed separately from this, and callback receives the SDK's success or fail;
        // SplashActivityInitCallback implements that interface.
        Vmp.call1(168, new Object[]{this,act,callback});
    }

    /**
     * 该广告的 View 已经准备好
     */
    @Override
    public <T extends NGAdController> void onReadyAd(final T adController) {
        Vmp.call1(175,new Object[]{this,adController});
    }

    /**
     * 请求广告
     */
    @Override
    public void onRequestAd() {
        Vmp.call1(176,new Object[]{this});
    }

    /**
     * 该广告发生错误
     */
    @Override
    public void onErrorAd(final int code, final String message) {
        // code is boxed to Integer in the array.
        Vmp.call1(172,new Object[]{this,code,message});
    }

    /**
     * 该开屏广告的曝光
     */
    @Override
    public void onShowAd() {
        Vmp.call1(179,new Object[]{this});
    }

    /**
     * 该开屏广告被点击
     */
    @Override
    public void onClickAd() {
        Vmp.call1(169,new Object[]{this});
    }

    /**
     * 该开屏广告被关闭
     */
    @Override
    public void onCloseAd() {
        Vmp.call1(170,new Object[]{this});
    }

    public void showAd(){
        Vmp.call1(181,new Object[]{this});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        Vmp.call1(171,new Object[]{this,savedInstanceState});
    }

    @Override
    public void onTimeTickAd(long millisUntilFinished){
        // millisUntilFinished is boxed to Long.
        Vmp.call1(180,new Object[]{this,millisUntilFinished});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Android treats a true result as the key event being consumed and false as letting it
        // propagate; a null result would throw on unboxing.
        return (boolean) Vmp.call1(173,new Object[]{this,keyCode,event});
    }

    @Override
    protected void onPause(){
        Vmp.call1(174,new Object[]{this});
    }

    @Override
    protected void onResume(){
        Vmp.call1(178,new Object[]{this});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults){
        // grantResults holds one entry per requested permission, in the same order, each
        // PERMISSION_GRANTED or PERMISSION_DENIED; both arrays enter the Object array as
        // references.
        Vmp.call1(177,new Object[]{this,requestCode,permissions,grantResults});
    }
}
