/*
 * Runnable keeping the outer receiver and a Bundle; the constructor stores the Bundle reference as
 * given, without copying it, and run passes itself to Vmp.call1.
 */
package org.garlebex.uc.billing;

import android.os.Bundle;

import org.garlebex.vmp.Vmp;

class UCBillingManager$1$4 implements Runnable {
    final UCBillingManager$1 this$0;
    final Bundle val$data;

    UCBillingManager$1$4(UCBillingManager$1 outer, Bundle data) {
        this.this$0 = outer;
        this.val$data = data;
    }

    @Override
    public void run() {
        Vmp.call1(103, new Object[]{this});
    }
}
