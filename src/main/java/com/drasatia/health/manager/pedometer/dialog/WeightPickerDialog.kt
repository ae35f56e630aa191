/*
 * Shows a dialog where the user picks a body weight on three wheels (whole part, decimal part,
 * unit) and saves it to the user record in kilograms. The view model fills each wheel through
 * LiveData and swaps the number ranges when the unit wheel changes between kg and lbs. On save,
 * the two numeric picks are joined into one decimal number and converted from lbs if needed. The
 * result is stored on userInfo and persisted through the routed user service on an IO coroutine,
 * then the save callback runs on the main thread.
 */
package com.drasatia.health.manager.pedometer.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseDialog
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.ui.R
import com.lornemex.ui.UnitConvertUtil
import com.lornemex.ui.dialog.GuideHeightAndWeightViewModel
import com.lornemex.ui.view.PickerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import router.RouteNavigator

/**
 * The context must also be a BaseActivity, or the cast to the base class type throws
 * ClassCastException.
 */
class WeightPickerDialog(context: AppCompatActivity, var userInfo: UserInfo?) : BaseDialog(context as BaseActivity), View.OnClickListener {

    private var heightLeftPicker: PickerView? = null
    private var heightRightPicker: PickerView? = null
    private var heightCenterPicker: PickerView? = null
    private var symbolView: TextView? = null
    var viewModel: GuideHeightAndWeightViewModel
    var isKg = true
    private var onSaveClickListener: ((UserInfo?)->Unit )? = null
    var kgNum = 70f
    var lbsNum = 156.5f

    init {
        // The view model is scoped to the host activity, so every consumer in that activity gets
        // the same instance.
        viewModel = ViewModelProvider(context).get(GuideHeightAndWeightViewModel::class.java)
        setContentView(R.layout.dialog_picker_weight)
        heightLeftPicker = findViewById(R.id.heightLeftPicker)
        heightRightPicker = findViewById(R.id.heightRightPicker)
        heightCenterPicker = findViewById(R.id.heightCenterPicker)
        symbolView = findViewById(R.id.symbolView)
        findViewById<ImageView>(R.id.closeImage)?.setOnClickListener(this)
        findViewById<TextView>(R.id.cancelButton)?.setOnClickListener(this)
        findViewById<TextView>(R.id.saveButton)?.setOnClickListener(this)
        symbolView?.visibility = View.VISIBLE
        heightCenterPicker?.visibility = View.VISIBLE
        initData()
    }

    private fun initData(){
        viewModel.initData(GuideHeightAndWeightViewModel.WEIGHT_TYPE)
        viewModel.getLeftDataLiveData().observe(getActivity()) {
            heightLeftPicker?.setData(it)
        }
        viewModel.getCenterDataLiveData().observe(getActivity()) {
            heightCenterPicker?.setData(it)
        }
        viewModel.getUnitDataLiveData().observe(getActivity()) {
            heightRightPicker?.setData(it)
        }
        // The default indices are applied only after initData has run for the weight type.
        heightLeftPicker?.setSelected(viewModel.getDefaultWeightLeftIndex())
        heightCenterPicker?.setSelected(viewModel.getDefaultWeightCenterIndex())
        heightRightPicker?. setOnSelectListener {
            // Only the exact label "lbs" switches to pounds; any other unit label is treated as
            // kg.
            if (it == "lbs"){
                isKg = false
                viewModel.selectLbs()
            }else{
                isKg = true
                viewModel.selectKg()
            }
        }
        heightLeftPicker?.setOnSelectListener {

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeImage, R.id.cancelButton -> dismiss()
            R.id.saveButton -> {
                // The dialog closes first, and the save continues in a standalone coroutine that
                // is not tied to the dialog.
                dismiss()
                val userService = RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService
                val integer = heightLeftPicker!!.selectData
                val decimal = heightCenterPicker!!.selectData
                // For example, a whole part of "70" and a decimal part of "5" give 70.5. Both
                // fields get the same value, and isKg decides which one is used.
                kgNum = (integer + "." + decimal).toFloat()
                lbsNum = (integer + "." + decimal).toFloat()

                val finalNum = if (isKg) {
                    kgNum
                } else {
                    // Both branches yield kilograms, so the stored weight is always in kg.
                    UnitConvertUtil.lbsToKg(lbsNum)
                }
                userInfo?.weight = finalNum
                // If userInfo is null, update is still called with null. The callback fires only
                // after update returns.
                CoroutineScope(Dispatchers.IO).launch {
                    userService.update(userInfo)
                    withContext(Dispatchers.Main){
                        onSaveClickListener?.invoke(userInfo)
                    }
                }
            }
        }
    }

    /**
     * Passing null removes the callback.
     */
    fun setOnSaveDataCallback(clickListener: ((UserInfo?)->Unit)?) {
        onSaveClickListener = clickListener
    }
}
