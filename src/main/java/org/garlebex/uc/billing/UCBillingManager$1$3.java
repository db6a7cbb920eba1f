/*
 * Runnable keeping the outer receiver and a desc string in final fields; run forwards itself to
 * Vmp.call1 together with both.
 */
package org.garlebex.uc.billing;

import org.garlebex.vmp.Vmp;

class UCBillingManager$1$3 implements Runnable {
    final UCBillingManager$1 this$0;
    final String val$desc;

    UCBillingManager$1$3(UCBillingManager$1 outer, String desc) {
        this.this$0 = outer;
        this.val$desc = desc;
    }

    @Override
    public void run() {
        Vmp.call1(87, new Object[]{this});
    }
}
