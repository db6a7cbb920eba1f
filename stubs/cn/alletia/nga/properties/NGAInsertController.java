// Stand-in for the ad SDK: an interstitial, shown and closed through its listener.
package cn.alletia.nga.properties;

public class NGAInsertController extends NGAdController {
    NGAInsertController(NGAProperties properties) {
        super(properties);
    }
}
