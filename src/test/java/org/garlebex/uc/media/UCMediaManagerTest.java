/*
 * Tests UCMediaManager with its banner, interstitial, native and rewarded video loaders, along
 * with DensityUtil and LoadImageUtil, inside a plain Activity whose content is a FrameLayout
 * container. The Constants fields, isUnlimited, MEDIA_COUNT and the four private loader fields are
 * static, so reset restores them before and after every test, replacing each loader with a new
 * instance by reflection. fromUnity makes each call from a fresh thread and then runs the main
 * looper, where the manager posts its view work; banner and interstitial read the private loaders
 * so tests can reach their controllers.
 */
package org.garlebex.uc.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import java.io.File;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UCMediaManagerTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void host() throws Exception {
        // Running reset before as well means a test starts clean whatever ran earlier in the same
        // JVM.
        reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void reset() throws Exception {
        Constants.APP_ID = "YOUR_APP_ID";
        Constants.IS_BANNER_LOOP = false;
        Constants.REWARDED_VIDEO_POS_ID = "YOUR_REWARDED_VIDEO_POS_ID";
        // isUnlimited true means ads are not counted; the tests that check counting set it false
        // and give MEDIA_COUNT a value.
        UCMediaManager.isUnlimited = true;
        UCMediaManager.MEDIA_COUNT = 0;
        for (String name : new String[]{"bannerLoader", "interstitialLoader", "nativeLoader", "rewardVideoLoader"}) {
            Field field = UCMediaManager.class.getDeclaredField(name);
            field.setAccessible(true);
            // Each loader type needs a no-argument constructor; a new instance holds no controller
            // from an earlier test.
            field.set(null, field.getType().getDeclaredConstructor().newInstance());
        }
    }

    /** Unity calls from its own thread; the main looper then runs what was posted to it. */
    static void fromUnity(Runnable call) throws InterruptedException {
        Thread unity = new Thread(call);
        unity.start();
        // join makes sure every post is queued before idle runs them.
        unity.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BannerLoader banner() throws Exception {
        Field field = UCMediaManager.class.getDeclaredField("bannerLoader");
        field.setAccessible(true);
        return (BannerLoader) field.get(null);
    }

    private InterstitialLoader interstitial() throws Exception {
        Field field = UCMediaManager.class.getDeclaredField("interstitialLoader");
        field.setAccessible(true);
        return (InterstitialLoader) field.get(null);
    }

    @Test
    public void initLoaderStartsTheSdkAndHandsTheLoadersTheirHost() {
        UCMediaManager.initLoader(activity, container);
        // initLoader adds exactly one child, the banner frame.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof FrameLayout);
    }

    @Test
    public void aFailedInitIsLoggedAndLoadsNothing() {
        // With an empty APP_ID init fails, the failure is logged with its exception and no banner
        // frame is added.
        Constants.APP_ID = "";
        UCMediaManager.initLoader(activity, container);
        assertEquals(0, container.getChildCount());
        assertTrue(ShadowLog.getLogsForTag(UCMediaManager.TAG).stream().anyMatch(log -> log.throwable != null));
    }

    @Test
    public void bannerShowsAtTheBottomIsKeptOrGoes() throws Exception {
        UCMediaManager.initLoader(activity, container);
        FrameLayout frame = (FrameLayout) container.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.getLayoutParams();
        // The banner frame sits bottom centre, bannerWidth dp wide in pixels.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(DensityUtil.dp2px(activity, BannerLoader.bannerWidth), params.width);

        // loadBanner(false) loads a controller but puts nothing in the frame; the no-argument call
        // shows it, and hideBanner removes the view and drops the controller.
        fromUnity(() -> UCMediaManager.loadBanner(false));
        assertEquals(0, frame.getChildCount());
        assertNotNull(BannerLoader.getController(banner()));
        fromUnity(UCMediaManager::loadBanner);
        assertEquals(1, frame.getChildCount());
        fromUnity(UCMediaManager::hideBanner);
        assertEquals(0, frame.getChildCount());
        assertNull(BannerLoader.getController(banner()));
    }

    @Test
    public void aClosedBannerLoadsAgainOnlyWhenLooping() throws Exception {
        UCMediaManager.initLoader(activity, container);
        FrameLayout frame = (FrameLayout) container.getChildAt(0);
        fromUnity(UCMediaManager::loadBanner);
        // Closing the banner empties the frame while IS_BANNER_LOOP is false; with it true a new
        // banner loads, leaving one child.
        BannerLoader.getController(banner()).closeAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, frame.getChildCount());

        Constants.IS_BANNER_LOOP = true;
        fromUnity(UCMediaManager::loadBanner);
        BannerLoader.getController(banner()).closeAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void interstitialShowsOnceCountsDownAndPreloadsTheNext() throws Exception {
        // With counting on and 2 ads allowed, the first loadInter lowers MEDIA_COUNT to 1, and a
        // second call while that ad is still open leaves it at 1.
        UCMediaManager.isUnlimited = false;
        UCMediaManager.MEDIA_COUNT = 2;
        UCMediaManager.initLoader(activity, container);
        fromUnity(UCMediaManager::loadInter);
        assertEquals(1, UCMediaManager.MEDIA_COUNT);
        fromUnity(UCMediaManager::loadInter);
        assertEquals(1, UCMediaManager.MEDIA_COUNT);

        InterstitialLoader.getController(interstitial()).showAd();
        shadowOf(Looper.getMainLooper()).idle();
        interstitialClose();
        // After a close a controller is present again, so the next interstitial is already loaded.
        assertNotNull(InterstitialLoader.getController(interstitial()));
        fromUnity(UCMediaManager::loadInter);
        // Once the count reaches 0, further calls leave it at 0 rather than going below.
        assertEquals(0, UCMediaManager.MEDIA_COUNT);
        interstitialClose();
        fromUnity(UCMediaManager::loadInter);
        assertEquals(0, UCMediaManager.MEDIA_COUNT);
    }

    private void interstitialClose() throws Exception {
        InterstitialLoader.getController(interstitial()).closeAd();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resourcesResolveOnTheKeptContext() {
        UCMediaManager.initContext(activity);
        assertEquals(org.garlebex.game.R.layout.activity_splash, UCMediaManager.getLayoutResourceId("activity_splash"));
        assertEquals(org.garlebex.game.R.id.splash_holder, UCMediaManager.getResourceId("splash_holder", "id"));
        assertEquals(0, UCMediaManager.getResourceId("no_such_view", "id"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-port-xhdpi")
    public void densityAndOrientationAnswerFromTheDisplay() {
        assertEquals(20, DensityUtil.dp2px(activity, 10));
        assertEquals(10f, DensityUtil.px2dp(activity, 20f), 0.001f);
        assertEquals(400f, DensityUtil.getScreenWidthDP(activity), 0.001f);
        assertEquals(Configuration.ORIENTATION_PORTRAIT, DensityUtil.getOrientation(activity));
        DensityUtil.changeScreenOrientation(activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void rewardedVideoPlaysWhenReadyAndTellsUnity() throws Exception {
        UnityPlayer.MESSAGES.clear();
        // Each callback names a Unity object, a method and an argument, heard as "Game OnVideoFail
        // f1" and so on.
        RewardVideoLoader.setCallback("Game", "OnReward", "r1");
        RewardVideoLoader.setVideoCompleteCallback("Game", "OnRewardDone", "r2");
        RewardVideoLoader.setVideoFailCallback("Game", "OnVideoFail", "f1");
        RewardVideoLoader.setVideoCloseCallback("Game", "OnVideoClose", "c1");
        UCMediaManager.initLoader(activity, container);
        // The position id is read at load time, so blanking it after initLoader still makes the
        // load fail and only the fail callback is heard.
        Constants.REWARDED_VIDEO_POS_ID = "";
        fromUnity(UCMediaManager::loadRewardVideo);
        assertEquals(Arrays.asList("Game OnVideoFail f1"), messages());

        UnityPlayer.MESSAGES.clear();
        Constants.REWARDED_VIDEO_POS_ID = "video";
        fromUnity(UCMediaManager::loadRewardVideo);
        // With an id the video plays through: the complete callback and then the close callback,
        // in that order.
        assertEquals(Arrays.asList("Game OnRewardDone r2", "Game OnVideoClose c1"), messages());
        shadowOf(Looper.getMainLooper()).idle();
        UnityPlayer.MESSAGES.clear();
        // After the main looper runs, a second load plays again and is heard the same way.
        fromUnity(UCMediaManager::loadRewardVideo);
        assertEquals(Arrays.asList("Game OnRewardDone r2", "Game OnVideoClose c1"), messages());
        // sendMessage passes its three values straight to UnityPlayer, heard as the third message.
        RewardVideoLoader.sendMessage("A", "B", "C");
        assertEquals("A B C", messages().get(2));
    }

    private static List<String> messages() {
        return UnityPlayer.MESSAGES.stream().map(m -> String.join(" ", m)).collect(Collectors.toList());
    }

    @Test
    public void nativeAdShowsCentredWithItsTextsAndImagesAndCloses() throws Exception {
        UCMediaManager.isUnlimited = false;
        // Only one ad is allowed, so after this load MEDIA_COUNT is 0.
        UCMediaManager.MEDIA_COUNT = 1;
        UCMediaManager.initLoader(activity, container);
        fromUnity(UCMediaManager::loadNative);
        View ad = container.findViewById(org.garlebex.game.R.id.ad_container);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
        // The native ad sits centred in the container, interWidth by interHeight dp, with its
        // title, score and button texts filled in.
        assertEquals(Gravity.CENTER, params.gravity);
        assertEquals(DensityUtil.dp2px(activity, NativeLoader.interWidth), params.width);
        assertEquals(DensityUtil.dp2px(activity, NativeLoader.interHeight), params.height);
        assertEquals("Native ad", ((TextView) ad.findViewById(org.garlebex.game.R.id.app_title)).getText().toString());
        assertEquals("4.5", ((TextView) ad.findViewById(org.garlebex.game.R.id.app_score)).getText().toString());
        assertEquals("Install", ((TextView) ad.findViewById(org.garlebex.game.R.id.btn_click)).getText().toString());
        assertEquals(0, UCMediaManager.MEDIA_COUNT);
        // The three images load in the background; each is waited for up to 10 seconds, running
        // the main looper every 10 ms so the result can be set.
        for (int id : new int[]{org.garlebex.game.R.id.app_icon, org.garlebex.game.R.id.app_img, org.garlebex.game.R.id.ad_logo}) {
            ImageView image = ad.findViewById(id);
            long end = System.currentTimeMillis() + 10000;
            while (image.getDrawable() == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(image.getDrawable());
        }

        // A click is logged with status 1 and leaves the ad in place; only the close view removes
        // it.
        ad.performClick();
        assertTrue(ShadowLog.getLogsForTag(UCMediaManager.TAG).stream().anyMatch(log -> log.msg.startsWith("native ad status 1")));
        assertTrue(ad.getParent() != null);
        ad.findViewById(org.garlebex.game.R.id.close).performClick();
        assertNull(ad.getParent());

        // With the count at 0 and counting on, a further load does not bring the ad back.
        fromUnity(UCMediaManager::loadNative);
        assertNull(ad.getParent());
    }

    @Test
    public void hideTakesTheNativeAdAwayAndAnImageThatCannotBeFetchedSetsNothing() throws Exception {
        UCMediaManager.initLoader(activity, container);
        fromUnity(UCMediaManager::loadNative);
        View ad = container.findViewById(org.garlebex.game.R.id.ad_container);
        Field field = UCMediaManager.class.getDeclaredField("nativeLoader");
        field.setAccessible(true);
        ((NativeLoader) field.get(null)).hide();
        assertNull(ad.getParent());

        Drawable[] received = new Drawable[1];
        // The URI names a file that does not exist, so the fetch fails.
        LoadImageUtil task = new LoadImageUtil(new File("stubs/native/missing.png").toURI().toString()) {
            @Override
            public void onReceived(Drawable drawable) {
                received[0] = drawable;
            }
        };
        task.execute();
        // get waits up to 10 seconds for the background fetch; the idle then runs the result on
        // the main looper, and a failed fetch leaves received null.
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(received[0]);
    }
}
