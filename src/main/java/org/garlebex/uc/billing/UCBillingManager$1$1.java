/*
 * Runnable holding only the outer UCBillingManager$1 receiver; run passes itself to Vmp.call1.
 */
package org.garlebex.uc.billing;

import org.garlebex.vmp.Vmp;

class UCBillingManager$1$1 implements Runnable {
    final UCBillingManager$1 this$0;

    UCBillingManager$1$1(UCBillingManager$1 outer) {
        this.this$0 = outer;
    }

    @Override
    public void run() {
        Vmp.call1(75, new Object[]{this});
    }
}
