/*
 * Reports device and app data. The static entry points (init, the four dataUpload overloads and
 * send) and the methods of the DataInfo holder each pack their arguments into an Object array and
 * hand it, with a fixed index, to Vmp.call1, casting any result back to the declared type.
 * DataInfo keeps the reported identifiers together with play start and stop times and the last app
 * state, and has init, clear, save and load. The static host activity, preferences and DataInfo
 * fields all start out null.
 */
package org.garlebex.data;

import android.app.Activity;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.garlebex.vmp.Vmp;

public class DataUploader {
    private static final String LOG_TAG = "DataUploader";

    // 广告数据上报 start
    // 事件类型
    public static int EVT_GAME_START = 1;
    public static int EVT_GAME_STOP = 2;
    public static int EVT_USER_REG = 3;
    public static int EVT_PAY_ACT = 4;
    public static int EVT_AD_ACT = 5;

    // 广告类型
    public static int AD_TYPE_SPLASH = 0;
    public static int AD_TYPE_BANNER = 1;
    public static int AD_TYPE_BANNER_EXPRESS = 2;
    public static int AD_TYPE_BANNER_NATIVE = 3;
    public static int AD_TYPE_INTERSTITIAL = 4;
    public static int AD_TYPE_INTERSTITIAL_EXPRESS = 5;
    public static int AD_TYPE_INTERSTITIAL_NATIVE = 6;
    public static int AD_TYPE_REWARDED_VIDEO = 7;
    public static int AD_TYPE_SCREEN_VIDEO = 8;

    // 广告事件
    public static int AD_EVT_SHOW = 0;
    public static int AD_EVT_CLICK = 1;
    public static int AD_EVT_PLAYED = 2;
    public static int AD_EVT_CLOSED = -1;
    public static int AD_EVT_LOAD_FAIL = -2;
    // 广告数据上报 end

    // 供受保护代码按名调用的访问方法
    static Activity access$000() {
        return (Activity) Vmp.call1(254, new Object[0]);
    }

    static SharedPreferences access$100() {
        return (SharedPreferences) Vmp.call1(255, new Object[0]);
    }

    static String access$1600() {
        return (String) Vmp.call1(256, new Object[0]);
    }

    static DataInfo access$1700() {
        return (DataInfo) Vmp.call1(257, new Object[0]);
    }

    /**
     * Takes every reported field explicitly instead of reading DataInfo. The int arguments are
     * boxed and placed in the array in declared parameter order.
     */
    public static void send(int event, JSONObject data, String appId, int duration,
                            String androidId, String gaid, String imei, String oaid,
                            String ipAddr, String macAddr, String ua) {
        Vmp.call1(263, new Object[]{event, data, appId, duration, androidId, gaid, imei, oaid, ipAddr, macAddr, ua});
    }

    /**
     * Each of the four dataUpload overloads uses its own index, so adding data or waitResult
     * selects a different delegate entry rather than filling in a default for the missing argument
     * here.
     */
    public static void dataUpload(int event) {
        Vmp.call1(258, new Object[]{event});
    }

    public static void dataUpload(int event, boolean waitResult) {
        Vmp.call1(261, new Object[]{event, waitResult});
    }

    public static void dataUpload(int event, JSONObject data) {
        Vmp.call1(259, new Object[]{event, data});
    }

    public static void dataUpload(int event, JSONObject data, boolean waitResult) {
        Vmp.call1(260, new Object[]{event, data, waitResult});
    }

    /**
     * Passes the host Activity with the app id and key in a single call.
     */
    public static void init(Activity host, String appId, String appKey) {
        Vmp.call1(262, new Object[]{host, appId, appKey});
    }

    /**
     * Preference file name, plus keys that each match the name of the DataInfo field they label.
     */
    private static final String SP_NAME = "DataUploader";
    private static final String DU_APP_ID = "appId";
    private static final String DU_EVENT = "event";
    private static final String DU_DURATION = "duration";
    private static final String DU_ANDROID_ID = "androidId";
    private static final String DU_GAID = "gaid";
    private static final String DU_IMEI = "imei";
    private static final String DU_OAID = "oaid";
    private static final String DU_MAC_ADDR = "macAddr";
    private static final String DU_IP_ADDR = "ipAddr";
    private static final String DU_UA = "ua";

