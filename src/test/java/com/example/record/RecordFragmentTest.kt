/*
 * Stores two step days, 3000 today and 8000 three days ago, then opens the record tab. It checks
 * the seven-day chart and the totals derived from it, week paging back and forth, and the
 * four-week and twelve-month views. Updates arrive asynchronously, so each assertion waits behind
 * waitFor, which polls the main looper.
 */
package com.example.record

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.main.MainActivity
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lornemex.common.bean.StepData
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.utils.format
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.RouteNavigator

@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest {
    /**
     * Milliseconds in one day, used to date the older entry three days back.
     */
    private val day = 24 * 60 * 60 * 1000L
    private lateinit var activity: MainActivity

    @Before
    fun storeStepsAndOpenTheRecordTab() {
        val service = RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService
        val user = service.getUserInfoById()!!
        // Clearing first leaves exactly these two days in the store, whatever earlier tests saved.
        user.stepDatas!!.clear()
        user.stepDatas!!.add(StepData().apply { date = Date().format(); stepNumber = 3000 })
        user.stepDatas!!.add(StepData().apply { date = Date(System.currentTimeMillis() - 3 * day).format(); stepNumber = 8000 })
        service.update(user)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(com.example.main.R.id.bottomNavigationView).selectedItemId = com.example.main.R.id.menu_record
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Up to 500 polls with 10 ms sleeps, about 5 s, before the test fails.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("the record tab did not update")
    }

    @Test
    fun weekShowsTheStoredDaysAndPagesByWeekAndTheOtherTabsShowTheirSums() {
        waitFor { activity.findViewById<BarChart>(R.id.chart).data.size == 7 && text(R.id.kmNum).isNotEmpty() }
        // Bars run from oldest to newest, so today is the last slot and the day three days back is
        // index 3 (6 − 3).
        assertEquals(listOf(0f, 0f, 0f, 8000f, 0f, 0f, 3000f), activity.findViewById<BarChart>(R.id.chart).data.map { it.y })
        // 11000 steps of 70 cm; kcal at 65 kg
        assertEquals("7.7", text(R.id.kmNum))
        // kCallNum, daNum and waNum are fixed values derived from the same 11000 steps.
        assertEquals("411", text(R.id.kCallNum))
        assertEquals("1.1", text(R.id.daNum))
        assertEquals("7.7", text(R.id.waNum))
        assertEquals("Last 7 days", text(R.id.timeText))

        // One week back holds neither stored day, so distance reads "0", and the next arrow
        // appears so the user can return.
        click(R.id.lastImage)
        waitFor { text(R.id.timeText) != "Last 7 days" && text(R.id.kmNum) == "0" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nextImage).visibility)
        click(R.id.nextImage)
        waitFor { text(R.id.timeText) == "Last 7 days" && text(R.id.kmNum) == "7.7" }
        // On the current week the next arrow is hidden, so paging cannot go past today.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nextImage).visibility)

        // The four-week view swaps to monBarChart with 28 bars and hides the weekly chart; both
        // days fall inside it, so distance stays 7.7.
        click(R.id.fourWeekTab)
        waitFor { text(R.id.timeText) == "Last 4 weeks" && activity.findViewById<BarChart>(R.id.monBarChart).data.size == 28 }
        assertEquals("7.7", text(R.id.kmNum))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.monBarChart).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chart).visibility)
        click(R.id.twelveMonTab)
        waitFor { text(R.id.timeText) == "Last 12 months" && activity.findViewById<BarChart>(R.id.yearBarChart).data.size == 12 }
        assertEquals("7.7", text(R.id.kmNum))
        // Twelve monthly bars summing to 11000 show that both days are counted (8000 + 3000).
        assertEquals(11000f, activity.findViewById<BarChart>(R.id.yearBarChart).data.sumOf { it.y.toDouble() }.toFloat())
    }

    @Test
    fun aTabStartsPagingAgainFromToday() {
        // Choosing the seven-day tab after paging back must reset to the current week: one step
        // back and one forward then lands on "Last 7 days" with 7.7 again, which would fail if the
        // earlier offset were kept.
        waitFor { text(R.id.timeText) == "Last 7 days" }
        click(R.id.lastImage)
        waitFor { text(R.id.timeText) != "Last 7 days" }
        click(R.id.sevenDayTab)
        waitFor { text(R.id.timeText) == "Last 7 days" }
        click(R.id.lastImage)
        waitFor { text(R.id.timeText) != "Last 7 days" }
        click(R.id.nextImage)
        waitFor { text(R.id.timeText) == "Last 7 days" && text(R.id.kmNum) == "7.7" }
    }
}
