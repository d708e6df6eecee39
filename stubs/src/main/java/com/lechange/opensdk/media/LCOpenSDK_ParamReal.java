/* Stand-in for the Lechange open SDK's real-play parameters (see LCOpenSDK_Api.java). */
package com.lechange.opensdk.media;

public class LCOpenSDK_ParamReal {
    public LCOpenSDK_ParamReal(String accessToken, String deviceId, int channel, String alias, String playToken,
                               int streamType, boolean isOpt, boolean useTls) {
    }
}
