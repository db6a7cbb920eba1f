/*
 * View.OnClickListener bound to one NativeLoader. onClick passes the listener and the clicked view
 * to Vmp.call1, leaving the loader reachable through the final field.
 */
package org.garlebex.uc.media;

import android.view.View;

import org.garlebex.vmp.Vmp;

class NativeLoaderClickListener implements View.OnClickListener{
    final NativeLoader nativeLoader;
    NativeLoaderClickListener(NativeLoader nativeLoader){
        this.nativeLoader = nativeLoader;
    }

    @Override
    public void onClick(View view){
        Vmp.call1(203,new Object[]{this,view});
    }
}
