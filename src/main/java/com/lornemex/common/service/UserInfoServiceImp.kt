/*
 * Stores the single user as JSON under one MMKV key and hands the same cached UserInfo to every
 * caller. getUserInfoById loads it on its first call, or creates and saves a new user. update
 * replaces the cached object, rewrites the JSON, and then notifies listeners on the main thread.
 * The router creates this once and calls init with the application context, which is needed when
 * the device id must be looked up.
 */
package com.lornemex.common.service

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lornemex.common.bean.StepData
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.common.listener.OnUserInfoUpdateListener
import com.lornemex.utils.DeviceUtils
import com.lornemex.utils.MMKVUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the user, with its days of steps, withdraw records and game data, as JSON in the MMKV
 * store, so it outlives the app. Every caller shares the one UserInfo object that it holds.
 */
@Route(path = "/userinfo/UserInfoServiceImp")
class UserInfoServiceImp : IUserInfoService {
    private var context: Context? = null
    private var userInfo: UserInfo? = null
    private val listeners = CopyOnWriteArrayList<OnUserInfoUpdateListener>()

    /**
     * A running countdown belongs to the screen that shows it, not to the stored data.
     */
    private val gson: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean = false
        // Fields whose type is CountDownTimer or a subclass of it are skipped both when writing
        // and when reading.
        override fun shouldSkipClass(clazz: Class<*>): Boolean = CountDownTimer::class.java.isAssignableFrom(clazz)
    }).create()

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * Synchronized so that two first calls don't both create and save a user. Later calls return
     * the cached object without reading the store.
     */
    @Synchronized
    override fun getUserInfoById(androidId: String): UserInfo? {
        if (userInfo == null) {
            val json = MMKVUtils.decodeString(KEY_USER_INFO)
            userInfo = if (json.isNullOrEmpty()) {
                UserInfo().apply {
                    // An empty androidId, the default, means the device's id is used. A non-empty
                    // one, for example "abc", becomes userId as it is.
                    userId = androidId.ifEmpty { DeviceUtils.getAndroidId(context) }
                    save(this)
                }
            } else {
                gson.fromJson(json, UserInfo::class.java)
            }
        }
        return userInfo
    }

    override fun update(userInfo: UserInfo?) {
        if (userInfo == null) return
        // The cache and the store change together under the same lock as the first load. Listeners
        // are called outside it.
        synchronized(this) {
            this.userInfo = userInfo
            save(userInfo)
        }
        val notify = Runnable { listeners.forEach { it.onUpdate(userInfo) } }
        // On the main thread, listeners run before update returns. From another thread, they run
        // later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) notify.run() else Handler(Looper.getMainLooper()).post(notify)
    }

    override fun addUserInfoUpdateListener(listener: OnUserInfoUpdateListener) {
        // A listener added twice is kept once. The copy-on-write list lets a listener remove
        // itself while notification is running.
        listeners.addIfAbsent(listener)
    }

    override fun removeUserInfoUpdateListener(listener: OnUserInfoUpdateListener) {
        listeners.remove(listener)
    }

    override fun getStepDataByDate(date: String, stepDatas: List<StepData>?): StepData? =
        stepDatas?.firstOrNull { it.date == date }

    /**
     * The user is loaded or created first, and the days are then filtered from it.
     */
    override fun getOtherStepCount(date: String): List<StepData>? =
        getUserInfoById()?.stepDatas?.filter { it.date != date }

    private fun save(userInfo: UserInfo) {
        MMKVUtils.encode(KEY_USER_INFO, gson.toJson(userInfo))
    }

    companion object {
        const val KEY_USER_INFO = "mmkv_key_user_info"
    }
}
