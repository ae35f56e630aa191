/*
 * Counts down whole seconds, passing each tick to a callback as days, hours, minutes and seconds.
 * countDownStart must set the callbacks before ticks arrive; each tick also writes the remaining
 * seconds into the withdraw record and, when they divide by three, saves the user on an IO
 * coroutine.
 */
package com.lornemex.common

import android.os.CountDownTimer
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.bean.WithdrawRecordData
import com.lornemex.common.interfaces.IUserInfoService
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import router.RouteNavigator

/**
 * time is in seconds; it is scaled to milliseconds and ticks every 1000 ms.
 */
class PayCountDownTimer(
    time: Long,
    var withdrawRecordData: WithdrawRecordData?,
    var userInfo: UserInfo?
) :  CountDownTimer(time * 1000, 1000) {
    var onTick:((day:Int,hour:Int,minute:Int,second:Int)->Unit)? = null
    var onFinish:(()->Unit)? = null
    val userInfoService by lazy { RouteNavigator.getInstance().build(RouteConfig.ROUTER_SERVICE_USERINFO).navigation() as IUserInfoService? }

    // Splits the remaining time into days, hours, minutes and seconds
    fun convertTime(time:Long) {
        // Example: 90061000 ms gives 90061 s, 1501 min, 25 h, then 1 day, 1 hour, 1 minute and 1
        // second.
        val totalSeconds = time / 1000
        val minute = totalSeconds / 60
        val hour = minute / 60
        val day = floor((hour / 24).toDouble())
        val dayHour = floor(hour - day * 24)
        val dayMinute = floor(minute - day * 1440 - dayHour * 60)
        val second = totalSeconds - day * 86400 - dayHour * 3600 - dayMinute * 60
        onTick?.invoke(day.toInt(),
            dayHour.toInt(), dayMinute.toInt(),
            second.toInt()
        )
    }
    fun countDownStart(onTick:((day:Int,hour:Int,minute:Int,second:Int)->Unit)?,onFinish:(()->Unit)?) {
        this.onTick = onTick
        this.onFinish = onFinish
        start()
    }

    override fun onFinish() {
        onFinish?.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        withdrawRecordData?.countDownTime =  millisUntilFinished /1000
        withdrawRecordData?.lastCountDownTime = System.currentTimeMillis()
        convertTime(millisUntilFinished)
        // A null record defaults to 1, which is never divisible by 3, so no save happens.
        if ((withdrawRecordData?.countDownTime ?: 1L).toInt() % 3 == 0) {
            CoroutineScope(Dispatchers.IO).launch {
                userInfoService?.update(userInfo)
            }
        }
    }
}
