/*
 * Runs the step-counting service against a fake step-counter sensor and records every step
 * broadcast it sends. setUp resets the user the service already holds, clears the save throttle
 * and registers the receiver. Each test then creates the service and feeds it sensor totals or a
 * date-change broadcast. The checks cover the day's entry on the user, the broadcast copy and the
 * numbers on the notification.
 */
package com.example.home.step

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.example.home.R
import com.google.gson.Gson
import com.lornemex.common.bean.StepData
import com.lornemex.common.bean.UserInfo
import com.lornemex.utils.MMKVUtils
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
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StepServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val received = mutableListOf<StepData>()
    private lateinit var user: UserInfo

    @Before
    fun setUp() {
        // The service keeps the user service it found when first loaded.
        user = StepService.userInfoService!!.getUserInfoById()!!.apply { stepDatas = mutableListOf(); goal = 5000; stepLength = 70f; weight = 65f }
        // saveTime is the throttle mark, and 0 lets the next event save at once.
        StepService.saveTime = 0
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The sensor is added before the service is created, so the service can register the
        // listener that sendSteps later reaches.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent) {
                // Each broadcast carries the day's StepData as JSON under intent_name_step_count.
                received.add(Gson().fromJson(intent.getStringExtra("intent_name_step_count"), StepData::class.java))
            }
        }, IntentFilter("step_count_receiver_action"), Context.RECEIVER_NOT_EXPORTED)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun sendSteps(total: Float) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // A step counter reports a running total since boot, so the values passed here are totals
        // and not increments.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(total)).build())
    }

    @Test
    fun countsTheStepsSinceTheFirstEventSavesShowsAndBroadcastsThem() {
        Robolectric.buildService(StepService::class.java).create()

        // The first total, 1000, becomes the baseline, and the next total of 1700 gives 700 steps
        // for today.
        sendSteps(1000f)
        waitFor { received.size == 1 }
        StepService.saveTime = 0 // the service saves at most every 3 s
        sendSteps(1700f)
        waitFor { received.size == 2 }

        val today = user.stepDatas!!.single()
        assertEquals(format(Date()), today.date)
        assertEquals(700, today.stepNumber)
        assertEquals(700, received.last().stepNumber)
        // The notification has id 1. Its RemoteViews are inflated into a spare parent so that its
        // text views can be read.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1)
        val shown = notification.contentView.apply(context, FrameLayout(context))
        // 700 steps × step length 70 = 49000, shown as 0.49 km.
        assertEquals("0.49", shown.findViewById<TextView>(R.id.kmText).text.toString())
        assertEquals("26.16", shown.findViewById<TextView>(R.id.kcalText).text.toString())
    }

    @Test
    fun aDateChangeStartsANewDay() {
        // These stored values make the service start as if the app had run before, with a baseline
        // of 1000 already saved, so no sensor event is needed.
        MMKVUtils.encode("mmkv_key_is_first_open_app", false)
        MMKVUtils.encode("mmkv_key_first_open_step_counter", 1000L)
        val yesterday = StepData().apply { date = "2000-01-01"; stepNumber = 300; index = 0 }
        user.stepDatas!!.add(yesterday)
        Robolectric.buildService(StepService::class.java).create()

        context.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        waitFor { received.isNotEmpty() }

        // The date change appends an entry for today after yesterday's, leaves yesterday's 300
        // steps alone, and sends exactly one broadcast, for the new day.
        assertEquals(listOf("2000-01-01", format(Date())), user.stepDatas!!.map { it.date })
        assertEquals(300, yesterday.stepNumber)
        assertEquals(format(Date()), received.single().date)
    }
}
