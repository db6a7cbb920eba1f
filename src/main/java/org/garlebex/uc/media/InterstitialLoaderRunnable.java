/*
 * Runnable holding a final reference to one InterstitialLoader. run passes the runnable itself to
 * Vmp.call1, which makes the loader reachable through that field.
 */
package org.garlebex.uc.media;

import org.garlebex.vmp.Vmp;

class InterstitialLoaderRunnable implements Runnable {
    InterstitialLoaderRunnable(InterstitialLoader interstitialLoader){
        this.interstitialLoader = interstitialLoader;
    }

    final InterstitialLoader interstitialLoader;

    @Override
    public void run() {
        Vmp.call1(135,new Object[]{this});
    }
}
