/*
 * Stand-in for the Hikvision cloud video SDK (a device SDK no registry serves): called members only.
 * It reaches no cloud and no camera: init accepts any non-empty token, answering later on the main
 * looper, and a player has no stream, so startRealPlay reports a failed real play to its listener.
 */
package com.hikvision.cloud.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;

public class CloudOpenSDK {
    private static final CloudOpenSDK INSTANCE = new CloudOpenSDK();

    public static CloudOpenSDK getInstance() {
        return INSTANCE;
    }

    public CloudOpenSDK setLogDebugMode(boolean debug) {
        return this;
    }

    public CloudOpenSDK setDataCacheEncrypt(boolean encrypt, String key) {
        return this;
    }

    /** Answers later, on the main looper, as the SDK answers once its auth request returns. */
    public void init(Application application, String token, OnCommonCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || token.isEmpty()) callBack.onFailed(new IllegalArgumentException("empty token"));
            else callBack.onSuccess();
        });
    }

    public CloudVideoPlayer createPlayer(String serialNo, int channelNo) {
        return new CloudVideoPlayer(serialNo, channelNo);
    }
}
