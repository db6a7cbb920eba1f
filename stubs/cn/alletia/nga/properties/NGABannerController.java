// Stand-in for the ad SDK: a banner shown as a plain view in the properties' container.
package cn.alletia.nga.properties;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class NGABannerController extends NGAdController {
    private View view;

    NGABannerController(NGAProperties properties) {
        super(properties);
    }

    @Override
    public void showAd() {
        if (view == null) {
            view = adView(Color.rgb(0x15, 0x65, 0xC0));
            properties.container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            super.showAd();
        }
    }

    @Override
    public void closeAd() {
        if (view != null) {
            properties.container.removeView(view);
            view = null;
            super.closeAd();
        }
    }
}
