/*
 * Plays the app end to end in one Robolectric run: RedemptionServer and DataMonitorServer start,
 * SplashActivity is launched and handed its permissions, then the game's calls run one by one
 * through fromUnity, and the run prints what UnityPlayer, TurboAgent and the data monitor
 * received. The order carries meaning: DataUploader.init comes before the ad and billing calls so
 * their reports are sent, initLoader before every load, remainCallback and the RewardVideoLoader
 * callbacks before the calls that answer them, and ZrcAgent.init before query. The servers stop in
 * finally even when a step throws.
 */
package org.garlebex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bribeno.rc.ZrcAgent;
import com.kwai.monitor.log.TurboAgent;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import org.garlebex.data.DataUploader;
import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.uc.billing.UCBillingManager;
import org.garlebex.uc.media.RewardVideoLoader;
import org.garlebex.uc.media.SplashActivity;
import org.garlebex.uc.media.UCMediaManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.DataMonitorServer;
import servers.RedemptionServer;

/**
 * The start, run by the README's start command (not part of the test suite): the stand-in servers
 * come up, SplashActivity is launched as Android launches it and hands over to the game's activity,
 * then the game's part is played with the values given as -D properties.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Lets the main looper and the background sends run for a while. */
    private static void settle(long millis) throws InterruptedException {
        // The main looper's clock is paused, so idleFor advances it by millis and runs what falls
        // due; the sleep gives background sends time to finish, and the second idle runs whatever
        // they posted back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a call as Unity makes it, from its own thread. */
    private static void fromUnity(String what, Runnable call) throws InterruptedException {
        System.out.println("== " + what);
        // A separate thread makes the call off the main looper, as Unity does; join guarantees
        // everything it posted is queued before settle runs it.
        Thread unity = new Thread(call);
        unity.start();
        unity.join();
        settle(0);
    }

    @Test
    public void run() throws Exception {
        RedemptionServer.start();
        DataMonitorServer.start();
        try {
            System.out.println("== launching SplashActivity");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Permissions are granted before the result is delivered, with request code 1001, the
            // only code SplashActivity acts on; other codes are ignored.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
            splash.onRequestPermissionsResult(1001, permissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            // 4000 ms is longer than the 3000 ms after which the splash ad hands over to the main
            // activity.
            settle(4000);
            // Drains every started intent, printing only those with an explicit component, which
            // are the hand-overs.
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) {
                    System.out.println("splash handed over to " + next.getComponent().getClassName()
                            + (splash.isFinishing() ? " and finished" : ""));
                }
            }

            // The game's activity (the Unity player's, not part of this project) and its part.
            Activity game = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(game);
            game.setContentView(container);
            // Each -D property has a default, so the run works with no properties set.
            String unityObject = System.getProperty("unityObject", "GameRoot");
            fromUnity("UCMediaManager.initLoader", () -> UCMediaManager.initLoader(game, container));
            fromUnity("DataUploader.init", () -> DataUploader.init(game, System.getProperty("appId", "demo-app"), "demo-key"));
            // Set before ucInit and pay so payment results are sent to this Unity object; with it
            // null they reach no Unity object.
            UCBillingManager.remainCallback = unityObject;
            fromUnity("UCBillingManager.ucInit", () -> UCBillingManager.ucInit(game));
            fromUnity("UCMediaManager.loadBanner", UCMediaManager::loadBanner);
            fromUnity("UCMediaManager.loadInter", UCMediaManager::loadInter);
            RewardVideoLoader.setCallback(unityObject, "OnVideoReward", "reward-1");
            RewardVideoLoader.setVideoFailCallback(unityObject, "OnVideoFail", "reward-1");
            RewardVideoLoader.setVideoCloseCallback(unityObject, "OnVideoClose", "reward-1");
            fromUnity("UCMediaManager.loadRewardVideo", UCMediaManager::loadRewardVideo);
            fromUnity("UCMediaManager.loadNative", UCMediaManager::loadNative);
            String product = System.getProperty("product", "gold_60");
            fromUnity("UCBillingManager.pay " + product, () -> UCBillingManager.pay("player-1", product));
            ZrcAgent.init(game);
            String code = System.getProperty("code", "WELCOME2026");
            // The message count is taken before the query, and the loop below waits up to 20
            // seconds for it to grow, since the answer arrives asynchronously; if none arrives the
            // run goes on.
            int heard = UnityPlayer.MESSAGES.size();
            fromUnity("ZrcAgent.query " + code, () -> ZrcAgent.query(code, unityObject, "OnRedeemed", "OnRedeemFailed"));
            for (long end = System.currentTimeMillis() + 20000; UnityPlayer.MESSAGES.size() == heard && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            fromUnity("KuaishouLogManager reports", () -> {
                KuaishouLogManager.onCreateRole(System.getProperty("role", "hero"));
                // Integer.getInteger yields 2 when the property is missing or not a number.
                KuaishouLogManager.onUpgradeRole(Integer.getInteger("level", 2));
            });
            // ucExit finishes the activity unless the SDK's exit is canceled, which the last line
            // reports.
            fromUnity("UCBillingManager.ucExit", () -> UCBillingManager.ucExit(game));
            settle(0);

            System.out.println("== Unity heard " + UnityPlayer.MESSAGES.size() + " messages (above)");
            System.out.println("== TurboAgent was told " + TurboAgent.EVENTS);
            System.out.println("== the data monitor received " + DataMonitorServer.RECORDS.size() + " records");
            // opt returns null for a missing key instead of throwing, so incomplete records still
            // print.
            DataMonitorServer.RECORDS.forEach(r -> System.out.println("  event " + r.opt("event") + " " + r.opt("data")));
            System.out.println("== the game's activity " + (game.isFinishing() ? "finished" : "still runs"));
        } finally {
            RedemptionServer.stop();
            DataMonitorServer.stop();
        }
    }
}
