// Stand-in for the ad SDK: what every ad request names (activity, app, position, container, listener).
package cn.alletia.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public abstract class NGAProperties {
    final Activity activity;
    final String appId;
    final String positionId;
    final ViewGroup container;
    NGAdListener listener;

    NGAProperties(Activity activity, String appId, String positionId, ViewGroup container) {
        this.activity = activity;
        this.appId = appId;
        this.positionId = positionId;
        this.container = container;
    }

    public void setListener(NGAdListener listener) {
        this.listener = listener;
    }

    abstract NGAdController newController();

    /** The SDK's answer to a load: onRequestAd, then an error for an empty position id, else a ready controller. */
    public void answer() {
        listener.onRequestAd();
        if (positionId == null || positionId.isEmpty()) {
            listener.onErrorAd(404, "empty position id");
            return;
        }
        NGAdController controller = newController();
        listener.onReadyAd(controller);
        controller.ready();
    }
}
