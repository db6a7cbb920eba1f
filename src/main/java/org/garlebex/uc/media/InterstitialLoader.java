/*
 * Loads and shows an interstitial ad for an activity. It is its own NGAInsertListener, so the
 * SDK's ready, request, show, click, close and error events arrive on this object. It keeps the
 * controller, properties and host activity, plus three progress flags. Every method forwards the
 * receiver and arguments to Vmp.call1 under a fixed index.
 */
package org.garlebex.uc.media;

import android.app.Activity;

import cn.alletia.nga.properties.NGAInsertController;
import cn.alletia.nga.properties.NGAInsertListener;
import cn.alletia.nga.properties.NGAInsertProperties;
import cn.alletia.nga.properties.NGAdController;

import org.garlebex.vmp.Vmp;

public class InterstitialLoader implements NGAInsertListener {
    private NGAInsertController mController;
    private NGAInsertProperties mProperties;
    private Activity hActivity;

    /**
     * These three flags are private instance state that starts false for a new loader, so a fresh
     * instance reports nothing loaded, loading or showing.
     */
    private boolean isLoaded = false;

    private boolean isLoading = false;

    private boolean isShowing = false;

    // Accessor used by the helper class of this loader
    static NGAInsertController getController(InterstitialLoader loader) {
        return (NGAInsertController) Vmp.call1(118,new Object[]{loader});
    }

    private void closeAd() {
        Vmp.call1(119,new Object[]{this});
    }

    public void init(Activity activity){
        Vmp.call1(120,new Object[]{this,activity});
    }

    public void load(){
        Vmp.call1(121,new Object[]{this});
    }

    @Override
    public void onErrorAd(int code, String message) {
        // code is boxed to an Integer; message goes into the array as the same reference.
        Vmp.call1(124,new Object[]{this,code,message});
    }

    @Override
    public <T extends NGAdController> void onReadyAd(T adController) {
        Vmp.call1(125,new Object[]{this,adController});
    }

    @Override
    public void onRequestAd() {
        Vmp.call1(126,new Object[]{this});
    }

    @Override
    public void onShowAd() {
        Vmp.call1(127,new Object[]{this});
    }

    @Override
    public void onClickAd() {
        Vmp.call1(122,new Object[]{this});
    }

    @Override
    public void onCloseAd() {
        Vmp.call1(123,new Object[]{this});
    }

    public void preLoad(){
        Vmp.call1(128,new Object[]{this});
    }
}