    /**
     * Not final, so the upload endpoint can be replaced at run time.
     */
    private static String DATA_UPLOAD_URL = "https://data-monitor.example/data/v2/android/upload";

    private static Activity sHost = null;
    private static SharedPreferences sSharedPref = null;

    private static DataInfo sDataInfo = null;
    /**
     * Holds one upload record: identifiers and the user agent as strings, event and duration as
     * ints, plus play timestamps as longs and the last app state.
     */
    private static class DataInfo {
        private String appId;
        private int event;
        private int duration;
        private String androidId;
        private String gaid;
        private String imei;
        private String oaid;
        private String macAddr;
        private String ipAddr;
        private String ua;

        private long timePlayStart;
        private long timePlayStop;
        private int lastAppState;

        // 供受保护代码按名调用的字段访问方法
        static String access$1000(DataInfo info) {
            return (String) Vmp.call1(264, new Object[]{info});
        }

        static String access$1100(DataInfo info) {
            return (String) Vmp.call1(265, new Object[]{info});
        }

        static String access$1200(DataInfo info) {
            return (String) Vmp.call1(266, new Object[]{info});
        }

        static String access$1300(DataInfo info) {
            return (String) Vmp.call1(267, new Object[]{info});
        }

        static String access$1400(DataInfo info) {
            return (String) Vmp.call1(268, new Object[]{info});
        }

        static String access$1500(DataInfo info) {
            return (String) Vmp.call1(269, new Object[]{info});
        }

        /**
         * Each numeric field has a reader and a writer that takes the new value and returns the
         * same type; a null from the delegate throws NullPointerException when the Integer is
         * unboxed.
         */
        static int access$300(DataInfo info) {
            return (Integer) Vmp.call1(270, new Object[]{info});
        }

        static int access$302(DataInfo info, int value) {
            return (Integer) Vmp.call1(271, new Object[]{info, value});
        }

        static int access$400(DataInfo info) {
            return (Integer) Vmp.call1(272, new Object[]{info});
        }

        static int access$402(DataInfo info, int value) {
            return (Integer) Vmp.call1(273, new Object[]{info, value});
        }

        /**
         * The long pairs cast to Long, so a boxed Integer result would fail the cast rather than
         * widen to long.
         */
        static long access$500(DataInfo info) {
            return (Long) Vmp.call1(274, new Object[]{info});
        }

        static long access$502(DataInfo info, long value) {
            return (Long) Vmp.call1(275, new Object[]{info, value});
        }

        static int access$600(DataInfo info) {
            return (Integer) Vmp.call1(276, new Object[]{info});
        }

        static int access$602(DataInfo info, int value) {
            return (Integer) Vmp.call1(277, new Object[]{info, value});
        }

        static long access$700(DataInfo info) {
            return (Long) Vmp.call1(278, new Object[]{info});
        }

        static long access$702(DataInfo info, long value) {
            return (Long) Vmp.call1(279, new Object[]{info, value});
        }

        static String access$800(DataInfo info) {
            return (String) Vmp.call1(280, new Object[]{info});
        }

        static String access$900(DataInfo info) {
            return (String) Vmp.call1(281, new Object[]{info});
        }

        /**
         * Instance methods put this first in the array so the delegate works on the given record.
         */
        public void init(String appId, String ua) {
            Vmp.call1(283, new Object[]{this, appId, ua});
        }

        /**
         * clear, save and load pass only the record, so any storage they touch is reached inside
         * the delegate.
         */
        public void clear() {
            Vmp.call1(282, new Object[]{this});
        }

        public void save() {
            Vmp.call1(285, new Object[]{this});
        }

        public void load() {
            Vmp.call1(284, new Object[]{this});
        }
    }
}
