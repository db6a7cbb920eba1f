// Stand-in for the ad SDK: what every ad listener hears.
package cn.alletia.nga.properties;

public interface NGAdListener {
    <T extends NGAdController> void onReadyAd(T adController);

    void onRequestAd();

    void onErrorAd(int code, String message);

    void onShowAd();

    void onClickAd();

    void onCloseAd();
}
