/*
 * Exercises the wallet and withdraw-record screens: the balance and a withdrawal, refusal of an
 * empty account, and the insufficient-coins dialog. It also checks that the ad cut to a record's
 * countdown survives reopening and a fresh store read, and that a removed view or closed screen
 * drops its user listener and spinner. Each test first loads the ad config. waitUntil advances the
 * main looper's clock for work that ends on other threads. The user is read through the router on
 * each call, so assertions see the stored state.
 */
package com.example.wallet

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.wallet.dialog.CoinInsufficientDialog
import com.example.wallet.dialog.WithdrawDialog
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.bean.WithdrawRecordData
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.common.service.UserInfoServiceImp
import com.lornemex.ui.view.LoadingButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.example.ad.AdCache
import com.example.ad.AdSdkManager
import router.RouteNavigator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private fun user(): UserInfo =
        (RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService)
            .getUserInfoById()!!

    /**
     * Loops until done holds or 5 s pass. Each turn advances the main looper's clock by 50 ms so
     * delayed posts run, then sleeps 20 ms for background threads; the final assert fails the test
     * on timeout.
     */
    private fun waitUntil(done: () -> Boolean) {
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
        // Blocks until the remote config has filled AdCache.adConfig.
        waitUntil { AdCache.adConfig != null }
    }

    /**
     * Reads the text view of the app's custom toast layout; gives null when no toast was shown or
     * the view is missing.
     */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.lornemex.utils.R.id.toast_text)?.text?.toString()

    /** Opens the wallet as home's wallet button does and waits for the tiers. */
    private fun openWallet(): WalletActivity {
        // Navigating through the router only records a start intent on the application; that
        // intent then builds the real activity.
        RouteNavigator.getInstance().build("/wallet/WalletActivity").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        // Waiting for adapter position 5 ensures at least six withdrawal tiers are bound before
        // any tier is clicked.
        waitUntil { activity.findViewById<RecyclerView>(R.id.withdrawRecycler)?.findViewHolderForAdapterPosition(5) != null }
        return activity
    }

    private fun tier(activity: WalletActivity, position: Int) =
        activity.findViewById<RecyclerView>(R.id.withdrawRecycler).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun walletShowsTheBalanceAndAWithdrawalRecordsAPendingPayout() {
        user().apply { coinNumber = 60000; withdrawRecordList!!.clear() }
        val activity = openWallet()
        assertEquals("60000", activity.findViewById<TextView>(R.id.coinNumText).text.toString())
        // 60000 coins show as $60, that is 1000 coins per dollar.
        assertEquals("$60", activity.findViewById<TextView>(R.id.hintText).text.toString())
        activity.findViewById<View>(R.id.gameWheelStart).performClick()
        assertEquals("com.example.home.GameWheelActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        // Position 1 is the $50 tier: at 1000 coins per dollar it costs 50000, leaving 60000 −
        // 50000 = 10000.
        tier(activity, 1).performClick()
        val dialog = ShadowDialog.getLatestDialog() as WithdrawDialog
        dialog.findViewById<EditText>(R.id.accountEdit).setText("a@b.c")
        dialog.findViewById<View>(R.id.saveButton).performClick()
        waitUntil { !dialog.isShowing }

        assertEquals(10000, user().coinNumber)
        // Exactly one record is added, holding the account, the amount and state 0 for a pending
        // payout.
        assertEquals(listOf("a@b.c", "$50", 0), user().withdrawRecordList!!.map { listOf(it.payPalAccount, it.money, it.state) }.single())
        assertEquals(activity.getString(com.lornemex.ui.R.string.withdraw_success), toastText())
        assertEquals("10000", activity.findViewById<TextView>(R.id.coinNumText).text.toString())
    }

    @Test
    fun aWalletWhoseViewIsGoneNoLongerFollowsTheUser() {
        // After its fragment is removed, a user update must not reach the fragment's binding, so
        // the listener is dropped when the view goes away.
        val activity = openWallet()
        val fragment = activity.supportFragmentManager.fragments.single() as WalletFragment
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        val service = RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService
        val next = UserInfo()
        service.update(next)
        assertTrue(fragment.binding.userInfo !== next)
    }

    @Test
    fun anEmptyAccountIsRefused() {
        user().apply { coinNumber = 60000; withdrawRecordList!!.clear() }
        val activity = openWallet()
        tier(activity, 0).performClick()
        val dialog = ShadowDialog.getLatestDialog() as WithdrawDialog
        // Saving with no account entered shows please_input and changes neither the coins nor the
        // records.
        dialog.findViewById<View>(R.id.saveButton).performClick()

        assertEquals(activity.getString(com.lornemex.ui.R.string.please_input), toastText())
        assertEquals(60000, user().coinNumber)
        assertEquals(0, user().withdrawRecordList!!.size)
    }

    @Test
    fun tooFewCoinsOpenTheCoinInsufficientDialog() {
        // 10000 coins cannot pay for tier 0, so tapping it opens CoinInsufficientDialog instead of
        // WithdrawDialog.
        user().coinNumber = 10000
        val activity = openWallet()
        tier(activity, 0).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is CoinInsufficientDialog)
    }

    @Test
    fun eachAdsCutHoldsOnTheRowsAfterReopeningAndInTheSavedRecords() {
        // Countdown times in seconds: 864000 is 10 days and 1728000 is 20 days.
        val times = listOf(864000L, 1728000L)
        user().withdrawRecordList!!.apply {
            clear()
            times.forEachIndexed { i, time -> add(WithdrawRecordData().apply { index = i; payPalAccount = "a@b.c"; money = "$50"; countDownTime = time }) }
        }
        fun open() = Robolectric.buildActivity(WithdrawRecordActivity::class.java).setup().also { screen ->
            waitUntil { screen.get().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1) != null }
        }
        fun row(screen: ActivityController<WithdrawRecordActivity>, i: Int) =
            screen.get().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i)!!.itemView
        val screen = open()
        for (i in times.indices) {
            // Each row's ad button is tapped in turn, and the test waits until it reads
            // watch_again_tomorrow, so both cuts are applied.
            row(screen, i).findViewById<View>(R.id.watchAdButton).performClick()
            waitUntil { row(screen, i).findViewById<TextView>(R.id.watchAdButton).text ==
                screen.get().getString(com.lornemex.ui.R.string.watch_again_tomorrow) }
        }
        // Left and past the timers' saves: a row's older timer would write back its time before the ad.
        screen.pause().stop().destroy()
        // Idles about 4 s of looper time so any pending timer saves finish before the screen is
        // reopened.
        repeat(80) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

        val reopened = open()
        // Each ad cuts 432000 s (5 days): 10 days becomes 5, shown as "04" once a few seconds have
        // run, and 20 becomes 15, shown as "14".
        assertEquals(listOf("04", "14"), times.indices.map { row(reopened, it).findViewById<TextView>(R.id.countDownDay).text.toString() })
        // A restarted app reads the records from the store.
        val saved = UserInfoServiceImp().apply { init(null) }.getUserInfoById()!!.withdrawRecordList!!
        // Each saved time must equal the cut value, less at most 60 s of countdown that ran
        // meanwhile.
        assertTrue(times.indices.all { saved[it].countDownTime in (times[it] - 432000L - 60)..(times[it] - 432000L) })
    }

    @Test
    fun aScreenClosedWhileAnAdLoadsStopsTheButtonsSpinner() {
        user().withdrawRecordList!!.apply { clear(); add(WithdrawRecordData().apply { index = 0; countDownTime = 864000L }) }
        val screen = Robolectric.buildActivity(WithdrawRecordActivity::class.java).setup()
        waitUntil { screen.get().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) != null }
        val button = screen.get().findViewById<LoadingButton>(R.id.watchAdButton)
        button.startLoading() // as a tap does until its ad answers
        // The animator only spins while loading, so this confirms the spinner was running before
        // the screen closed.
        assertTrue(button.rotateAnimator.isRunning)
        screen.pause().stop().destroy()
        // Destroying the screen must stop the spinner even though the ad never answered.
        assertFalse(button.rotateAnimator.isRunning)
    }
}
