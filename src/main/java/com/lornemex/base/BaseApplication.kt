package com.lornemex.base

import android.app.Application
import android.content.Context
import com.lornemex.common.AppManager
import com.tencent.mmkv.MMKV
import router.RouteNavigator

/**
 * Starts what the whole app needs at launch: the key-value store, the open count and the router.
 */
open class BaseApplication : Application() {

    companion object {
        @JvmStatic
        var context: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so later set-up can read it. It holds the application, which lives as long as
        // the process.
        context = this
        // MMKV must be initialised before any store is opened, so it runs before the other set-up
        // calls.
        MMKV.initialize(this)
        AppManager.init(this)
        RouteNavigator.getInstance().init(this)
    }
}
