/*
 * Sends analytics events to Firebase Analytics, tagging each with the current time, the app
 * version code and name, and any extra parameters. Each event is logged twice: once plain and once
 * with a version prefix.
 */
package com.example.ad

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lornemex.base.BaseApplication
import com.lornemex.utils.DeviceUtils
import com.lornemex.utils.formatTime
import java.util.Date

object EventManager {

    const val adInit = "ad_init"

    const val loadRemoteConfig = "load_remote_config"

    /**
     * 埋点处理
     */
    fun onEvent(event: String,extra: Map<String, String>? = null){
        // Whitespace and hyphens become underscores, so "ad init-ok" becomes "ad_init_ok".
        var eventName = event.replace("\\s|-".toRegex(),"_")
        val context = BaseApplication.context!!
        FirebaseAnalytics.getInstance(context)?.let {
            Bundle().apply {
                putString("start_date", formatTime(Date()))
                putString("version_code", DeviceUtils.getVersionCode().toString())
                putString("version_name", DeviceUtils.getVersionName())

                extra?.forEach { p ->
                    putString(p.key, p.value)
                }
            }.let { b ->
                it.logEvent(eventName, b)
                // With version code 12, "ad_init" is also logged as "V12_ad_init".
                it.logEvent("V" + DeviceUtils.getVersionCode() + "_" + eventName, b)
            }
        }
    }
}
