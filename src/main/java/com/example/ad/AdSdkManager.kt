/*
 * Loads and shows ads through Google Mobile Ads. It uses an ad position configuration that
 * Firebase Remote Config JSON is parsed into and stored in AdCache.adConfig. Callers look up an
 * AdData by position name, and its type string picks the rewarded, interstitial or native path.
 * Loaded ads are kept in AdCache: rewarded and native ones per position name, interstitials in one
 * shared slot. showAd either shows a cached ad at once or loads one first and then calls itself
 * again; after a rewarded or native ad is shown, its cache entry is cleared and a new load starts.
 */
package com.example.ad

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.lornemex.base.BaseApplication
import com.lornemex.utils.LogUtils

object AdSdkManager {

    private val gson = Gson()

    /**
     * Result codes passed to the Int callbacks of the load and show methods.
     */
    const val AD_LOAD_SUCCESS = 1
    const val AD_LOAD_FAILED = 2
    const val AD_REWARD_COMPLETE = 3

    const val TAG = "AdSdkManager"

    /**
     * Each load builds a new request with a 100-second HTTP timeout.
     */
    private fun adRequester(): AdRequest {
        return AdRequest.Builder().setHttpTimeoutMillis(100000).build()
    }

    /**
     * 获取某广告
     */
    fun getAdDataByName(adPositionName: String?): AdData? {
        // The loop does not stop at a match, so if two entries share a name the last one wins. A
        // null config or no match returns null.
        var result: AdData? = null
        AdCache.adConfig?.data?.forEach {
            if (it.name == adPositionName) {
                result = it
            }
        }
        return result
    }

    fun initAd(context: Context, callback:(InitializationStatus) -> Unit) {
        MobileAds.initialize(context) { initializationStatus ->
            callback(initializationStatus)
        }
    }

