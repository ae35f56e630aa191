/*
 * Binds each withdrawal record to a row that shows a day, hour, minute and second countdown and a
 * button for watching a reward ad to shorten it. Each bind replaces the record's
 * PayCountDownTimer. Its ticks fill the four fields, and its finish sets the record's state to 1.
 * A successful ad lowers countDownTime by the button's number of days and moves the button state
 * down. The record is then written into userInfo's withdrawRecordList, userInfo is saved on an IO
 * coroutine, and all rows are rebound on the main thread. Timers are stored on the records, not on
 * the views, and clear() cancels them.
 */
package com.example.wallet.adapter

import android.app.Activity
import android.content.Context
import android.widget.TextView

import com.example.ad.AdName
import com.example.ad.AdSdkManager
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_FIVE
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_ONE
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_THREE
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_TOMORROW
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_USED_UP
import com.example.wallet.databinding.WithdrawRecordItemBinding
import com.hnquxing.home_main.common.BaseDatabindingRecyclerAdapter
import com.lornemex.base.DatabindingViewHolder
import com.lornemex.common.PayCountDownTimer
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.bean.WithdrawRecordData
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.ui.R
import com.lornemex.utils.CustomToast
import com.lornemex.utils.format

import router.RouteNavigator

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * userInfo is handed to every timer and is the object saved after an ad. When it is null, the
 * write into its list is skipped.
 */
class WithdrawRecordAdapter(context: Context, var userInfo: UserInfo?) : BaseDatabindingRecyclerAdapter<WithdrawRecordItemBinding, WithdrawRecordData>(context) {
    override fun getItemLayoutId() = com.example.wallet.R.layout.item_withdraw_record

