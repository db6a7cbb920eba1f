// Stand-in for the ad SDK: one native ad's texts, its images as file: URLs of the placeholders in
// stubs/native/, and its exposure and click reports.
package cn.alletia.nga.properties;

import android.view.View;

import java.io.File;
import java.util.Collections;

public class NGANativeAdData {
    /** The status an ad reports when a click starts its app's download. */
    public static final int STATUS_DOWNLOADING = 1;
    private final NGANativeListener listener;

    NGANativeAdData(NGANativeListener listener) {
        this.listener = listener;
    }

    public String getTitle() {
        return "Native ad";
    }

    public String getDesc() {
        return "A plain native ad";
    }

    public float getRating() {
        return 4.5f;
    }

    public String getButtonText() {
        return "Install";
    }

    public String getIconUrl() {
        return image("icon.png");
    }

    public String getImgUrl() {
        return image("image.png");
    }

    public String getLogoUrl() {
        return image("logo.png");
    }

    private static String image(String name) {
        return new File("stubs/native", name).toURI().toString();
    }

    public void exposure(View view) {
        listener.onShowAd();
    }

    public void click(View view) {
        listener.onClickAd();
        listener.onAdStatusChanged(this, STATUS_DOWNLOADING, Collections.singletonMap("progress", "0"));
    }
}
