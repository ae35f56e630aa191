/*
 * Callback for loading a rewarded ad, receiving either the loaded ad or the load error.
 */
package com.example.ad

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd

interface OnAdLoadListener {
    fun onAdLoaded(rewardedAd: RewardedAd)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
}
