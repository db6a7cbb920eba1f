// Stand-in for the ad SDK: the native ad listener.
package cn.alletia.nga.properties;

import java.util.Map;

public interface NGANativeListener extends NGAdListener {
    void onAdStatusChanged(NGANativeAdData adDataItem, int status, Map<String, String> extras);
}
