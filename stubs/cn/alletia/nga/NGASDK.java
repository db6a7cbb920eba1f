// Stand-in for the ad SDK's entry point (an outside ad service, not rebuilt here): it answers
// init from the config and loads every ad kind with a plain local ad.
package cn.alletia.nga;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.alletia.nga.properties.NGAProperties;

import java.util.Map;

public final class NGASDK {

    public interface InitCallback {
        void success();

        void fail(Throwable error);
    }

    static final NGASDK INSTANCE = new NGASDK();

    private NGASDK() {
    }

    /** Success when the config holds a non-empty appId, else fail. */
    public void init(Activity activity, Map<String, Object> config, InitCallback callback) {
        Object appId = config.get("appId");
        if (appId != null && !appId.toString().isEmpty()) {
            callback.success();
        } else {
            callback.fail(new IllegalArgumentException("appId is empty"));
        }
    }

    /** Answers on the main thread: onRequestAd, then onErrorAd for an empty position id, else onReadyAd. */
    public void loadAd(final NGAProperties properties) {
        new Handler(Looper.getMainLooper()).post(properties::answer);
    }
}
