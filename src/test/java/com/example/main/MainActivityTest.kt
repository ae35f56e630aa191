/*
 * Drives MainActivity under Robolectric to check its bottom-navigation tabs and the ad view's
 * visibility on each tab. It also checks that StepService starts whether the activity-recognition
 * permission is granted or permanently denied, and that destroying the activity leaves no new
 * Timer thread running. The tests pump the main looper themselves and poll with short sleeps
 * wherever work finishes on other threads.
 */
package com.example.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.example.ad.AdSdkManager
import com.example.home.step.StepService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms after each failed check, so
     * it gives up after roughly 3 seconds plus looper time; it returns as soon as done holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun tabsShowTheirFragmentAndTheAdShowsOnlyOnHome() {
        AdSdkManager.initFirebase() // the splash loads the ad positions
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ad = activity.findViewById<View>(R.id.adView)
        // Waiting for the ad makes sure home has finished setting up; single() then proves that
        // home is the only fragment created at start.
        idleUntil { ad.visibility == View.VISIBLE }
        val fragments = activity.supportFragmentManager.fragments
        val home = fragments.single()

        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Each other tab must show exactly one unhidden fragment that is not home, and must hide
        // the ad.
        for (tab in listOf(R.id.menu_record, R.id.menu_light, R.id.menu_profile)) {
            nav.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.fragments.filter { !it.isHidden }
            assertEquals(1, shown.size)
            assertTrue(shown.single() !== home)
            assertEquals(View.GONE, ad.visibility)
        }
        // Home plus the three visited tabs: a tab's fragment is kept after it is first shown, so
        // revisiting would not add more.
        assertEquals(4, activity.supportFragmentManager.fragments.size)
        // Going back to home unhides the same fragment instance rather than creating a new one,
        // and shows the ad again.
        nav.selectedItemId = R.id.menu_home
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isHidden)
        assertEquals(View.VISIBLE, ad.visibility)
    }

    @Test
    fun stepServiceStartsWhenThePermissionIsGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // nextStartedService returns the earliest service started, so StepService must be the
        // first service started during setup.
        assertEquals(StepService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aPermanentDenialOpensSettingsAndStillStartsTheStepService() {
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The permission request made during setup is read back and answered by hand as denied, as
        // the system dialog would.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        // A denial must open this app's details settings page and must still start StepService
        // afterwards.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertEquals(StepService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun closingTheScreenStopsItsAdReloadTimer() {
        // java.util.Timer names its threads "Timer-N" by default; subtracting the set taken before
        // setup leaves only the threads this activity started.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive }.toSet()
        val before = timers()
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        // Waits up to about a second (100 × 10 ms) for new timer threads to end, since a cancelled
        // Timer's thread exits on its own schedule.
        repeat(100) { if ((timers() - before).isNotEmpty()) Thread.sleep(10) }
        assertEquals(emptySet<Thread>(), timers() - before)
    }
}
