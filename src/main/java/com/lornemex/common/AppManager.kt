/*
 * Process-wide singleton with two jobs: it counts app launches in SharedPreferences, and it keeps
 * a stack of open activities. init must run before the launch-count methods return meaningful
 * values. Activities are pushed with addActivity. The finish methods call Activity.finish and drop
 * those activities from the stack, and exitApp finishes everything before ending the process.
 */
package com.lornemex.common

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Process
import java.util.Stack

object AppManager {
    /**
     * Created lazily by addActivity; entries are nullable, so a null activity can be pushed.
     */
    private var mActivityStack: Stack<Activity?>? = null
    private var context: Context? = null
    /**
     * Stays 0 until init runs.
     */
    private var openAppCount = 0
    private const val SP_NAME = "AppStepFans"
    private var sharedPreferences: SharedPreferences? = null

    /**
     * 是否是第一次打开app
     */
    private var isFirstOpenApp = openAppCount <= 1

    private const val KEY_OPEN_APP_COUNT = "key_open_app_count"

    /**
     * 获取应用打开次数。
     */
    fun getOpenAppCount(): Int {
        return openAppCount
    }

    fun setOpenAppCount(openAppCount: Int) {
        AppManager.openAppCount = openAppCount
    }

    /**
     * 初始化组件
     */
    fun init(context: Context) {
        AppManager.context = context.applicationContext
        sharedPreferences = context.applicationContext.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE)
        // Example: on the first launch the stored value is 0, so the count becomes 1 and is saved;
        // the next launch reads 1 and stores 2. commit writes synchronously, before init returns.
        openAppCount= sharedPreferences!!.getInt(KEY_OPEN_APP_COUNT,0)+1
        sharedPreferences!!.edit().putInt(KEY_OPEN_APP_COUNT,openAppCount).commit()
    }

    /**
     * 是否是第一次打开app
     */
    fun isFirstOpenApp(): Boolean {
        // Recomputed on each call from openAppCount: 1 gives true, 2 or more gives false, and 0
        // before init also gives false.
        isFirstOpenApp = openAppCount ==1
        return isFirstOpenApp
    }

    fun setFirstOpenApp(isFirstOpenApp: Boolean) {
        AppManager.isFirstOpenApp = isFirstOpenApp
    }

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity?) {
        if (mActivityStack == null) {
            mActivityStack = Stack()
        }
        mActivityStack!!.add(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity? {
        var activity: Activity? = null
        if (mActivityStack != null && !mActivityStack!!.isEmpty()) {
            // The last element is the most recently added activity.
            activity = mActivityStack!!.lastElement()
        }
        return activity
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
        if (mActivityStack != null && !mActivityStack!!.isEmpty()) {
            val activity = mActivityStack!!.lastElement()
            finishActivity(activity)
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            // finish() is still called when the activity is not in the stack.
            if (mActivityStack != null && mActivityStack!!.contains(activity)) {
                mActivityStack!!.remove(activity)
            }
            activity.finish()
        }
    }

    /**
     * 移除指定的Activity
     */
    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            if (mActivityStack != null && mActivityStack!!.contains(activity)) {
                mActivityStack!!.remove(activity)
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        if (mActivityStack != null) {
            // iterate over a copy, finishActivity removes from the stack
            for (activity in mActivityStack!!.toList()) {
                // Matches the exact class only, so subclasses of cls are not finished.
                if (activity!!.javaClass == cls) {
                    finishActivity(activity)
                }
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        if (mActivityStack != null) {
            // All non-null entries are finished first, and then the whole stack is cleared at
            // once.
            val size = mActivityStack!!.size
            for (i in 0 until size) {
                if (null != mActivityStack!![i]) {
                    mActivityStack!![i]!!.finish()
                }
            }
            mActivityStack!!.clear()
        }
    }

    /**
     * 关闭其他Activity（堆栈中指定类名的Activity）
     */
    fun finishOtherActivity(cls: Class<*>) {
        if (mActivityStack != null) {
            // iterate over a copy, finishActivity removes from the stack
            for (activity in mActivityStack!!.toList()) {
                if (activity!!.javaClass != cls) {
                    finishActivity(activity)
                }
            }
        }
    }

    /**
     * 关闭其他Activity（堆栈中指定对象的Activity）
     */
    fun finishOtherActivity(activity: Activity) {
        if (mActivityStack != null) {
            // iterate over a copy, finishActivity removes from the stack
            for (other in mActivityStack!!.toList()) {
                // Compared with equals, so only the given activity instance is kept open.
                if (other != null && other != activity) {
                    finishActivity(other)
                }
            }
        }
    }

    /**
     * 退出应用程序
     */
    fun exitApp() {
        // Any exception during shutdown is swallowed.
        try {
            finishAllActivity()
            System.exit(0)
            Process.killProcess(Process.myPid())
        } catch (ignored: Exception) {
        }
    }
}
