/*
 * Collects a PayPal account for a withdrawal, records it against the user and deducts the coins.
 * On save, an empty account field shows a toast and stops. Otherwise a record is built from the
 * input and withdrawData, appended to userInfo's list, and the coins are subtracted in memory. The
 * button then shows loading while a background coroutine waits two seconds, saves userInfo through
 * the routed service, and returns to the main thread to toast, reset the button and dismiss.
 */
package com.example.wallet.dialog

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.wallet.WithdrawRecordActivity.Companion.BUTTON_STATE_FIVE
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseDialog
import com.lornemex.base.R
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.bean.WithdrawData
import com.lornemex.common.bean.WithdrawRecordData
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.ui.BoldTextView
import com.lornemex.ui.view.LoadingButton
import com.lornemex.utils.CustomToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.RouteNavigator

class WithdrawDialog(activity: BaseActivity, var userInfo: UserInfo?, var withdrawData: WithdrawData?)
    :BaseDialog(activity, R.style.fullScreenDialog){

    /**
     * Resolved through the router on first use; if it resolves to null, the later update call is
     * skipped while the in-memory changes stay.
     */
    val userInfoService: IUserInfoService? by lazy {
        RouteNavigator.instance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService?
    }

    init {
        setContentView(com.example.wallet.R.layout.dialog_withdraw)

        findViewById<ImageView>(com.example.wallet.R.id.closeImage).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(com.example.wallet.R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        // 保存
        findViewById<LoadingButton>(com.example.wallet.R.id.saveButton).setOnClickListener {
            if (findViewById<EditText>(com.example.wallet.R.id.accountEdit).text.isNullOrEmpty()){
                CustomToast.showToast(activity.resources.getString(com.lornemex.ui.R.string.please_input))
                return@setOnClickListener
            }
            // 生成提现记录
            val withdrawRecordData = WithdrawRecordData()
            withdrawRecordData.payPalAccount = findViewById<EditText>(com.example.wallet.R.id.accountEdit).text.toString()
            withdrawRecordData.money = "${withdrawData?.money}"
            withdrawRecordData.state = 0
            withdrawRecordData.buttonState = BUTTON_STATE_FIVE
            withdrawRecordData.lastCountDownTime = System.currentTimeMillis()
            // Taken before the add below, so the index equals the record's list position; for
            // example, three existing records give index 3.
            withdrawRecordData.index = userInfo?.withdrawRecordList?.size?:0
            // Skipped when userInfo is null; otherwise withdrawRecordList and withdrawData must be
            // non-null or the !! throws.
            userInfo?.apply {
                withdrawRecordList!!.add(withdrawRecordData)
                coinNumber -= withdrawData!!.coinNumber
            }
            // 开始loading
            findViewById<LoadingButton>(com.example.wallet.R.id.saveButton).startLoading()
            // Blocks a second tap from adding another record and deducting coins again during the
            // delay.
            findViewById<LoadingButton>(com.example.wallet.R.id.saveButton).isClickable = false
            // 延迟后保存用户信息，再回到主线程提示并关闭
            CoroutineScope(Dispatchers.IO).launch {
                delay(2000L)
                userInfoService?.update(userInfo)
                // Toast and view changes must run on the main thread.
                withContext(Dispatchers.Main){
                    CustomToast.showToast(context.resources.getString(com.lornemex.ui.R.string.withdraw_success))
                    findViewById<LoadingButton>(com.example.wallet.R.id.saveButton).stopLoading()
                    findViewById<LoadingButton>(com.example.wallet.R.id.saveButton).isClickable = true
                    dismiss()
                }
            }
        }

        // Set at construction, so the amount shows before any tap.
        findViewById<BoldTextView>(com.example.wallet.R.id.moneyNum).text = "${withdrawData?.money}"
    }
}
