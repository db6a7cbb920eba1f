/*
 * Exercises ZrcAgent under Robolectric against a local RedemptionServer that each test starts
 * fresh and stops afterwards. The query helper turns the agent's asynchronous callback into a
 * single string, so tests can assert on success JSON or on error codes. Other tests check the
 * Unity-style query, which reports its answers through UnityPlayer.MESSAGES. They also check how
 * init derives the private uid from the device id and the android id.
 */
package com.bribeno.rc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servers.RedemptionServer;

@RunWith(RobolectricTestRunner.class)
public class ZrcAgentTest {

    @Before
    public void start() throws Exception {
        // The agent is initialised with the Robolectric application before each test; JUnit runs
        // the @After method even when a test fails.
        ZrcAgent.init(RuntimeEnvironment.getApplication());
        RedemptionServer.start();
    }

    @After
    public void stop() {
        RedemptionServer.stop();
    }

    /** Queries a code and waits for the callback: "ok:" and the JSON, or the error code and message. */
    private static String query(String code) throws Exception {
        // Whichever callback fires first completes the future. If neither fires within 20 seconds,
        // get throws a TimeoutException and the test fails.
        CompletableFuture<String> answer = new CompletableFuture<>();
        ZrcAgent.query(code, new ZrcCallback() {
            @Override
            public void onFailed(int errcode, String message) {
                answer.complete(errcode + ":" + message);
            }

            @Override
            public void onSuccess(String message) {
                answer.complete("ok:" + message);
            }
        });
        return answer.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void knownCodeComesBackWithItsGifts() throws Exception {
        String answer = query("WELCOME2026");
        assertTrue(answer, answer.startsWith("ok:"));
        // substring(3) drops the "ok:" prefix so only the server's JSON is parsed.
        JSONObject json = new JSONObject(answer.substring(3));
        assertEquals(0, json.getInt("status"));
        assertEquals("gold_1000", json.getJSONArray("giftList").getJSONObject(0).getString("giftContent"));
    }

    @Test
    public void unknownCodeIsInvalidAndNoServerIsAnHttpError() throws Exception {
        // A failure reads as the numeric error code, a colon and the message, so this prefix
        // checks both the code and the message text.
        assertTrue(query("NO-SUCH-CODE").startsWith(ZrcAgent.ERROR_CODE_INVALID + ":unknown code"));
        // Stopping the server mid-test makes the next query fail at the HTTP level; only the code
        // is checked, because the message text is not fixed.
        RedemptionServer.stop();
        assertTrue(query("WELCOME2026").startsWith(ZrcAgent.ERROR_HTTP_ERROR + ":"));
    }

    @Test
    public void unityFormSendsTheAnswerToTheNamedObject() throws Exception {
        UnityPlayer.MESSAGES.clear();
        // Here the agent reports to a named object, with separate success and failure method
        // names. Each answer lands in MESSAGES as object, method and payload.
        ZrcAgent.query("SPRING2026", "GameRoot", "OnCodeOk", "OnCodeFail");
        ZrcAgent.query("NOPE", "GameRoot", "OnCodeOk", "OnCodeFail");
        // Both answers arrive asynchronously, so the loop polls every 20 ms for up to 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (UnityPlayer.MESSAGES.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(2, UnityPlayer.MESSAGES.size());
        for (String[] message : UnityPlayer.MESSAGES) {
            assertEquals("GameRoot", message[0]);
            // The order of the two answers is not fixed, so the payload decides which method is
            // expected: the SPRING2026 answer contains ticket_3.
            boolean ok = message[2].contains("ticket_3");
            assertEquals(ok ? "OnCodeOk" : "OnCodeFail", message[1]);
        }
    }

    @Test
    public void initTakesTheUidFromTheMd5OfImeiAndAndroidId() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // zrcUid is private and static, so reflection reads it with a null receiver.
        Field uid = ZrcAgent.class.getDeclaredField("zrcUid");
        uid.setAccessible(true);
        // without the phone permission there is no device id, and the uid still follows the android id
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setReadPhoneStatePermission(false);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "xyz");
        ZrcAgent.init(context);
        Object withoutImei = uid.get(null);
        assertNotNull(withoutImei);
        // Changing only the android id must change the uid, which shows the android id feeds the
        // hash.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        ZrcAgent.init(context);
        assertNotEquals(withoutImei, uid.get(null));
        // Both the app permission and the shadow's own flag are set so the device id becomes
        // readable.
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        telephony.setReadPhoneStatePermission(true);
        telephony.setDeviceId("860000000000001");
        ZrcAgent.init(context);
        assertEquals("859dcfdfe5c6168705bc28fcb602f6e1", uid.get(null));
    }
}
