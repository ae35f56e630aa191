/*
 * Shows a splash screen whose progress bar tracks elapsed time while chained callbacks set up
 * Firebase, then the ad SDK, then request the app-open and check-in reward ads. A coroutine polls
 * every 20 ms and shares the isAdLoadSuccess flag with the app-open load callback. It stops once
 * that flag is set or 15000 ms have passed. It then fills the bar and, if AdCache holds an
 * interstitial ad, shows the app-open ad and leaves navigation to its dismissal or to a failed
 * show status; otherwise it navigates at once. goToNext picks the gender guide on first open or
 * the main screen, then closes the splash.
 */
package com.example.main

import android.os.Bundle
import android.os.SystemClock
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.ad.AdCache
import com.example.ad.AdName
import com.example.ad.AdSdkManager
import com.example.ad.EventManager
import com.google.android.gms.ads.FullScreenContentCallback
import com.lornemex.base.BaseCommonActivity
import com.lornemex.common.AppManager
import com.lornemex.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.RouteNavigator

@Route(path = "/main/SplashActivity")
class SplashActivity : BaseCommonActivity() {
    /**
     * Milliseconds since startTimes, rewritten on each polling tick and used both as bar progress
     * and as the timeout test.
     */
    var loadTimes: Long = 0
    /**
     * Captured when the activity object is built, so the timeout counts from creation and not from
     * when SDK setup finishes.
     */
    private var startTimes: Long = SystemClock.uptimeMillis()
    /**
     * Set by the app-open load callback; once true, the polling loop exits at its next check.
     */
    var isAdLoadSuccess: Boolean = false
    var isCheckInAdSuccess: Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        // Polling starts before SDK setup so the timeout runs even if a Firebase or ad init
        // callback never arrives.
        toNextPage()

        // 初始化 Firebase
        AdSdkManager.initFirebase { isSuccess: Boolean ->
            // 通知远程配置加载情况
            EventManager.onEvent(
                "load_remote_config", mapOf<String, String>(
                    "load_success" to isSuccess.toString()
                )
            )

            // 初始化广告
            AdSdkManager.initAd(this@SplashActivity) {
                // 通知广告初始化结果
                EventManager.onEvent(
                    "ad_init", mapOf<String, String>(
                        "init_success" to "true"
                    )
                )

                // The ad loads below run only after both Firebase and ad SDK init have called
                // back.
                LogUtils.i(
                    "SplashActivity",
                    "广告初始化成功"
                )
                // 拿到广告类型,加载广告
                AdSdkManager.loadAd(
                    this@SplashActivity,
                    AdName.APP_OPEN.adName
                ) { status: Int ->
                    if (status == AdSdkManager.AD_LOAD_SUCCESS) {
                        isAdLoadSuccess = true
                        LogUtils.i(
                            "SplashActivity",
                            "插页广告缓存成功"
                        )
                    }
                }
                // 打开首页之前预加载一次签到广告
                AdSdkManager.loadAd(
                    this@SplashActivity,
                    AdName.CHECK_IN_REWARD.adName
                ) { status: Int ->
                    if (status == AdSdkManager.AD_LOAD_SUCCESS) {
                        isCheckInAdSuccess = true
                        LogUtils.i(
                            "SplashActivity",
                            "签到广告缓存成功"
                        )
                    }
                }
            }
        }
    }

    /**
     * Called from exactly one path per run: the dismissal callback, a failed show status, or the
     * no-ad branch.
     */
    fun goToNext() {
        if (AppManager.isFirstOpenApp()) {
            // 首次加载 app 要选择性别
            RouteNavigator.getInstance().build(RouteTarget.GUIDE_ACTIVITY_SELECT_GENDER).navigation()
        } else {
            RouteNavigator.getInstance().build(RouteTarget.MAIN_ACTIVITY).navigation()
        }
        // Finishing the splash keeps Back from returning to it after navigation.
        finish()
    }

    fun toNextPage() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        // The bar max equals the timeout in milliseconds, so progress reads directly as elapsed
        // time.
        progressBar.max = PROGRESS_LOAD_TIME_OUT
        // 监视是否加载成功
        lifecycleScope.launch(Dispatchers.IO) {
            // 监视是否加载成功
            do {
                // Given 3000 ms elapsed, the bar shows 3000 of 15000.
                this@SplashActivity.loadTimes = SystemClock.uptimeMillis() - startTimes
                // 主线程更新
                withContext(Dispatchers.Main) {
                    findViewById<ProgressBar>(R.id.progressBar)
                        .setProgress(this@SplashActivity.loadTimes.toInt())
                }
                // With 20 ms per tick, a full timeout takes roughly 750 iterations; the do-while
                // runs at least once.
                delay(20)
            } while (!this@SplashActivity.isAdLoadSuccess && this@SplashActivity.loadTimes <= PROGRESS_LOAD_TIME_OUT)
            // 去到下一个页面
            withContext(Dispatchers.Main) {
                // Jumping to max shows a full bar even when the ad loaded early, such as at 3000
                // ms.
                findViewById<ProgressBar>(R.id.progressBar).setProgress(
                    findViewById<ProgressBar>(R.id.progressBar).getMax()
                )
                if (AdCache.interstitialAd != null) {
                    // The dismissal callback is attached before the ad shows, so an ad closed at
                    // once still navigates.
                    AdCache.interstitialAd!!.setFullScreenContentCallback(
                        object : FullScreenContentCallback() {
                            // Navigation waits for the ad to be dismissed.
                            override fun onAdDismissedFullScreenContent() {
                                // 当回调关闭时跳去到下页
                                super.onAdDismissedFullScreenContent()
                                goToNext()
                            }
                        })
                    // 显示广告
                    AdSdkManager.showAd(
                        this@SplashActivity,
                        AdSdkManager.getAdDataByName(AdName.APP_OPEN.adName),
                        null
                    ) { status: Int ->
                        // An ad that was not shown is never dismissed, so the splash moves on here.
                        if (status != AdSdkManager.AD_LOAD_SUCCESS) goToNext()
                    }
                } else {
                    // With no cached interstitial there is nothing to dismiss, so navigation
                    // happens here.
                    goToNext()
                }
            }
        }
    }

    companion object {
        /**
         * Doubles as progress bar max; the loop exits once elapsed time exceeds it, such as at
         * 15020 ms.
         */
        const val PROGRESS_LOAD_TIME_OUT: Int = 15000
    }
}
