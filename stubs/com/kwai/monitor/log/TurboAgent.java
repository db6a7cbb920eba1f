// Stand-in for Kuaishou's attribution SDK: prints and keeps what it was told.
package com.kwai.monitor.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the real agent, which uploads events, nothing leaves the process.
 */
public class TurboAgent {
    public static final List<String> EVENTS = new CopyOnWriteArrayList<>();

    private static void keep(String event) {
        System.out.println("TurboAgent." + event);
        EVENTS.add(event);
    }

    public static void onGameCreateRole(String roleName) {
        keep("onGameCreateRole(" + roleName + ")");
    }

    public static void onGameUpgradeRole(int level) {
        keep("onGameUpgradeRole(" + level + ")");
    }

    public static void onPay(double price) {
        keep("onPay(" + price + ")");
    }
}
