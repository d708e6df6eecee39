/* Stand-in for the Lechange open SDK's play window (see LCOpenSDK_Api.java): it has no stream to show. */
package com.lechange.opensdk.media;

import android.content.Context;
import android.view.ViewGroup;

import com.lechange.opensdk.listener.LCOpenSDK_EventListener;

public class LCOpenSDK_PlayWindow {
    /** Reported by playRtspReal: no platform is reached, so no stream arrives. */
    public static final String CODE_NO_PLATFORM = "99";
    private LCOpenSDK_EventListener listener;
    private int index;

    public void initPlayWindow(Context context, ViewGroup parent, int index, boolean isOpenSurfaceView) {
        this.index = index;
    }

    public void setWindowListener(LCOpenSDK_EventListener listener) {
        this.listener = listener;
    }

    public int playRtspReal(LCOpenSDK_ParamReal param) {
        if (listener != null) listener.onPlayerResult(index, CODE_NO_PLATFORM, 0);
        return -1;
    }

    public int stopRtspReal(boolean keepLastFrame) {
        return 0;
    }

    public void uninitPlayWindow() {
        listener = null;
    }
}
