// Stand-in for the ad SDK: a native ad request.
package cn.alletia.nga.properties;

import android.app.Activity;

public class NGANativeProperties extends NGAProperties {
    public NGANativeProperties(Activity activity, String appId, String positionId) {
        super(activity, appId, positionId, null);
    }

    @Override
    NGAdController newController() {
        return new NGANativeController(this);
    }
}
