package org.garlebex;

import com.bribeno.rc.ZrcAgent;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.RedemptionServer;

/**
 * The start, run by the README's start command (not part of the test suite): the stand-in servers
 * come up, then the game's part is played with the values given as -D properties.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static void waitForMessages(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (UnityPlayer.MESSAGES.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    @Test
    public void run() throws Exception {
        RedemptionServer.start();
        try {
            ZrcAgent.isDebug = false;
            ZrcAgent.init(RuntimeEnvironment.getApplication());
            String code = System.getProperty("code", "WELCOME2026");
            System.out.println("== redemption query of " + code);
            ZrcAgent.query(code, "GameRoot", "OnRedeemed", "OnRedeemFailed");
            waitForMessages(1);
        } finally {
            RedemptionServer.stop();
        }
    }
}
