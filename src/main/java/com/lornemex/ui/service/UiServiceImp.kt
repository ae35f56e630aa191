/*
 * Provides the IUiService registered under the ARouter path below; its only work is building a
 * CustomDialog, and init does nothing.
 */
package com.lornemex.ui.service

import android.app.Activity
import android.app.Dialog
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.lornemex.base.BaseActivity
import com.lornemex.common.interfaces.IUiService
import com.lornemex.ui.CustomDialog

@Route(path = "/ui/UiServiceImo")
class UiServiceImp : IUiService{
    /**
     * The cast requires a BaseActivity; any other Activity throws ClassCastException.
     */
    override fun createCustomDialog(activity: Activity): Dialog = CustomDialog(activity = activity as BaseActivity)

    override fun init(context: Context?) {
    }
}
