/*
 * Runnable bound to one NativeLoader; run hands the runnable to Vmp.call1, with the loader
 * available through the final field.
 */
package org.garlebex.uc.media;

import org.garlebex.vmp.Vmp;

class NativeLoaderRunnable implements Runnable {
    NativeLoaderRunnable(NativeLoader nativeLoader){
        this.nativeLoader = nativeLoader;
    }
    final NativeLoader nativeLoader;

    @Override
    public void run() {
        Vmp.call1(184,new Object[]{this});
    }
}
