/*
 * Image task tied to one NativeLoader. The URL is stored by LoadImageUtil, and onReceived forwards
 * this task together with the received Drawable to Vmp.call1.
 */
package org.garlebex.uc.media;

import android.graphics.drawable.Drawable;

import org.garlebex.vmp.Vmp;

class NativeLoaderMainImageTask extends LoadImageUtil{
    final NativeLoader nativeLoader;
    NativeLoaderMainImageTask(NativeLoader nativeLoader,String url){
        super(url);
        this.nativeLoader = nativeLoader;
    }

    @Override
    public void onReceived(Drawable drawable){
        Vmp.call1(156,new Object[]{this,drawable});
    }
}
