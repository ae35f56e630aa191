/*
 * Reads device and package information for the running app and converts density-independent units
 * to pixels. The version lookups return 0 or an empty string when the package info cannot be read.
 */
package com.lornemex.utils

import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import android.util.TypedValue

import com.lornemex.base.BaseApplication

object DeviceUtils {

    //获取设备的androidId
    fun getAndroidId(context: Context?): String {
        // A null result becomes an empty string, so callers never receive null.
        val androidId:String = Settings.System.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)?:""
        LogUtils.i("DeviceUtils", androidId)
        return androidId
    }

    /**
     * 获取当前应用的版本号
     *
     * @return 返回值示例：101
     */
    fun getVersionCode(): Int {
        // Throws NullPointerException if BaseApplication.context is still null, so call only after
        // the application has set it.
        val context = BaseApplication.context!!
        return getVersionCode(context)
    }

    /**
     * 获取当前应用的版本号
     *
     * @return 返回值示例：101
     */
    fun getVersionCode(context: Context): Int {
        try {
            // The package name comes from BaseApplication.context; a failed lookup, such as for an
            // empty name, is caught and yields 0.
            val packageInfo = context.packageManager?.getPackageInfo(BaseApplication.context?.packageName?:"", 0)
            return packageInfo?.versionCode ?: 0
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * 获取当前应用的版本名
     *
     * @return 返回值示例：1.0.1
     */
    fun getVersionName(): String {
        try {
            val packageInfo = BaseApplication.context?.packageManager?.getPackageInfo(BaseApplication.context?.packageName ?: "", 0)
            return packageInfo?.versionName ?: ""
        } catch (e: Exception) {
        }
        return ""
    }
    /**
     * Uses the system display metrics, e.g. 16dp at density 2.0 gives 32.0px.
     */
    fun dp2px(dpValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue,
            Resources.getSystem().displayMetrics
        )
    }
}
