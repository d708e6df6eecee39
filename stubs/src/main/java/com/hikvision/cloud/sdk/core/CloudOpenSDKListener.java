/* Stand-in for the Hikvision cloud SDK's listener types (see CloudOpenSDK.java). */
package com.hikvision.cloud.sdk.core;

public class CloudOpenSDKListener {
    public interface OnRealPlayListener {
        void onRealPlaySuccess();

        void onRealPlayFailed(int errorCode, String message, String description, String moreInfo);

        void onStopRealPlaySuccess();

        void onVideoSizeChanged(int width, int height);
    }
}
