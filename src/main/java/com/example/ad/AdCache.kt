package com.example.ad

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * 广告缓存
 */
object AdCache {
    /**
     * 广告配置缓存
     */
    var adConfig: AdConfig? = null

    /**
     * 插屏广告缓存
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * 激励视频广告缓存
     */
    var rewardedAdMap: MutableMap<String, RewardedAd?> = mutableMapOf()

    /**
     * 原生广告缓存
     */
    var nativeAdMap: MutableMap<String, NativeAd?> = mutableMapOf()

}
