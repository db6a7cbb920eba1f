/*
 * Checks that KuaishouLogManager forwards role creation and upgrade to TurboAgent, and reports a
 * payment only when the purchase succeeded and its price parses as a number: "6" gives onPay(6.0),
 * while a failed purchase or "six" sends nothing.
 */
package org.garlebex.kuaishou.log;

import static org.junit.Assert.assertEquals;

import com.kwai.monitor.log.TurboAgent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KuaishouLogManagerTest {

    @Test
    public void reportsReachTurboAgentAndOnlyPaidNumericPurchasesPay() {
        TurboAgent.EVENTS.clear();
        KuaishouLogManager.onCreateRole("hero");
        KuaishouLogManager.onUpgradeRole(7);
        KuaishouLogManager.onGamePurchase("gold_60", "60 Gold", true, "6");
        KuaishouLogManager.onGamePurchase("gold_60", "60 Gold", false, "6");
        KuaishouLogManager.onGamePurchase("gold_60", "60 Gold", true, "six");
        assertEquals(Arrays.asList("onGameCreateRole(hero)", "onGameUpgradeRole(7)", "onPay(6.0)"), TurboAgent.EVENTS);
    }
}
