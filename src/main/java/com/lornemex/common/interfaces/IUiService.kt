/*
 * ARouter provider contract for building a custom Dialog for an Activity.
 */
package com.lornemex.common.interfaces

import android.app.Activity
import android.app.Dialog
import com.alibaba.android.arouter.facade.template.IProvider

interface IUiService: IProvider {
      fun createCustomDialog(activity: Activity) :Dialog
}
