/*
 * Final, field-free NGASDK init callback. fail passes itself and the Throwable to Vmp.call1;
 * success passes only itself.
 */
package org.garlebex.uc.media;

import cn.alletia.nga.NGASDK;

import org.garlebex.vmp.Vmp;

final class UCMediaManagerInitCallback implements NGASDK.InitCallback{

    @Override
    public void fail(Throwable error){
        Vmp.call1(104,new Object[]{this,error});
    }

    @Override
    public void success(){
        Vmp.call1(105,new Object[]{this});
    }
}
