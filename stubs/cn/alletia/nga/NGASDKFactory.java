// Stand-in for the ad SDK's factory: hands out the one NGASDK.
package cn.alletia.nga;

public final class NGASDKFactory {

    private NGASDKFactory() {
    }

    public static NGASDK getNGASDK() {
        return NGASDK.INSTANCE;
    }
}