    /**
     * 依然firebase获取广告配置
     */
    fun initFirebase(callback:((Boolean) -> Unit)? = null) {
        // Sets AdCache.adConfig twice: at once from the value Remote Config holds now, then again
        // after fetchAndActivate completes. Callers can therefore read a config before the network
        // fetch finishes.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(BaseApplication.context!!);
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // 设置默认配置参数
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        var stringConfig = remoteConfig.getString("walktracker_ad_config")
        var config = Gson().fromJson(stringConfig, AdConfig::class.java)
        AdCache.adConfig = config

        //设置从远程服务器请求配置参数的最小时间间隔
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1800)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The callback gets true only when the fetch succeeded and the JSON parsed. If any
        // exception is thrown, it gets false and AdCache keeps whatever config was set before.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                if (it.isSuccessful) {
                    stringConfig = remoteConfig.getString("walktracker_ad_config")
                    config = Gson().fromJson(stringConfig, AdConfig::class.java)
                    AdCache.adConfig = config
                    LogUtils.i(TAG,"firebase广告配置${remoteConfig.getString("walktracker_ad_config")}")
                } else {
                    LogUtils.i(TAG,"firebase广告配置请求失败:${it.result}}")
                }
                callback?.invoke(it.isSuccessful)
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.invoke(false)
            }
        }
    }

    /**
     *加载广告
     */
    fun loadAd(context: Context, adPositionName: String, callback: ((Int) -> Unit)?) {
        LogUtils.i("SplashActivity","广告name："+adPositionName)
        // An empty name returns without invoking the callback.
        if (adPositionName.isEmpty()) return
        val adData = getAdDataByName(adPositionName)
        LogUtils.i("SplashActivity","广告数据："+adData)
        if (adData != null) {
            // The config's type string is compared to enum names, e.g. "REWARD_VIDEO". Types with
            // no branch here, such as BANNER, load nothing and never invoke the callback.
            if (adData.type == AdType.REWARD_VIDEO.name) {
                loadRewardedAd(context, adData, callback)
            } else if (adData.type == AdType.INTERSTITIAL.name) {
                loadInterstitialAd(context, adData, callback)
            } else if (adData.type == AdType.NATIVE_SMALL.name) {
                // loadNativeAd calls back only with a loaded ad, so this branch only ever reports
                // AD_LOAD_SUCCESS.
                loadNativeAd(context, adData,) {
                    callback?.invoke(AD_LOAD_SUCCESS)
                }
            } else if (adData.type == AdType.NATIVE_BIG.name) {
                loadNativeAd(context, adData,) {
                    callback?.invoke(AD_LOAD_SUCCESS)
                }
            }
        }
    }

    fun loadInterstitialAd(context: Context, adData: AdData?, callback: ((Int) -> Unit)?) {
        if (adData == null) return
        // A loaded interstitial goes into the single AdCache.interstitialAd slot, replacing any
        // earlier one, whichever position name loaded it.
        InterstitialAd.load(context, adData.ad_id, adRequester(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                callback?.invoke(AD_LOAD_FAILED)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                super.onAdLoaded(interstitialAd)
                AdCache.interstitialAd = interstitialAd
                callback?.invoke(AD_LOAD_SUCCESS)
            }
        })
    }

    fun loadNativeAd(context: Context, adData: AdData?, onAdLoadListener:((NativeAd) -> Unit)?) {
        if (adData == null) return
        // forNativeAd caches the ad under the position name before notifying the listener, so
        // showAd called from that listener finds it.
        val adLoader = AdLoader.Builder(context, adData.ad_id)
            .forNativeAd { ad ->
                AdCache.nativeAdMap.put(adData.name,ad)
                onAdLoadListener?.invoke(ad)
            }
            .build()
        adLoader.loadAd(adRequester())
    }

    fun loadRewardedAd(context: Context, adData: AdData, callback: ((Int) -> Unit)?) {
        LogUtils.i(TAG, "开始加载广告")
        // A loaded ad is cached under adData.name, so a later showAd for the same name can show it
        // without loading.
        RewardedAd.load(context, adData.ad_id, adRequester(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                LogUtils.i(TAG, "广告加载失败" + loadAdError)
                callback?.invoke(AD_LOAD_FAILED)
            }

            override fun onAdLoaded(ad: RewardedAd) {
                LogUtils.i(TAG, "广告加载成功")
                //将广告缓存到广告池
                AdCache.rewardedAdMap.put(adData.name, ad)
                callback?.invoke(AD_LOAD_SUCCESS)
            }
        })
    }

    /**
     * The load callback of an ad that showAd found uncached: a loaded ad goes back through showAd,
     * which then finds it cached; a failed load reports AD_LOAD_FAILED.
     */
    private fun showOnceLoaded(activity: Activity, adData: AdData, callback: ((Int) -> Unit)?): (Int) -> Unit = {
        if (it == AD_LOAD_SUCCESS) {
            // Re-entering with no adView is enough here, because the rewarded and interstitial
            // paths never use it.
            showAd(activity, adData, null, callback)
        } else {
            callback?.invoke(AD_LOAD_FAILED)
        }
    }

    fun showAd(
        activity: Activity,
        adData: AdData?,
        adView: FrameLayout? = null,
        callback: ((Int) -> Unit)?
    ) {
        // A missing AdData is reported as AD_LOAD_FAILED rather than ignored.
        if (adData == null) {
            callback?.invoke(AD_LOAD_FAILED)
            return
        }
        if (adData.type == AdType.REWARD_VIDEO.name) {        //激励视频
            val rewardAd = AdCache.rewardedAdMap.get(adData.name)
            if (rewardAd != null) {
                // The lambda is the reward listener. After the user earns the reward, success is
                // reported, the slot is emptied and a new load with no callback refills it for the
                // next show.
                rewardAd.show(activity) {
                    callback?.invoke(AD_LOAD_SUCCESS)
                    AdCache.rewardedAdMap.put(adData.name, null);
                    loadRewardedAd(activity, adData, null)
                }
            } else {
                loadRewardedAd(activity, adData, showOnceLoaded(activity, adData, callback))
            }
        } else if (adData.type == AdType.INTERSTITIAL.name) {     //插屏广告
            val interstitialAd = AdCache.interstitialAd
            // With no cached interstitial one is loaded first, as for a rewarded ad.
            if (interstitialAd != null) {
                // Success is reported right after show is called, not when the ad is dismissed.
                interstitialAd.show(activity)
                callback?.invoke(AD_LOAD_SUCCESS)
                //当前已经显示，就删除缓存
                AdCache.interstitialAd = null;
            } else {
                loadInterstitialAd(activity, adData, showOnceLoaded(activity, adData, callback))
            }
        } else if (adData.type == AdType.NATIVE_SMALL.name) {     //小组件广告
            // With no adView, a small native ad neither loads nor invokes the callback.
            if(adView != null){
                val templateView =
                    TemplateView(activity)
                adView.removeAllViews()
                adView.addView(templateView)
                val nativeAd = AdCache.nativeAdMap.get(adData.name)
                if (nativeAd != null) {
                    templateView.setTemplateType(com.google.android.ads.nativetemplates.R.layout.gnt_small_template_view) //小广告
                    templateView.setNativeAd(nativeAd)
                    callback?.invoke(AD_LOAD_SUCCESS)
                    //当前已经显示，就删除缓存
                    AdCache.nativeAdMap.put(adData.name,null)
                    //已经显示就重新预加载一次广告
                    loadNativeAd(activity, adData, null)
                } else {
                    // The loaded ad is already cached by loadNativeAd, so the re-entry takes the
                    // cached branch with templateView as its container.
                    loadNativeAd(activity, adData) {
                        showAd(activity, adData, templateView, callback)
                    }
                }
            }
        } else if (adData.type == AdType.NATIVE_BIG.name && adView != null) {//大组件广告
            val templateView =
                TemplateView(activity)
            adView.removeAllViews()
            adView.addView(templateView)
            val nativeAd = AdCache.nativeAdMap.get(adData.name)
            if (nativeAd != null) {
                templateView.setTemplateType(com.google.android.ads.nativetemplates.R.layout.gnt_medium_template_view) //大广告
                templateView.setNativeAd(nativeAd)
                callback?.invoke(AD_LOAD_SUCCESS)
                //当前已经显示，就删除缓存
                AdCache.nativeAdMap.put(adData.name,null)
                //已经显示就重新预加载一次广告
                loadNativeAd(activity, adData, null)
            } else {
                loadNativeAd(activity, adData) {
                    showAd(activity, adData, templateView, callback)
                }
            }
        }
    }

}
