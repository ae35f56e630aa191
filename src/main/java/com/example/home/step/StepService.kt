/*
 * Runs a foreground service that turns the device's cumulative step-counter sensor into today's
 * step count, saves it in the user's record and shows distance and calories in an ongoing
 * notification. Each sensor event stores the raw total in the companion's stepCounter and records
 * a baseline on the app's first launch. It then calls initStepData, which loads data on the IO
 * dispatcher, computes steps on Main, writes back on IO and finally broadcasts the result. All
 * state sits in the companion object. notificationManager and notification are lateinit and are
 * assigned in onCreate, so notification updates depend on onCreate having run.
 */
package com.example.home.step

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import com.example.home.R
import com.example.home.step.broadcastreceiver.SystemReceiver
import com.google.gson.Gson
import com.lornemex.base.BaseApplication
import com.lornemex.common.bean.StepData
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.utils.DeviceUtils
import com.lornemex.utils.LogUtils
import com.lornemex.utils.MMKVUtils
import com.lornemex.utils.format

import router.RouteNavigator

import java.text.DecimalFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepService:Service() {
    companion object{
        const val TAG = "StepService"
        /**
         * Latest raw value from the step-counter sensor, overwritten on every event and never
         * reduced by the baselines.
         */
        private var stepCounter = 0L//步数计数
        var stepData:StepData? = null
        private lateinit var notification:Notification
        private lateinit var notificationManager: NotificationManager
        private var remoteViews:RemoteViews? = null
        /**
         * Time of the last finished save; initStepData ignores calls made within 3000 ms of it.
         */
        var saveTime = 0L
        val userInfoService: IUserInfoService? =
            RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService?
        private var isRestart = true
        private var firstStep = 0L//为了产生第一次运行没有步数的假象
        private var otherStep = 0L//其他记录的步数之和

        @SuppressLint("SetTextI18n")
        private fun initRemoteView(userInfo: UserInfo?){
            remoteViews?.apply {
                // Dividing by 100000 turns steps times stepLength into kilometres: 10000 steps
                // with the default 70 gives 7.
                val km = stepData!!.stepNumber * (userInfo?.stepLength ?: 70f) / 100000f
                // With the default weight of 70, 7 km gives 7 * 0.8214 * 70, about 402.
                val kcal = km * 0.8214f * (userInfo?.weight ?: 70f)
                // Values under 100 keep up to two decimals, so 7.256 shows as 7.26. From 100 up
                // the value is truncated, so 123.9 shows as 123.
                val kmString = if (km < 100) DecimalFormat("0.##").format(km)
                else DecimalFormat("0").format(km.toInt())
                val kcalString = if (kcal < 100) DecimalFormat("0.##").format(kcal)
                else DecimalFormat("0").format(kcal.toInt())
                setTextViewText(R.id.kmText, kmString)//千米
                setTextViewText(R.id.kcalText, kcalString)//卡路里
                // Reposts id 1, the id passed to startForeground, so the existing notification
                // updates in place.
                notificationManager.notify(1,notification)
            }
        }

        /**
         * Recomputes today's steps from stepCounter minus the first-launch baseline and the other
         * records' steps. It stores them in the user's step list, updates the notification, saves
         * the user and then calls finish on Main.
         */
        fun initStepData(finish:()->Unit) {
            LogUtils.i(TAG, "开始算步数")
            if (System.currentTimeMillis() - saveTime < 3000) return//为了防止一直更新本地数据库导致性能下降，故做此设限
            CoroutineScope(Dispatchers.IO).launch {
                val userInfo = userInfoService?.getUserInfoById(DeviceUtils.getAndroidId(BaseApplication.context))//此处数据库操作一定要写在IO线程
                val date = Date().format()
                val otherStepList = userInfoService?.getOtherStepCount(date)
                stepData = userInfoService?.getStepDataByDate(date,userInfo?.stepDatas) ?: StepData()
                withContext(Dispatchers.Main) {
                    // Baseline written by onSensorChanged on the first event after install; it is
                    // 0 if that never happened.
                    firstStep = MMKVUtils.decode("mmkv_key_first_open_step_counter", 0L) as Long//读取只运行APP没有步数的初始值
                    otherStep = 0L//每次计步都应该清零
                    otherStepList?.forEach {//累加其他记录的步数
                        otherStep += it.stepNumber
                    }
                    // For example, stepCounter 12000 with firstStep 2000 and otherStep 500 gives
                    // 9500.
                    stepData?.stepNumber = (stepCounter - firstStep - otherStep).toInt()
                    LogUtils.i(TAG, "$stepCounter----$firstStep----$otherStep")
                    // Clamps to 0 whenever the baselines exceed the sensor total.
                    if ((stepData?.stepNumber ?: 0) < 0) stepData?.stepNumber = 0
                    stepData?.date = date
                    // An index of -1 marks a record not yet in the list, so it takes the next free
                    // slot, which equals the current size (0 with no user yet).
                    if(stepData?.index == -1) stepData?.index = userInfo?.stepDatas?.size ?: 0//因为下标从0开始
                    stepData?.goal = userInfo?.goal ?: 5000
                    userInfo?.apply {
                        // If the index is past the end or its slot is null, the record is
                        // appended; otherwise it replaces the existing entry.
                        if((if (stepData!!.index < stepDatas!!.size) stepDatas!![stepData!!.index] else null) == null)
                            stepDatas!!.add(stepData!!)
                        else stepDatas!![stepData!!.index] = stepData!!
                        // This runs only when a user was found. With no user there is no
                        // notification update, no save, no finish call, and saveTime is left
                        // unchanged.
                        initRemoteView(userInfo)
                        withContext(Dispatchers.IO){
                            userInfoService?.update(this@apply)
                            withContext(Dispatchers.Main){
                                finish()
                                // saveTime is set only after the database update returns, so the
                                // 3000 ms window counts from the end of a save.
                                saveTime = System.currentTimeMillis()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Sends stepData as JSON under "intent_name_step_count". A null stepData serialises to the
         * text "null".
         */
        fun sendUpdateBroadCast(){
            val intent = Intent("step_count_receiver_action")
            intent.putExtra("intent_name_step_count", gson.toJson(stepData))
            BaseApplication.context?.sendBroadcast(intent)
        }

        val gson = Gson()

        /**
         * On Android O and above the service must be started with startForegroundService. onCreate
         * meets that by calling startForeground through initNotification.
         */
        fun startService(context: Context){
            val intent = Intent(context,StepService::class.java)
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                context.startForegroundService(intent)
            }else{
                context.startService(intent)
            }
        }
    }

    val binder = Binder(this)
    /**
     * Gives local clients that bind to the service a direct reference to it.
     */
    class Binder(val service: StepService):android.os.Binder()
    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    var systemReceiver: SystemReceiver? = SystemReceiver()
    /**
     * Read once when the service is constructed; onSensorChanged flips it to false and persists
     * it.
     */
    var isFirstOpenApp = MMKVUtils.decode("mmkv_key_is_first_open_app",true) as Boolean
    private val sensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

        // TYPE_STEP_COUNTER reports a running total in values[0], so the value replaces
        // stepCounter rather than being added to it.
        override fun onSensorChanged(event: SensorEvent?) {
            val values = event!!.values
            stepCounter = values.first().toLong()
            // The first event after install stores the current total as the baseline, so today
            // starts at zero steps.
            if(isFirstOpenApp){//第一次安装APP的同时记录初始值
                MMKVUtils.encode("mmkv_key_first_open_step_counter", stepCounter)
                isFirstOpenApp = false
                MMKVUtils.encode("mmkv_key_is_first_open_app",isFirstOpenApp)//记录不是第一次开启APP了
            }
            // Called on every sensor event; the 3000 ms check in initStepData limits how often it
            // does work.
            initStepData(finish = { sendUpdateBroadCast() })
        }
    }

    private fun initNotification(){
        // Must be assigned before initRemoteView can do anything, since that function only acts
        // through remoteViews.
        remoteViews = RemoteViews(packageName,R.layout.notification)
        notification = when{
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // Create the NotificationChannel
                val name = getString(com.lornemex.ui.R.string.app_name)
                // IMPORTANCE_MIN keeps the channel quiet. The channel id is the package name, the
                // same id the builder below uses.
                val importance = NotificationManager.IMPORTANCE_MIN
                val mChannel = NotificationChannel(packageName, name, importance)
                mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                mChannel.setLightColor(0xFF06A678.toInt())
                //用较低的重要性创建一个频道，这样它就不会动摇用户。
                notificationManager.createNotificationChannel(mChannel)

                Notification.Builder(this, packageName)
                    .setOngoing(true)//不可滑动取消掉
                    .setAutoCancel(false)//不可点击取消掉
                    .setOnlyAlertOnce(true)//同样的通知通知栏不会重复提示
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setCustomContentView(remoteViews)
                    .setCustomBigContentView(remoteViews)
                    .setSmallIcon(com.lornemex.ui.R.drawable.logo)
                    .build()
            }
            else -> {
                // Before Android O there are no channels, so priority is set on the notification
                // itself.
                Notification.Builder(this)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setOnlyAlertOnce(true)
                    .setContent(remoteViews)
                    .setSmallIcon(com.lornemex.ui.R.drawable.logo)
                    .build()
            }
        }
        // Id 1 matches the notify call in initRemoteView, which later updates this notification.
        startForeground(1, notification)
    }

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before initNotification, which uses it to create the channel.
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        initNotification()
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).let { sensorManager ->
            sensorManager.registerListener(
                sensorEventListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                SensorManager.SENSOR_DELAY_GAME
            )
        }
        // SystemReceiver gets screen on and off, user present, shutdown, date change, time change
        // and the per-minute time tick.
        registerReceiver(systemReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SHUTDOWN)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIME_TICK)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver and the sensor listener registered in onCreate, so no further
        // events reach this instance.
        unregisterReceiver(systemReceiver)
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).let { sensorManager ->
            sensorManager.unregisterListener(sensorEventListener)
        }
    }
}
