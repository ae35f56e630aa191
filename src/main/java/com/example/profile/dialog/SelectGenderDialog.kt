/*
 * Lets the user pick male or female in a full-screen dialog and save the choice to their profile.
 * The dialog starts from the passed UserInfo's sex, keeps the current choice in sex, and
 * changeSelection redraws the markers and text colours from it. On save the value is written into
 * userInfo and sent through the user-info service off the main thread. onSaveClickListener is then
 * called with the same object.
 */
package com.example.profile.dialog

import android.view.View
import com.example.profile.R
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseDialog
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IUserInfoService
import kotlinx.android.synthetic.main.dialog_select_gender.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.RouteNavigator

/**
 * 功能：   选择性别弹窗
 */
class SelectGenderDialog(activity: BaseActivity, var userInfo: UserInfo?) : BaseDialog(activity, com.lornemex.base.R.style.fullScreenDialog),
    View.OnClickListener {
    //0男 1女
    var sex:Int = 0
    init {
        // A null userInfo or a null sex falls back to 0, so the dialog opens with male selected.
        sex = userInfo?.sex?:0
        setContentView(R.layout.dialog_select_gender)
        // This must run after setContentView, because it touches the layout's views.
        changeSelection()
        saveButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        closeImage.setOnClickListener(this)
        manImage.setOnClickListener(this)
        womanImage.setOnClickListener(this)
    }

    /**
     * Treats 0 as male and every other value as female, writing 1 back; for example, a stored sex
     * of 2 shows female and would be saved as 1.
     */
    private fun changeSelection() {
        if (sex == 0) {
            sex =  0
            selectMan.visibility = View.VISIBLE
            selectWoman.visibility = View.INVISIBLE
            manText.setTextColor(context.resources.getColor(com.lornemex.ui.R.color.color_5CF1A1))
            womanText.setTextColor(context.resources.getColor(com.lornemex.ui.R.color.white))
        }else{
            sex =  1
            selectMan.visibility = View.INVISIBLE
            selectWoman.visibility = View.VISIBLE
            manText.setTextColor(context.resources.getColor(com.lornemex.ui.R.color.white))
            womanText.setTextColor(context.resources.getColor(com.lornemex.ui.R.color.color_5CF1A1))
        }
    }

    override fun onClick(v: View?) {
        if (v == manImage) {
            sex =  0
            changeSelection()
        }else if (v == womanImage) {
            sex =  1
            changeSelection()
        }else if (v == saveButton) {
            // Mutates the caller's UserInfo in place. If userInfo is null, nothing is sent, but
            // the dialog still closes and the listener receives null.
            userInfo?.sex = sex
            CoroutineScope(Dispatchers.IO).launch {
                // The service is looked up by route path on each save; the cast throws if the
                // route yields anything other than an IUserInfoService.
                val userInfoService: IUserInfoService = RouteNavigator
                    .getInstance().build("/userinfo/UserInfoServiceImp")
                    .navigation() as IUserInfoService
                userInfo?.let {
                    userInfoService.update(it)
                }
                // Dismissal and the callback switch back to the main thread because they touch the
                // UI, and they run only after update returns.
                withContext (Dispatchers.Main){
                    dismiss()
                    onSaveClickListener?.let { it(userInfo) }
                }
            }
        }else if (v == closeImage) {
            dismiss()
        }else if (v == cancelButton) {
            dismiss()
        }
    }

    /**
     * Set by the caller; it is invoked with the updated userInfo, possibly null, after the dialog
     * is dismissed.
     */
    public var onSaveClickListener:((user:UserInfo?)->Unit)? = null


}
