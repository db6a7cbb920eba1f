/*
 * Static screen-metric helpers for reading and changing orientation, dp and px conversion, and
 * screen width in dp. Each forwards its arguments to Vmp.call1 and casts the result.
 */
package org.garlebex.uc.media;

import android.app.Activity;
import android.content.Context;

import org.garlebex.vmp.Vmp;

public class DensityUtil {

    public static void changeScreenOrientation(Activity activity){
        Vmp.call1(151,new Object[]{activity});
    }

    /**
     * 获取屏幕方向
     *
     * @param context
     *            上下文
     */
    public static int getOrientation(Context context) {

        return (int) Vmp.call1(153, new Object[]{context});
    }


    /**
     * dp2px takes and returns int, while px2dp takes and returns float. Results are unboxed, so a
     * null from Vmp.call1 throws NullPointerException.
     */
    public static int dp2px(Context context, int dp){
        return (int) Vmp.call1(152,new Object[]{context, dp});
    }

    public static float px2dp(Context context, float pxValue){
        return (float) Vmp.call1(155,new Object[]{context, pxValue});
    }

    public static float getScreenWidthDP(Context context){
        return (float) Vmp.call1(154,new Object[]{context});
    }

}
