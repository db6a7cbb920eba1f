/*
 * LoadImageUtil subclass tied to one NativeLoader. The URL goes to the base class, and onReceived
 * passes this task and the loaded Drawable to Vmp.call1.
 */
package org.garlebex.uc.media;

import android.graphics.drawable.Drawable;

import org.garlebex.vmp.Vmp;

class NativeLoaderIconTask extends LoadImageUtil {
    final NativeLoader nativeLoader;
    NativeLoaderIconTask(NativeLoader nativeLoader,String url){
        super(url);
        this.nativeLoader = nativeLoader;
    }

    @Override
    public void onReceived(Drawable drawable){
        Vmp.call1(202,new Object[]{this,drawable});
    }
}
