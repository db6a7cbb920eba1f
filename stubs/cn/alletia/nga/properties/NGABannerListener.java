// Stand-in for the ad SDK: the banner listener.
package cn.alletia.nga.properties;

public interface NGABannerListener extends NGAdListener {
}
