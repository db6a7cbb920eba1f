// Stand-in for the ad SDK: a splash ad that shows in its container at once, ticks each second
// and closes after a few seconds of the main looper's clock.
package cn.alletia.nga.properties;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NGAWelcomeController extends NGAdController {
    static final long SHOW_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View view;

    NGAWelcomeController(NGAProperties properties) {
        super(properties);
    }

    @Override
    void ready() {
        showAd();
    }

    @Override
    public void showAd() {
        if (view != null) {
            return;
        }
        view = adView(Color.rgb(0x6A, 0x1B, 0x9A));
        properties.container.addView(view);
        super.showAd();
        for (long left = SHOW_MILLIS; left > 0; left -= 1000) {
            final long millisUntilFinished = left;
            handler.postDelayed(() -> ((NGAWelcomeListener) properties.listener).onTimeTickAd(millisUntilFinished),
                    SHOW_MILLIS - left);
        }
        handler.postDelayed(this::closeAd, SHOW_MILLIS);
    }

    @Override
    public void closeAd() {
        if (view != null) {
            handler.removeCallbacksAndMessages(null);
            properties.container.removeView(view);
            view = null;
            super.closeAd();
        }
    }
}
