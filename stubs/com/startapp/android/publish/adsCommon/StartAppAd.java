// Stand-in for the StartApp ad SDK: the ad service can't run here, so no splash ad is ever shown.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {

    public static void disableSplash() {
    }
}
