/* Stand-in for the Hikvision cloud SDK's player (see CloudOpenSDK.java): it has no stream to play. */
package com.hikvision.cloud.sdk.core;

import android.view.SurfaceHolder;

public class CloudVideoPlayer {
    /** Reported by startRealPlay: this stand-in receives no video stream. */
    public static final int ERROR_NO_STREAM = -1;
    private final String serialNo;
    private final int channelNo;
    private CloudOpenSDKListener.OnRealPlayListener listener;

    public CloudVideoPlayer(String serialNo, int channelNo) {
        this.serialNo = serialNo;
        this.channelNo = channelNo;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    public void setOnRealPlayListener(CloudOpenSDKListener.OnRealPlayListener listener) {
        this.listener = listener;
    }

    public void startRealPlay() {
        if (listener != null) {
            listener.onRealPlayFailed(ERROR_NO_STREAM, "no stream", "无视频流", serialNo + "/" + channelNo);
        }
    }

    public void stopRealPlay() {
        if (listener != null) listener.onStopRealPlaySuccess();
    }

    public void release() {
        listener = null;
    }
}
