package com.lornemex.common.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import com.lornemex.common.bean.StepData
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.listener.OnUserInfoUpdateListener

/**
 * The one user's data, found at /userinfo/UserInfoServiceImp.
 */
interface IUserInfoService : IProvider {
    /**
     * The stored user, created on first use with the device's id.
     */
    fun getUserInfoById(androidId: String = ""): UserInfo?

    /**
     * Saves userInfo as the user and then tells every listener.
     */
    fun update(userInfo: UserInfo?)

    /**
     * A listener stays registered until it is removed, so pair each add with a remove.
     */
    fun addUserInfoUpdateListener(listener: OnUserInfoUpdateListener)

    /**
     * Removing a listener that was never added has no effect.
     */
    fun removeUserInfoUpdateListener(listener: OnUserInfoUpdateListener)

    /**
     * The day in stepDatas whose date is date (yyyy-MM-dd), or null.
     */
    fun getStepDataByDate(date: String, stepDatas: List<StepData>?): StepData?

    /**
     * The stored user's days other than date.
     */
    fun getOtherStepCount(date: String): List<StepData>?
}
