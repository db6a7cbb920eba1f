// Stand-in for the ad SDK: the rewarded video listener.
package cn.alletia.nga.properties;

public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}
