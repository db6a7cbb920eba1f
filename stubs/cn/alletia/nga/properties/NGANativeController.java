// Stand-in for the ad SDK: a loaded native ad, whose list holds one ad's data.
package cn.alletia.nga.properties;

import java.util.Collections;
import java.util.List;

public class NGANativeController extends NGAdController {
    private final List<NGANativeAdData> adList;

    NGANativeController(NGAProperties properties) {
        super(properties);
        adList = Collections.singletonList(new NGANativeAdData((NGANativeListener) properties.listener));
    }

    public List<NGANativeAdData> getAdList() {
        return adList;
    }
}
