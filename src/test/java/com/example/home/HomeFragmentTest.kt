/*
 * Tests the home tab inside a minimal host activity, against a user record that setUp prepares
 * with today's steps, goal, step length, weight, coins and check-in date. The tab loads that user
 * off the main thread, so the tests wait with waitFor, which steps the fake clock and also sleeps
 * real time. The checks follow the step count through the percentage, distance and calories, then
 * cover the check-in reward and the goal dialog. Their saves land on the same user object the test
 * holds.
 */
package com.example.home

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.home.dialog.StepGoalDialog
import com.example.home.view.CircleProgressView
import com.example.ad.AdSdkManager
import com.google.gson.Gson
import com.lornemex.base.BaseActivity
import com.lornemex.common.bean.StepData
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IHomeService
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.ui.CommonDialog
import com.lornemex.utils.format
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.RouteNavigator
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /** Hosts the home tab the way MainActivity does: the fragment comes from its route. */
    class Host : BaseActivity() {
        /**
         * No layout is inflated from resources; onCreate builds the container itself.
         */
        override fun getLayoutId() = 0
        override fun initView(savedInstanceState: Bundle?) {}
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is applied before super.onCreate, so the views created afterwards use it.
            setTheme(com.lornemex.ui.R.style.Theme_ComponentialFrame)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
            // commitNow puts the routed fragment in place before setup() returns.
            supportFragmentManager.beginTransaction()
                .add(CONTAINER, RouteNavigator.getInstance().build("/home/HomeFragment").navigation() as Fragment).commitNow()
        }
    }

    private val today = format(Date())
    private lateinit var user: UserInfo
    private lateinit var host: Host

    @Before
    fun setUp() {
        val service = RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService
        // The service's own user object is edited, so the tab and these assertions share it.
        user = service.getUserInfoById()!!.apply {
            stepDatas = mutableListOf(StepData().apply { date = today; stepNumber = 3000; goal = 5000; index = 0 })
            // lastCheckInDate is set to today so the check-in dialog stays closed; only the
            // check-in test moves it back.
            goal = 5000; stepLength = 70f; weight = 65f; coinNumber = 0; lastCheckInDate = today
        }
    }

    private fun open() {
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        waitFor { text(R.id.stepNumText) == "3000" }
    }

    private fun text(id: Int) = host.findViewById<TextView>(id).text.toString()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun showsTodaysStepsAndFollowsTheStepBroadcast() {
        open()
        assertEquals("5000", text(R.id.stepGoalText))
        // 3000 steps of a 5000 goal is 60%, and 3000 × step length 70 = 210000, shown as 2.1 on
        // the km label.
        assertEquals("60%", text(R.id.finishNumText))
        assertEquals("2.1", text(R.id.kmNumText))
        assertEquals("112", text(R.id.kcalNumText))
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting SUNDAY gives a 0-based
        // index into the week row, with Sunday first.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val week = host.findViewById<LinearLayout>(R.id.weekCheckInLayout)
        val circle = (week.getChildAt(day) as LinearLayout).getChildAt(0) as CircleProgressView
        waitFor { circle.progress == 3000f }
        assertEquals(5000f, circle.maxProgress)

        val steps = StepData().apply { date = today; stepNumber = 4000 }
        host.sendBroadcast(Intent(HomeFragment.STEP_COUNT_RECEIVER_ACTION)
            .putExtra(HomeFragment.INTENT_NAME_STEP_COUNT, Gson().toJson(steps)))
        // After the broadcast of 4000 steps: 80%, then 4000 × 70 = 280000 shown as 2.8, and
        // calories rise from 112 to 149 in step with the count.
        waitFor { text(R.id.stepNumText) == "4000" }
        assertEquals("80%", text(R.id.finishNumText))
        assertEquals("2.8", text(R.id.kmNumText))
        assertEquals("149", text(R.id.kcalNumText))
    }

    @Test
    fun closingBeforeTheStepsHaveLoadedDoesNotCrash() {
        val service = RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService
        // Holding the service's lock keeps the tab's user lookup waiting until the screen is gone.
        synchronized(service) { Robolectric.buildActivity(Host::class.java).setup().destroy() }
    }

    @Test
    fun checkInOnAFreshDayPaysOnceAndRefusesASecondTime() {
        user.lastCheckInDate = "2000-01-01"
        AdSdkManager.initFirebase() // the ad settings, as the splash screen loads them
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        // An old check-in date makes the tab open the check-in dialog on start.
        waitFor { ShadowDialog.getLatestDialog() is CommonDialog }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.lornemex.ui.R.id.watchAdButton).performClick()
        waitFor { user.lastCheckInDate == today }
        // Coins go from 0 to 6000 for the check-in.
        assertEquals(6000, user.coinNumber)

        host.findViewById<View>(R.id.signInImage).performClick()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.lornemex.utils.R.id.toast_text)
        assertEquals(host.getString(com.lornemex.ui.R.string.have_signed_in_today), toast.text.toString())
        // A second check-in on the same day shows have_signed_in_today and pays nothing.
        assertEquals(6000, user.coinNumber)
    }

    @Test
    fun aChosenOrCustomGoalIsSavedAndShown() {
        open()
        host.findViewById<View>(R.id.stepNumLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as StepGoalDialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The third preset is the 8000 goal, which is saved both as the user's goal and on today's
        // step entry.
        dialog.findViewById<View>(R.id.itemThreeLayout).performClick()
        dialog.findViewById<View>(R.id.saveButton).performClick()
        waitFor { !dialog.isShowing && text(R.id.stepGoalText) == "8000" }
        assertEquals(8000, user.goal)
        assertEquals(8000, user.stepDatas!![0].goal)

        var saved: UserInfo? = null
        val homeService = RouteNavigator.getInstance().build("/home/HomeServiceImp").navigation() as IHomeService
        // The service opens the same dialog and hands the saved user to the callback.
        homeService.showStepGoalDialog(host, user) { saved = it }
        val custom = ShadowDialog.getLatestDialog() as StepGoalDialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        custom.findViewById<View>(R.id.itemCustomLayout).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        custom.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(custom.isShowing) // an empty custom goal is refused
        assertEquals(8000, user.goal)

        custom.findViewById<EditText>(R.id.goalCustomEdit).setText("12345")
        custom.findViewById<View>(R.id.saveButton).performClick()
        waitFor { saved != null }
        assertEquals(12345, user.goal)
        assertEquals(12345, user.stepDatas!![0].goal)
    }

    companion object {
        /**
         * View id given to the host's container; it is used both to set the container's id and to
         * add the fragment to it.
         */
        private const val CONTAINER = 0x7f0f0001
    }
}
