/*
 * Stand-in for Google Mobile Ads, which is not served and needs Google Play services: ads "load"
 * and "show" at once on this machine, so the app's ad paths (rewards included) run. No network.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
