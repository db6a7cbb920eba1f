/*
 * NGASDK init callback bound to one SplashActivity. fail passes the callback and its Throwable to
 * Vmp.call1, while success passes only the callback, so the activity is reached through the final
 * field.
 */
package org.garlebex.uc.media;

import cn.alletia.nga.NGASDK;

import org.garlebex.vmp.Vmp;

class SplashActivityInitCallback implements NGASDK.InitCallback{
    SplashActivityInitCallback(SplashActivity splashActivity){
        this.splashActivity = splashActivity;
    }

    final SplashActivity splashActivity;

    @Override
    public void fail(Throwable error){
        Vmp.call1(157,new Object[]{this,error});
    }

    @Override
    public void success(){
        Vmp.call1(158,new Object[]{this});
    }
}
