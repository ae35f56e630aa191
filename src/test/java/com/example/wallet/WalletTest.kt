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

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private fun user(): UserInfo =
        (RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService)
            .getUserInfoById()!!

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
        waitUntil { AdCache.adConfig != null }
    }

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.lornemex.utils.R.id.toast_text)?.text?.toString()

    /** Opens the wallet as home's wallet button does and waits for the tiers. */
    private fun openWallet(): WalletActivity {
        RouteNavigator.getInstance().build("/wallet/WalletActivity").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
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
        assertEquals("$60", activity.findViewById<TextView>(R.id.hintText).text.toString())
        activity.findViewById<View>(R.id.gameWheelStart).performClick()
        assertEquals("com.example.home.GameWheelActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        tier(activity, 1).performClick()
        val dialog = ShadowDialog.getLatestDialog() as WithdrawDialog
        dialog.findViewById<EditText>(R.id.accountEdit).setText("a@b.c")
        dialog.findViewById<View>(R.id.saveButton).performClick()
        waitUntil { !dialog.isShowing }

        assertEquals(10000, user().coinNumber)
        assertEquals(listOf("a@b.c", "$50", 0), user().withdrawRecordList!!.map { listOf(it.payPalAccount, it.money, it.state) }.single())
        assertEquals(activity.getString(com.lornemex.ui.R.string.withdraw_success), toastText())
        assertEquals("10000", activity.findViewById<TextView>(R.id.coinNumText).text.toString())
    }

    @Test
    fun anEmptyAccountIsRefused() {
        user().apply { coinNumber = 60000; withdrawRecordList!!.clear() }
        val activity = openWallet()
        tier(activity, 0).performClick()
        val dialog = ShadowDialog.getLatestDialog() as WithdrawDialog
        dialog.findViewById<View>(R.id.saveButton).performClick()

        assertEquals(activity.getString(com.lornemex.ui.R.string.please_input), toastText())
        assertEquals(60000, user().coinNumber)
        assertEquals(0, user().withdrawRecordList!!.size)
    }

    @Test
    fun tooFewCoinsOpenTheCoinInsufficientDialog() {
        user().coinNumber = 10000
        val activity = openWallet()
        tier(activity, 0).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is CoinInsufficientDialog)
    }

    @Test
    fun watchingTheAdTakesFiveDaysOffAndTheSavedRecordKeepsIt() {
        val record = WithdrawRecordData().apply { payPalAccount = "a@b.c"; money = "$50"; countDownTime = 1728000L }
        user().withdrawRecordList!!.apply { clear(); add(record) }
        val activity = Robolectric.buildActivity(WithdrawRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.watchAdButton).performClick()
        waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.watchAdButton)?.text ==
            activity.getString(com.lornemex.ui.R.string.watch_again_tomorrow) }

        // A restarted app reads the record from the store.
        val saved = UserInfoServiceImp().apply { init(null) }.getUserInfoById()!!.withdrawRecordList!!.single()
        assertTrue(saved.countDownTime in (1728000L - 432000L - 60)..(1728000L - 432000L))
    }
}
