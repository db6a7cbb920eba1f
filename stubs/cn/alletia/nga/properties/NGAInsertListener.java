// Stand-in for the ad SDK: the interstitial listener.
package cn.alletia.nga.properties;

public interface NGAInsertListener extends NGAdListener {
}
