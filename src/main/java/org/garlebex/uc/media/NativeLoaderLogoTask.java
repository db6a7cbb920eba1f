/*
 * LoadImageUtil subclass bound to one NativeLoader. It hands its URL to the base constructor, and
 * onReceived forwards this task and the Drawable to Vmp.call1.
 */
package org.garlebex.uc.media;

import android.graphics.drawable.Drawable;

import org.garlebex.vmp.Vmp;

class NativeLoaderLogoTask extends LoadImageUtil {
    final NativeLoader nativeLoader;
    NativeLoaderLogoTask(NativeLoader nativeLoader, String url){
        super(url);
        this.nativeLoader = nativeLoader;
    }

    @Override
    public void onReceived(Drawable drawable){
        Vmp.call1(183,new Object[]{this,drawable});
    }
}
