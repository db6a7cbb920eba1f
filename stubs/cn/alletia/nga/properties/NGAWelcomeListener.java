// Stand-in for the ad SDK: the splash (welcome) listener.
package cn.alletia.nga.properties;

public interface NGAWelcomeListener extends NGAdListener {
    void onTimeTickAd(long millisUntilFinished);
}
