package com.lornemex.utils

import android.util.Log

/**
 * The app's log calls; each goes to logcat at its level.
 */
object LogUtils {
    /**
     * JvmStatic lets Java call LogUtils.i without going through INSTANCE.
     */
    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
