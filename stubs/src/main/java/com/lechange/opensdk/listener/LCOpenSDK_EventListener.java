/* Stand-in for the Lechange open SDK's play-window listener (see LCOpenSDK_Api.java). */
package com.lechange.opensdk.listener;

public class LCOpenSDK_EventListener {
    public void onPlayBegan(int index) {
    }

    public void onPlayFinished(int index) {
    }

    public void onPlayerResult(int index, String code, int resultSource) {
    }

    public void onReceiveData(int index, int len) {
    }
}
