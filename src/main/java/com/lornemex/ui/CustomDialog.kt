/*
 * Shows a semi-transparent loading dialog with a fixed loading message; it ignores clicks and can
 * be closed with back or by tapping outside.
 */
package com.lornemex.ui

import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseBindingDialog
import com.lornemex.ui.databinding.DialogCustomBinding

class CustomDialog(activity: BaseActivity) : BaseBindingDialog<DialogCustomBinding>(activity, R.style.CustomDialog) {
  override fun getLayoutId(): Int {
    return R.layout.dialog_custom
  }

  override fun onClick(view: View) {

  }

  override fun initView(binding: DialogCustomBinding) {
    findViewById<TextView>(R.id.tvcontent).text = "加载中"
    //点击空白处可取消
    setCanceledOnTouchOutside(true)
    //窗口透明度
    val lp: WindowManager.LayoutParams = window!!.attributes
    // Alpha 0.8 makes the whole window, content included, 20% transparent; the attributes are
    // assigned back so the window applies the change.
    lp.alpha = 0.8f // 透明度
    window!!.attributes = lp
    setCancelable(true)
  }


}
