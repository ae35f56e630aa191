package util

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activities the app has created, weakly held, newest last.
 */
object ActivityRegistry {
    private val activities = mutableListOf<WeakReference<Activity>>()

    @JvmStatic
    fun register(activity: Activity) {
        // Drops collected activities on each register, so dead references do not pile up.
        activities.removeAll { it.get() == null }
        activities.add(WeakReference(activity))
    }
}
