/*
 * Reports game events for role creation, role level changes and purchases by forwarding each
 * argument, with a fixed index, to Vmp.call1. The price is passed as text and the success flag is
 * boxed.
 */
package org.garlebex.kuaishou.log;

import org.garlebex.vmp.Vmp;

public class KuaishouLogManager {
    public static final String TAG = "KuaishouLog";

    public static void onCreateRole(String roleName) {
        Vmp.call1(417, new Object[]{roleName});
    }

    public static void onUpgradeRole(int level) {
        Vmp.call1(419, new Object[]{level});
    }

    public static void onGamePurchase(String productId, String productName, boolean isSuccess, String price) {
        Vmp.call1(418, new Object[]{productId, productName, isSuccess, price});
    }
}
