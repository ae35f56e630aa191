/*
 * Exposes home-module services through IHomeService: it starts the step service and shows the step
 * goal dialog for a caller-supplied user.
 */
package com.example.home

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.home.dialog.StepGoalDialog
import com.example.home.step.StepService
import com.lornemex.base.BaseActivity
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IHomeService

@Route(path = "/home/HomeServiceImp")
class HomeServiceImp : IHomeService {
    override fun init(context: Context?) {

    }

    override fun startStepService(context: Context) {
        StepService.startService(context)
    }

    override fun setOnStepCountChangeListener(listener: ((steps: Long) -> Unit)?) {
    }

    override fun showStepGoalDialog(activity: Activity, userInfo: UserInfo?, onSaveClickListener: ((userInfo: UserInfo) -> Unit)?) {
        // The activity must be a BaseActivity, or the cast throws ClassCastException.
        val stepGoalDialog = StepGoalDialog(activity as BaseActivity, userInfo)
        // Wraps the listener so a null user from the dialog is dropped; a null listener leaves the
        // dialog without one.
        stepGoalDialog.onSaveClickListener = onSaveClickListener?.let { listener -> { user -> user?.let(listener) } }
        stepGoalDialog.show()
    }

}
