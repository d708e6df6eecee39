/* Stand-in for the Lechange open SDK's init parameters (see LCOpenSDK_Api.java). */
package com.lechange.opensdk.api;

import android.content.Context;

public class InitParams {
    public InitParams(Context context, String host, String token) {
    }
}
