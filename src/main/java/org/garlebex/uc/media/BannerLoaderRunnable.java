/*
 * Runnable bound to one BannerLoader; run passes the runnable itself to Vmp.call1, and the loader
 * is reachable through the final field.
 */
package org.garlebex.uc.media;

import org.garlebex.vmp.Vmp;

class BannerLoaderRunnable implements Runnable {
    BannerLoaderRunnable(BannerLoader bannerLoader){
        this.bannerLoader = bannerLoader;
    }

    final BannerLoader bannerLoader;
    @Override
    public void run() {
        Vmp.call1(185,new Object[]{this});
    }
}
