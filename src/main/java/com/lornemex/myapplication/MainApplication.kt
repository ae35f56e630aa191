/*
 * Application entry point that lets the base class finish onCreate and then registers lifecycle
 * callbacks. These hand each newly created Activity to ActivityRegistry, and every other lifecycle
 * event is left empty.
 */
package com.lornemex.myapplication

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lornemex.base.BaseApplication
import util.ActivityRegistry

class MainApplication : BaseApplication() {


    /**
     * This private overload takes no arguments, so the call in onCreate resolves here rather than
     * to the framework's single-argument registerActivityLifecycleCallbacks.
     */
    private fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityRegistry.register(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks()
    }
}
