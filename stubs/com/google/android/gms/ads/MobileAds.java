/*
 * Stand-in for Google Mobile Ads, which is not served and needs Google Play services: ads "load"
 * and "show" at once on this machine, so the app's ad paths (rewards included) run. No network.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once here.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
