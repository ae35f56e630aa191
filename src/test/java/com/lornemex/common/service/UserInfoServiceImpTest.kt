/*
 * Checks the user store reached through the router. An update notifies registered listeners with
 * the same object, and the updated fields persist, so a newly created, initialised service reads
 * them back. A lookup by date string returns the stored entry or null for an absent day, and
 * getOtherStepCount returns every day except the given one.
 */
package com.lornemex.common.service

import android.os.Looper
import com.lornemex.common.bean.StepData
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.common.listener.OnUserInfoUpdateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.RouteNavigator

@RunWith(RobolectricTestRunner::class)
class UserInfoServiceImpTest {
    private fun service() = RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService

    @Test
    fun savedUserComesBackAfterRestartAndListenersHearTheUpdate() {
        val service = service()
        var heard: UserInfo? = null
        service.addUserInfoUpdateListener(object : OnUserInfoUpdateListener {
            override fun onUpdate(userInfo: UserInfo?) {
                heard = userInfo
            }
        })
        val user = service.getUserInfoById()!!
        user.goal = 8000
        user.coinNumber = 1200
        service.update(user)
        // Idling lets any listener call posted to the main looper run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame: the listener receives the very instance that was passed to update.
        assertSame(user, heard)

        // A restarted app reads the store anew.
        val restarted = UserInfoServiceImp().apply { init(null) }.getUserInfoById()!!
        assertEquals(8000, restarted.goal)
        assertEquals(1200, restarted.coinNumber)
    }

    @Test
    fun daysAreFoundByDateAndTheOtherDaysExcludeIt() {
        val service = service()
        val user = service.getUserInfoById()!!
        val today = StepData().apply { date = "2026-12-12"; stepNumber = 300 }
        val before = StepData().apply { date = "2026-12-11"; stepNumber = 900 }
        user.stepDatas!!.addAll(listOf(before, today))
        service.update(user)

        // assertSame shows the lookup returns the stored instance, found by matching the date
        // string.
        assertSame(today, service.getStepDataByDate("2026-12-12", user.stepDatas))
        assertEquals(null, service.getStepDataByDate("2026-12-10", user.stepDatas))
        // Excluding the given date leaves only the earlier day's 900 steps.
        assertEquals(listOf(900), service.getOtherStepCount("2026-12-12")!!.map { it.stepNumber })
    }
}
