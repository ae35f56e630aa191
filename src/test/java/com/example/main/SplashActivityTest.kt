/*
 * Checks where SplashActivity hands over: to the gender guide on a first open, and to MainActivity
 * once AppManager is initialised again, as on a later open.
 */
package com.example.main

import android.content.Intent
import android.os.Looper
import com.drasatia.health.manager.pedometer.activity.GuideSelectGenderActivity
import com.lornemex.common.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Builds a splash, then pumps the main looper up to 500 times with 10 ms sleeps (about 5 s)
     * until the application records a started activity, and returns that intent.
     */
    private fun nextScreenAfterSplash(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the splash did not hand over")
    }

    @Test
    fun firstOpenGoesToTheGenderGuideAndLaterOpensToTheMainScreen() {
        assertEquals(GuideSelectGenderActivity::class.java.name, nextScreenAfterSplash().component!!.className)

        AppManager.init(RuntimeEnvironment.getApplication()) // the app is opened again
        assertEquals(MainActivity::class.java.name, nextScreenAfterSplash().component!!.className)
    }
}
