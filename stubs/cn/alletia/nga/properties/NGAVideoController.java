// Stand-in for the ad SDK: a rewarded video that plays through at once.
package cn.alletia.nga.properties;

public class NGAVideoController extends NGAdController {
    NGAVideoController(NGAProperties properties) {
        super(properties);
    }

    @Override
    public void showAd() {
        super.showAd();
        ((NGAVideoListener) properties.listener).onCompletedAd();
        closeAd();
    }
}
