/*
 * Exercises the daily mini-games (the hub, wheel, slot and scratch card) and their view model
 * against the user record reached through the user-info route. Each test first loads the ad
 * config. It then edits the game counts and coins on that record in place and watches both the
 * screens and the record change. Work runs on IO coroutines, so waitUntil mixes fake-clock looper
 * steps with real sleeps.
 */
package com.example.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lornemex.common.bean.UserInfo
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.example.ad.AdCache
import com.example.ad.AdSdkManager
import router.RouteNavigator
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class GameTest {
    /**
     * Looked up on each call. The tests rely on getting the same live record each time, since they
     * change fields on it and read them back.
     */
    private fun user(): UserInfo =
        (RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService)
            .getUserInfoById()!!

    /** Runs the main looper (and lets the IO coroutines' real time pass) until done() holds. */
    private fun waitUntil(done: () -> Boolean) {
        // Each pass moves the fake clock 50 ms and sleeps 20 ms of real time, for up to 5 s; the
        // final assert fails the test on timeout.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The ad positions, read from the remote config as the splash screen does. */
    @Before
    fun loadAdConfig() {
        AdSdkManager.initFirebase()
        waitUntil { AdCache.adConfig != null }
    }

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.lornemex.utils.R.id.toast_text)?.text?.toString()

    /**
     * Null when no dialog has been shown yet or when the latest one is of another type.
     */
    private fun rewardDialog(): CommonDialog? = ShadowDialog.getLatestDialog() as? CommonDialog

    private fun watchAd(dialog: CommonDialog) {
        dialog.findViewById<View>(com.lornemex.ui.R.id.watchAdButton).performClick()
    }

    @Test
    fun hubResetsTheDayAndOpensTheGames() {
        // lastDate is in the past, so opening the hub must refill every count to 3, the slot count
        // of 1 included, and set lastDate to today.
        user().gameData.apply { wheelGameCount = 0; slotGameCount = 1; scratchGameCount = 0; lastDate = "2020-01-01" }
        val activity = Robolectric.buildActivity(GameActivity::class.java).setup().get()

        assertEquals(listOf(3, 3, 3, format(Date())), user().gameData.run { listOf(wheelGameCount, slotGameCount, scratchGameCount, lastDate) })
        activity.findViewById<View>(R.id.slotGameImage).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GameSlotActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun wheelSpinTakesATurnAndTheAdPaysFiveThousand() {
        user().apply { coinNumber = 0; gameData.wheelGameCount = 3 }
        val activity = Robolectric.buildActivity(GameWheelActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.startButton).performClick()
        waitUntil { rewardDialog()?.isShowing == true }
        // The spin costs one turn, taking the count from 3 to 2.
        assertEquals(2, user().gameData.wheelGameCount)
        watchAd(rewardDialog()!!)
        // Watching the ad from the reward dialog credits 5000 coins, starting from 0.
        waitUntil { user().coinNumber == 5000 }
    }

    @Test
    fun wheelWithNoTurnsLeftDoesNotSpin() {
        user().gameData.wheelGameCount = 0
        val activity = Robolectric.buildActivity(GameWheelActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.startButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(com.lornemex.ui.R.string.today_remaining_times), toastText())
        // With no turns left, the button only shows the today_remaining_times toast and the wheel
        // never starts.
        assertEquals(false, activity.findViewById<com.example.home.view.GameView>(R.id.gameView).isRunning)
    }

    @Test
    fun slotSpinTakesATurnAndOpensTheReward() {
        user().gameData.slotGameCount = 3
        val activity = Robolectric.buildActivity(GameSlotActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.slotStartButton).performClick()
        waitUntil { rewardDialog()?.isShowing == true }
        // The count is saved asynchronously, so it is awaited separately from the dialog.
        waitUntil { user().gameData.slotGameCount == 2 }
        assertEquals(activity.getString(com.lornemex.ui.R.string.game_count_hint, 2),
            activity.findViewById<TextView>(R.id.gameHint).text.toString())
    }

    @Test
    fun scratchRewardTakesTheLastTurnAndNoNewCardStarts() {
        user().apply { coinNumber = 0; gameData.scratchGameCount = 1 }
        val activity = Robolectric.buildActivity(GameScratchActivity::class.java).setup().get()

        // The first card starts by itself and ends on the reward dialog.
        waitUntil { rewardDialog()?.isShowing == true }
        val dialog = rewardDialog()!!
        watchAd(dialog)
        // With one turn left, the reward both pays 5000 coins and brings the count to 0; the next
        // card then refuses to start and shows the remaining-times toast.
        waitUntil { user().coinNumber == 5000 && user().gameData.scratchGameCount == 0 }
        waitUntil { toastText() == activity.getString(com.lornemex.ui.R.string.today_remaining_times) }
        assertEquals(false, activity.findViewById<com.example.home.view.GameView>(R.id.gameView).isRunning)
    }

    @Test
    fun aScratchStopTakesATurnAndTellsTheScratchObservers() {
        user().gameData.scratchGameCount = 2
        val model = com.example.home.viewmodel.GameViewModel()
        // scratchGameStop takes one turn (2 to 1) and posts only to scratchGameLiveData, so
        // slotGameLiveData stays unset.
        model.scratchGameStop()
        waitUntil { model.scratchGameLiveData.value?.scratchGameCount == 1 }
        assertEquals(null, model.slotGameLiveData.value)
    }
}
