// Stand-in for the ad SDK: an interstitial request.
package cn.alletia.nga.properties;

import android.app.Activity;

public class NGAInsertProperties extends NGAProperties {
    public NGAInsertProperties(Activity activity, String appId, String positionId) {
        super(activity, appId, positionId, null);
    }

    @Override
    NGAdController newController() {
        return new NGAInsertController(this);
    }
}
