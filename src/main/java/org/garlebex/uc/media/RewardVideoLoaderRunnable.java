/*
 * Runnable holding a final reference to one RewardVideoLoader. run passes the runnable itself to
 * Vmp.call1 so the loader is reachable through that field.
 */
package org.garlebex.uc.media;

import org.garlebex.vmp.Vmp;

class RewardVideoLoaderRunnable implements Runnable {
    RewardVideoLoaderRunnable(RewardVideoLoader rewardVideoLoader){
        this.rewardVideoLoader = rewardVideoLoader;
    }
    final RewardVideoLoader rewardVideoLoader;

    @Override
    public void run() {
        Vmp.call1(182,new Object[]{this});
    }
}