    override fun onBind(holder: DatabindingViewHolder<WithdrawRecordItemBinding>, position: Int) {
        val itemData = getItemData(position)
        // The layout shows the record's fixed fields; the countdown texts and the button are set
        // by hand below.
        holder.binding.withdrawRecord = itemData
        val button = holder.binding.watchAdButton
        initButtonText(itemData, button)
        // Each bind starts a new timer, so the item's running one is cancelled first: an older
        // one would write its earlier time back into the record.
        itemData.countDownTimer?.cancel()
        itemData.countDownTimer = PayCountDownTimer(itemData.countDownTime, itemData, userInfo)
        itemData.countDownTimer?.countDownStart({ day, hour, minute, second ->
            val dayStr = day.toString()
            val hourStr = hour.toString()
            val minuteStr = minute.toString()
            val secondStr = second.toString()
            // Each part is padded to two digits, so 7 shows as "07" and 12 stays "12".
            holder.binding.countDownDay.text = if (dayStr.length >= 2) dayStr else "0$dayStr"
            holder.binding.countDownHour.text = if (hourStr.length >= 2) hourStr else "0$hourStr"
            holder.binding.countDownMinute.text = if (minuteStr.length >= 2) minuteStr else "0$minuteStr"
            holder.binding.countDownSecond.text = if (secondStr.length >= 2) secondStr else "0$secondStr"
        }, {
            // The finish only marks the record; it does not save it. A later ad on a finished
            // record is then not applied.
            itemData.state = 1
        })

        holder.binding.watchAdButton.setOnClickListener {
            // These states mean no reward is left for now, so taps are ignored even if the view is
            // still clickable.
            if (itemData.buttonState == BUTTON_STATE_TOMORROW
                || itemData.buttonState == BUTTON_STATE_USED_UP) {
                return@setOnClickListener
            }
            button.startLoading()
            // The button stays unclickable while the ad loads, so a second tap cannot start
            // another ad. The callback turns clicks back on whatever the result.
            button.isClickable = false
            AdSdkManager.showAd(button.context as Activity, AdSdkManager.getAdDataByName(AdName.WITHDRAW_REWARD.adName), null) {
                button.isClickable = true
                button.stopLoading()
                // Only AD_LOAD_SUCCESS counts as a finished ad; any other result just restores the
                // button.
                if (it == AdSdkManager.AD_LOAD_SUCCESS) {
                    CustomToast.showToast(button.context.resources.getString(R.string.time_reduction_success))
                    // lastClickState records the state the ad was watched from, before the when
                    // below moves it on.
                    itemData.lastClickState = itemData.buttonState
                    // A finished countdown has nothing left to shorten, so the record is neither
                    // reduced nor saved.
                    if (itemData.state == 1) {
                        return@showAd
                    }
                    // Each state takes five, three or one day off the countdown
                    when (itemData.buttonState) {
                        BUTTON_STATE_FIVE -> {
                            // countDownTime is in seconds, so 432000 is 5 × 86400. For example,
                            // 604800 (seven days) drops to 172800 (two days).
                            itemData.countDownTime -= 432000
                            // The timer is dropped, not restarted. The rebind after the save
                            // builds a new one from the reduced countDownTime.
                            itemData.countDownTimer?.cancel()
                            itemData.countDownTimer = null
                            // FIVE and THREE both move to TOMORROW, so after one ad the button
                            // shows the tomorrow text and ignores taps.
                            itemData.buttonState = BUTTON_STATE_TOMORROW
                        }
                        BUTTON_STATE_THREE -> {
                            itemData.countDownTime -= 259200
                            itemData.countDownTimer?.cancel()
                            itemData.countDownTimer = null
                            itemData.buttonState = BUTTON_STATE_TOMORROW
                        }
                        BUTTON_STATE_ONE -> {
                            itemData.countDownTime -= 86400
                            itemData.countDownTimer?.cancel()
                            itemData.countDownTimer = null
                            // ONE is the last step and leads to USED_UP.
                            itemData.buttonState = BUTTON_STATE_USED_UP
                        }
                    }

                    // A reduction can overshoot. With 200000 seconds left, THREE gives -59200,
                    // which is treated as finished.
                    if (itemData.countDownTime <= 0) {
                        itemData.state = 1
                    }
                    itemData.lastWatchAdTime = Date().format()
                    val userInfoService = RouteNavigator.instance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService
                    // index is the record's position in userInfo's list, so this replaces that
                    // entry before the whole user info is saved.
                    userInfo?.withdrawRecordList?.set(itemData.index, itemData)
                    // The save runs off the main thread. notifyDataSetChanged goes back to Main
                    // because it touches views, and it rebinds every row, which restarts every
                    // row's timer.
                    CoroutineScope(Dispatchers.IO).launch {
                        userInfoService.update(userInfo)
                        withContext(Dispatchers.Main) {
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * The FIVE, THREE and ONE button states offer that many days off; TOMORROW and USED_UP are the
     * greyed, disabled states.
     * Any other value leaves the recycled view's earlier look.
     */
    private fun initButtonText(itemData: WithdrawRecordData, button: TextView) {
        // Every state sets the text, background, colour and clickability together, so a recycled
        // view takes on none of an earlier record's look.
        when (itemData.buttonState) {
            BUTTON_STATE_FIVE -> {
                button.text = context.resources.getString(R.string.watch_ad_remove_day, 5)
                button.setBackgroundResource(R.drawable.bg_save_button)
                button.setTextColor(context.resources.getColor(R.color.white))
                button.isClickable = true
            }
            BUTTON_STATE_THREE -> {
                button.text = context.resources.getString(R.string.watch_ad_remove_day, 3)
                button.setBackgroundResource(R.drawable.bg_save_button)
                button.setTextColor(context.resources.getColor(R.color.white))
                button.isClickable = true
            }
            BUTTON_STATE_ONE -> {
                button.text = context.resources.getString(R.string.watch_ad_remove_day, 1)
                button.setBackgroundResource(R.drawable.bg_save_button)
                button.setTextColor(context.resources.getColor(R.color.white))
                button.isClickable = true
            }
            BUTTON_STATE_TOMORROW -> {
                button.text = context.resources.getString(R.string.watch_again_tomorrow)
                button.setBackgroundResource(com.example.wallet.R.drawable.bg_no_click)
                button.setTextColor(context.resources.getColor(R.color.color_5CF1A1))
                button.isClickable = false
            }
            BUTTON_STATE_USED_UP -> {
                button.text = context.resources.getString(R.string.three_chances_used_up)
                button.setBackgroundResource(com.example.wallet.R.drawable.bg_no_click)
                button.setTextColor(context.resources.getColor(R.color.color_5CF1A1))
                button.isClickable = false
            }
        }
    }

    /**
     * Cancels and clears every record's timer. Because timers are kept on the data and not on the
     * holders, nothing else in this adapter stops them when the rows go away.
     */
    fun clear() {
        dataList?.forEach {
            it.countDownTimer?.cancel()
            it.countDownTimer = null
        }
    }
}
