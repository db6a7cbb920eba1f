// Stand-in for the ad SDK: a rewarded video request.
package cn.alletia.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAProperties {
    public NGAVideoProperties(Activity activity, String appId, String positionId) {
        super(activity, appId, positionId, null);
    }

    @Override
    NGAdController newController() {
        return new NGAVideoController(this);
    }
}
