/*
 * Declares home-module features reachable through ARouter: a step goal dialog that hands back the
 * saved UserInfo, a nullable step count callback, and starting the step service.
 */
package com.lornemex.common.interfaces

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.lornemex.common.bean.UserInfo

interface IHomeService:IProvider {
    fun showStepGoalDialog(activity: Activity,userInfo:UserInfo? , onSaveClickListener:((userInfo:UserInfo)->Unit)?)
    fun setOnStepCountChangeListener(listener: ((stepCount:Long)->Unit)?)
    fun startStepService(context: Context)
}
