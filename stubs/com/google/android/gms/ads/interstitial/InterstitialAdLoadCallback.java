/*
 * Stand-in for Google Mobile Ads, which is not served and needs Google Play services: ads "load"
 * and "show" at once on this machine, so the app's ad paths (rewards included) run. No network.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
