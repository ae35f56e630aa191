/*
 * Reacts to system broadcasts about the screen and the clock. Screen on, off and unlock are only
 * logged, while a time or date change makes StepService reload its step data and then send its
 * update broadcast; other actions, or a null intent, do nothing.
 */
package com.example.home.step.broadcastreceiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.example.home.step.StepService
import com.google.gson.Gson
import com.lornemex.utils.LogUtils

/**
 * description: 接受系统广播的接受者
 */
class SystemReceiver : BroadcastReceiver() {
    private val gson: Gson = Gson()

    @SuppressLint("LongLogTag")
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_ON -> {
                LogUtils.i(
                    "StepService",
                    "SystemReceiver:屏幕亮屏"
                )
            }
            Intent.ACTION_SCREEN_OFF -> {
                LogUtils.i(
                    "StepService",
                    "SystemReceiver:屏幕关屏"
                )
            }
            Intent.ACTION_USER_PRESENT -> {
                LogUtils.i(
                    "StepService",
                    "SystemReceiver:屏幕解锁"
                )
            }
            Intent.ACTION_TIME_TICK -> {
            }
            Intent.ACTION_TIME_CHANGED -> {
                // The update broadcast is passed in as the callback rather than sent here, so it
                // goes out only when initStepData invokes it; the log line below runs straight
                // after the call.
                StepService.initStepData {
                    StepService.sendUpdateBroadCast()
                }
                LogUtils.i(
                    "StepService",
                    "SystemReceiver:时间更改"
                )
            }
            Intent.ACTION_DATE_CHANGED -> {
                // A date change is handled the same way, so the step data is reloaded when the day
                // rolls over.
                StepService.initStepData {
                    StepService.sendUpdateBroadCast()
                }
                LogUtils.i(
                    "StepService",
                    "SystemReceiver:日期更改"
                )
            }
            Intent.ACTION_SHUTDOWN -> {
            }

        }
    }
}
