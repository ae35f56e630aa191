/*
 * Shows a dialog for picking a daily step goal from six fixed presets or a custom number typed
 * into an edit field, then saves it. Preset row clicks go through setSelect, which records the row
 * index and step count and rebinds the layout. Save reads the custom field when row 6 is chosen,
 * looks up a user info service through the router, and on an IO coroutine writes the goal into
 * userInfo and today's step record. finishSave persists the result, then dismisses and passes
 * userInfo to onSaveClickListener on the main thread.
 */
package com.example.home.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.example.home.R
import com.example.home.databinding.DialogStepGoalBinding
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseBindingDialog
import com.lornemex.common.bean.StepData
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.utils.CustomToast
import com.lornemex.utils.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.RouteNavigator
import java.util.Date

class StepGoalDialog(context: BaseActivity, var userInfo: UserInfo?) :
    BaseBindingDialog<DialogStepGoalBinding>(context) {

    /**
     * Rows 0 to 5 are presets and 6 is the custom row; save only reads the edit field when this is
     * 6.
     */
    var selectGoalIndex: Int = 0
    /**
     * The goal that will be saved; its 2000 start value matches row 0.
     */
    var customNum: Int = 2000
    lateinit var binding: DialogStepGoalBinding
    var onSaveClickListener: ((UserInfo?) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_step_goal
    }

    override fun onClick(view: View) {
        when (view) {
            findViewById<RelativeLayout>(R.id.itemOneLayout) -> {
                setSelect(0, 2000)
            }

            findViewById<RelativeLayout>(R.id.itemTwoLayout) -> {
                setSelect(1, 5000)
            }

            findViewById<RelativeLayout>(R.id.itemThreeLayout) -> {
                setSelect(2, 8000)
            }

            findViewById<RelativeLayout>(R.id.itemFourLayout) -> {
                setSelect(3, 10000)
            }

            findViewById<RelativeLayout>(R.id.itemFiveLayout) -> {
                setSelect(4, 15000)
            }

            findViewById<RelativeLayout>(R.id.itemSixLayout) -> {
                setSelect(5, 20000)
            }

            findViewById<RelativeLayout>(R.id.itemCustomLayout) -> {
                // Reuses the current customNum, so after picking 8000 and then the custom row,
                // 8000 stays the goal unless save finds text in the field.
                setSelect(6, customNum)
                // Waits 300 ms, then focuses the custom field and asks for the soft keyboard.
                findViewById<EditText>(R.id.goalCustomEdit).postDelayed({
                    findViewById<EditText>(R.id.goalCustomEdit).requestFocus()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // 显示输入法
                    imm.showSoftInput(
                        findViewById<EditText>(R.id.goalCustomEdit),
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }, 300)
            }

            findViewById<Button>(R.id.cancelButton) -> {
                dismiss()
            }

            findViewById<ImageView>(R.id.closeImage) -> {
                dismiss()
            }

            findViewById<Button>(R.id.saveButton) -> {
                if (selectGoalIndex == 6) {
                    if (findViewById<EditText>(R.id.goalCustomEdit).text.toString().isNullOrEmpty()) {
                        CustomToast.showToast("Enter the number of steps")
                        return
                    }
                    customNum = findViewById<EditText>(R.id.goalCustomEdit).text.toString().toInt()
                }
                // A null service is tolerated: no step record is looked up or updated, but the
                // dialog still closes and the listener still fires.
                val userInfoService = RouteNavigator.getInstance()
                    .build("/userinfo/UserInfoServiceImp")
                    .navigation() as IUserInfoService?
                activity.lifecycleScope.launch {
                    launch(Dispatchers.IO) {
                        userInfo?.goal = customNum
                        val todayStepData = if (userInfoService == null) {
                            null
                        } else {
                            // Today's date string is the key used to find today's entry in
                            // userInfo's stepDatas.
                            val date = format(Date())
                            userInfoService.getStepDataByDate(date, userInfo?.stepDatas)
                        }
                        finishSave(todayStepData, userInfoService)
                    }
                }
            }
        }
    }

    private suspend fun finishSave(
        todayStepData: StepData?,
        userInfoService: IUserInfoService?
    ) {
        if (todayStepData != null) {
            // The record is stored back at its own index before its goal is changed, so the list
            // holds the object that carries the new goal.
            userInfo?.stepDatas?.set(todayStepData.index, todayStepData)
            todayStepData.goal = customNum
        }
        userInfoService?.update(userInfo)
        // Dismissing and the callback touch the UI, so they run on the main dispatcher after the
        // IO work.
        withContext(Dispatchers.Main) {
            dismiss()
            onSaveClickListener?.invoke(userInfo)
        }
    }

    fun setSelect(index: Int, num: Int) {
        this.selectGoalIndex = index
        this.customNum = num
        // Rebinding this dialog makes the layout show the new selection.
        binding.setDialog(this)
    }

    override fun initView(v: DialogStepGoalBinding) {
        // Must run before setSelect, which uses the lateinit binding.
        binding = v
        binding.setDialog(this)
    }
}
