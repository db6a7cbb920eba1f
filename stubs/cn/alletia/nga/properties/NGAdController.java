// Stand-in for the ad SDK: a loaded ad, shown and closed through its listener.
package cn.alletia.nga.properties;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class NGAdController {
    final NGAProperties properties;

    NGAdController(NGAProperties properties) {
        this.properties = properties;
    }

    void ready() {
    }

    public void showAd() {
        properties.listener.onShowAd();
    }

    public void closeAd() {
        properties.listener.onCloseAd();
    }

    /** A plain ad view: a solid colour with the word "Ad"; a click on it is the ad's click. */
    View adView(int colour) {
        TextView view = new TextView(properties.activity);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(colour);
        view.setOnClickListener(v -> properties.listener.onClickAd());
        return view;
    }
}
