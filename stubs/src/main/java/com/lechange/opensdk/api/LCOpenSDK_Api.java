/*
 * Stand-in for the Lechange/Imou open SDK (a device SDK no registry serves): called members only.
 * It reaches no platform and no camera: a play window gets no stream and reports code "99" to its
 * listener, the code the app reads as a platform network error.
 */
package com.lechange.opensdk.api;

public class LCOpenSDK_Api {
    public static void initOpenApi(InitParams initParams) {
    }
}
