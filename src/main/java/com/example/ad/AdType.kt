package com.example.ad

/**
 * 广告类型
 */
enum class AdType {
    INTERSTITIAL,       //插屏广告
    REWARD_VIDEO,       //激励广告
    /**
     * Neither loadAd nor showAd handles these types.
     */
    REWARD_INTERSTITIAL,//激励插屏
    BANNER,
    SMART_BANNER,
    SPLASH,             //开屏
    NATIVE_BIG,           //原生大广告
    NATIVE_SMALL,           //原生小广告
}
