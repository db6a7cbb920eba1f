/*
 * Runnable that keeps an app id, gaid, imei, oaid and IP address in final fields, then on run
 * passes itself to Vmp.call1 so those values travel with it.
 */
package org.garlebex.data;

import org.garlebex.vmp.Vmp;

final class DataUploader$1 implements Runnable {
    final String val$appId;
    final String val$gaid;
    final String val$imei;
    final String val$oaid;
    final String val$ipAddr;

    DataUploader$1(String appId, String gaid, String imei, String oaid, String ipAddr) {
        this.val$appId = appId;
        this.val$gaid = gaid;
        this.val$imei = imei;
        this.val$oaid = oaid;
        this.val$ipAddr = ipAddr;
    }

    @Override
    public void run() {
        Vmp.call1(286, new Object[]{this});
    }
}
