/*
 * Tests DataUploader against DataMonitorServer, whose RECORDS list holds every JSON record posted
 * to it. Each test clears RECORDS and builds a fresh Activity; reset nulls DataUploader's three
 * static fields by reflection so the next test's init is a first init again. Most sends happen in
 * the background, so received and its event predicate poll RECORDS for up to 20 seconds instead of
 * checking once, while events lists the event codes received so far in arrival order.
 */
package org.garlebex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.garlebex.uc.billing.UCBillingManager;
import org.garlebex.uc.media.UCMediaManager;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import servers.DataMonitorServer;

@RunWith(RobolectricTestRunner.class)
public class DataUploaderTest {
    private Activity activity;

    @Before
    public void start() throws Exception {
        DataMonitorServer.start();
        // Records left from earlier tests would otherwise satisfy this test's predicates.
        DataMonitorServer.RECORDS.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void reset() throws Exception {
        // These static fields outlive a test; without nulling them the next test's init would be
        // treated as a repeat and skip registration.
        for (String name : new String[]{"sHost", "sSharedPref", "sDataInfo"}) {
            Field field = DataUploader.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Waits until the monitor holds a record the predicate accepts, and answers it. */
    private static JSONObject received(Predicate<JSONObject> match) throws InterruptedException {
        // Polls every 20 ms until a matching record arrives or 20 seconds pass, then fails listing
        // every record received.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            for (JSONObject record : DataMonitorServer.RECORDS) {
                if (match.test(record)) {
                    return record;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no such record in " + DataMonitorServer.RECORDS);
    }

    private static Predicate<JSONObject> event(int event) {
        return record -> record.optInt("event") == event;
    }

    private static List<Integer> events() {
        return DataMonitorServer.RECORDS.stream().map(record -> record.optInt("event")).collect(Collectors.toList());
    }

    @Test
    public void firstInitRegistersTheUserThenStartsTheGameAndSavesTheRecord() throws Exception {
        DataUploader.init(activity, "app1", "key1");
        JSONObject reg = received(event(DataUploader.EVT_USER_REG));
        assertEquals("app1", reg.getString("appId"));
        // The device identifiers gaid and oaid are expected to be empty strings in this
        // environment, not missing keys.
        assertEquals("", reg.getString("gaid"));
        assertEquals("", reg.getString("oaid"));
        received(event(DataUploader.EVT_GAME_START));
        // The app id is saved in the "DataUploader" preferences; a later init compares against it.
        assertEquals("app1", activity.getSharedPreferences("DataUploader", Context.MODE_PRIVATE).getString("appId", null));

        DataMonitorServer.RECORDS.clear();
        DataUploader.init(activity, "app1", "key1");
        received(event(DataUploader.EVT_GAME_START));
        // A second init with the same app id sends only game start; the 200 ms pause gives a late
        // registration record time to arrive before the list is compared.
        Thread.sleep(200);
        assertEquals(Arrays.asList(DataUploader.EVT_GAME_START), events());

        // A different app id counts as a new user and registers again.
        DataUploader.init(activity, "app2", "key2");
        assertEquals("app2", received(event(DataUploader.EVT_USER_REG)).getString("appId"));
    }

    @Test
    public void stopCarriesTheSecondsSinceStartAndWaitResultSendsBeforeReturning() throws Exception {
        DataUploader.init(activity, "app1", "key1");
        received(event(DataUploader.EVT_GAME_START));
        Field info = DataUploader.class.getDeclaredField("sDataInfo");
        info.setAccessible(true);
        Field start = info.getType().getDeclaredField("timePlayStart");
        start.setAccessible(true);
        // Back-dates the play start by 5000 ms, so the stop below reports a duration of 5 seconds.
        start.set(info.get(null), System.currentTimeMillis() - 5000);

        DataMonitorServer.RECORDS.clear();
        // With the last argument true the send finishes before dataUpload returns, which is why
        // the next line reads RECORDS at once without polling.
        DataUploader.dataUpload(DataUploader.EVT_GAME_STOP, new JSONObject().put("level", 3), true);
        JSONObject stop = DataMonitorServer.RECORDS.stream().filter(event(DataUploader.EVT_GAME_STOP)).findFirst().get();
        assertEquals(5, stop.getInt("duration"));
        assertEquals(3, stop.getJSONObject("data").getInt("level"));

        // These sends do not wait, so their records are polled for below.
        DataUploader.dataUpload(DataUploader.EVT_PAY_ACT, false);
        DataUploader.dataUpload(DataUploader.EVT_AD_ACT, new JSONObject().put("adType", DataUploader.AD_TYPE_BANNER));
        DataUploader.dataUpload(DataUploader.EVT_GAME_START);
        received(event(DataUploader.EVT_PAY_ACT));
        assertEquals(DataUploader.AD_TYPE_BANNER, received(event(DataUploader.EVT_AD_ACT)).getJSONObject("data").getInt("adType"));
        // A game start record carries a duration of 0.
        assertEquals(0, received(event(DataUploader.EVT_GAME_START)).getInt("duration"));
    }

    @Test
    public void beforeInitNothingIsSent() throws Exception {
        // Before init even a waiting send posts nothing; it only logs.
        DataUploader.dataUpload(DataUploader.EVT_GAME_STOP, true);
        assertTrue(DataMonitorServer.RECORDS.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("DataUploader").stream().anyMatch(log -> log.msg.startsWith("dataUpload before init")));
    }

    @Test
    public void sendPostsTheElevenValues() throws Exception {
        // send posts its eleven arguments unchanged; comparing the whole string checks every key
        // name and value at once.
        DataUploader.send(9, new JSONObject().put("k", "v"), "a", 12, "and", "ga", "im", "oa", "1.2.3.4", "mac", "agent");
        JSONObject record = received(event(9));
        assertEquals("{\"event\":9,\"data\":{\"k\":\"v\"},\"appId\":\"a\",\"duration\":12,\"androidId\":\"and\",\"gaid\":\"ga\","
                + "\"imei\":\"im\",\"oaid\":\"oa\",\"ipAddr\":\"1.2.3.4\",\"macAddr\":\"mac\",\"ua\":\"agent\"}", record.toString());
    }

    @Test
    public void adsPaymentsAndExitReachTheMonitor() throws Exception {
        DataUploader.init(activity, "app1", "key1");
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        UCMediaManager.initLoader(activity, container);
        UCMediaManager.loadInter();
        // The interstitial is shown from work posted to the main looper, so the looper must run
        // before the show is reported.
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject shown = received(event(DataUploader.EVT_AD_ACT)).getJSONObject("data");
        assertEquals(DataUploader.AD_TYPE_INTERSTITIAL, shown.getInt("adType"));
        assertEquals(DataUploader.AD_EVT_SHOW, shown.getInt("adEvent"));

        UCBillingManager.ucInit(activity);
        UCBillingManager.pay("u1", "gold_60");
        JSONObject pay = received(event(DataUploader.EVT_PAY_ACT)).getJSONObject("data");
        assertEquals("gold_60", pay.getString("productId"));
        // The SDK leaves payments unpaid by default, so the report carries isSuccess false.
        assertEquals(false, pay.getBoolean("isSuccess"));

        UCBillingManager.ucExit(activity);
        // Checked without polling, so ucExit sends game stop before it returns, and it also
        // finishes the activity.
        assertTrue(events().contains(DataUploader.EVT_GAME_STOP));
        assertTrue(activity.isFinishing());
    }
}
