/*
 * Holds app-wide configuration strings: the fully qualified name of an activity class, an app id,
 * and ad position ids per ad type, plus a banner loop flag that starts false. All are public
 * static and non-final, so any code may overwrite them at runtime.
 */
package org.garlebex.uc.media;

public class Constants {
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";
    public static String APP_ID = "YOUR_APP_ID";
    public static String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    public static String LAND_SPLASH_POS_ID = "0";
    public static String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    public static String REWARDED_VIDEO_POS_ID= "YOUR_REWARDED_VIDEO_POS_ID";
    public static String INTERSTITIAL_POS_ID= "YOUR_INTERSTITIAL_POS_ID";
    public static String NATIVE_POS_ID= "0";

    public static boolean IS_BANNER_LOOP = false;
}
