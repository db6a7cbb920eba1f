/*
 * Runnable keeping the outer receiver and a sid string in final fields; run passes itself to
 * Vmp.call1, so both stay reachable there.
 */
package org.garlebex.uc.billing;

import org.garlebex.vmp.Vmp;

class UCBillingManager$1$2 implements Runnable {
    final UCBillingManager$1 this$0;
    final String val$sid;

    UCBillingManager$1$2(UCBillingManager$1 outer, String sid) {
        this.this$0 = outer;
        this.val$sid = sid;
    }

    @Override
    public void run() {
        Vmp.call1(76, new Object[]{this});
    }
}
