/*
 * Holds the wallet's withdrawal choices and the user's withdrawal records as LiveData, and
 * advances each record's countdown and daily ad-button state. initWithdrawData publishes a fixed
 * list of coin amounts. initWithdrawRecordData changes the records inside userInfo in place: it
 * ticks their countdowns, picks a button state based on whether the last ad watch was today, sends
 * userInfo to the service and publishes the list. userInfo must be set before that call, or
 * nothing is counted down and the published list is null.
 */
package com.example.wallet

import androidx.lifecycle.MutableLiveData
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_FIVE
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_ONE
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_THREE
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_TOMORROW
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_USED_UP
import com.lornemex.base.BaseViewModel
import com.lornemex.common.bean.WithdrawData
import com.lornemex.common.bean.WithdrawRecordData
import com.lornemex.utils.format
import java.util.Date

class WalletViewModel : BaseViewModel<Any>() {
    var withdrawDataLiveData = MutableLiveData<List<WithdrawData>>()
    var withdrawRecordDataLiveData = MutableLiveData<List<WithdrawRecordData>>()


    /**
     * Applies only when lastWatchAdTime differs from today's formatted date, moving the button
     * from the last clicked state: five to three, three to one, one to used up, tomorrow back to
     * one, used up stays used up.
     */
    private fun initButtonState(withdrawRecordData: WithdrawRecordData) {
        if (withdrawRecordData.lastWatchAdTime != format(Date())) {
            when (withdrawRecordData.lastClickState) {
                BUTTON_STATE_FIVE -> {
                    withdrawRecordData.buttonState = BUTTON_STATE_THREE
                }
                BUTTON_STATE_THREE -> {
                    withdrawRecordData.buttonState = BUTTON_STATE_ONE
                }
                BUTTON_STATE_ONE -> {
                    withdrawRecordData.buttonState = BUTTON_STATE_USED_UP

                }
                BUTTON_STATE_TOMORROW -> {
                    withdrawRecordData.buttonState = BUTTON_STATE_ONE

                }
                BUTTON_STATE_USED_UP -> {
                    withdrawRecordData.buttonState = BUTTON_STATE_USED_UP
                }
                else -> {
                    // Any other lastClickState resets the button to BUTTON_STATE_FIVE.
                    withdrawRecordData.buttonState = BUTTON_STATE_FIVE
                }
            }

        }
    }

    /**
     * Six fixed amounts in ascending order; each call replaces the previous list rather than
     * appending to it.
     */
    fun initWithdrawData() {
        val mutableList = mutableListOf<WithdrawData>()
        mutableList.add(WithdrawData(20_000))
        mutableList.add(WithdrawData(50_000))
        mutableList.add(WithdrawData(100_000))
        mutableList.add(WithdrawData(200_000))
        mutableList.add(WithdrawData(500_000))
        mutableList.add(WithdrawData(999_000))

        // Set with value directly, so this must run on the main thread; the fragment calls it from
        // Main.
        withdrawDataLiveData.value = mutableList
    }

    fun initWithdrawRecordData() {
        val withdrawRecordList = userInfo?.withdrawRecordList
        withdrawRecordList?.forEach {
            // Read once per record, so records handled later in the same pass see a slightly later
            // time.
            val currentTimeMillis = System.currentTimeMillis()
            // Elapsed milliseconds since the last tick; dividing by 1000 drops fractions, so 2500
            // ms subtracts 2 seconds and the 500 ms left over count in the next call.
            val elapsedMillis = currentTimeMillis - it.lastCountDownTime
            it.countDownTime -= elapsedMillis / 1000
            it.lastCountDownTime = currentTimeMillis - elapsedMillis % 1000
            // Once the countdown reaches zero the record becomes state 1 with BUTTON_STATE_USED_UP,
            // which skips the same-day ad handling below.
            if (it.countDownTime <= 0) {
                it.state = 1
                it.buttonState = BUTTON_STATE_USED_UP
            }

            if (it.state != 1) {
                // Same-day branch: when the last ad watch was today, five or three becomes
                // tomorrow and one becomes used up; other states are left as they are.
                if (it.lastWatchAdTime == format(Date())) {
                    when (it.buttonState) {
                        BUTTON_STATE_FIVE, BUTTON_STATE_THREE -> {
                            it.buttonState = BUTTON_STATE_TOMORROW
                        }
                        BUTTON_STATE_ONE -> {
                            it.buttonState = BUTTON_STATE_USED_UP
                        }
                    }

                }
            }
            // Runs after the adjustments above and can overwrite the buttonState they set; a
            // finished record keeps BUTTON_STATE_USED_UP.
            if (it.state != 1) initButtonState(it)
        }
        // 更新用户信息
        launchOnIO {
            // The records were changed inside userInfo, so passing userInfo to update carries the
            // new countdowns and button states; skipped when no service is available.
            userInfoService?.run {
                update(userInfo)
            }
        }
        // Publishes the same list object that was just changed; it is null when userInfo or its
        // record list is null. Set with value directly, so this call must be on the main thread.
        withdrawRecordDataLiveData.value = withdrawRecordList
    }
}
