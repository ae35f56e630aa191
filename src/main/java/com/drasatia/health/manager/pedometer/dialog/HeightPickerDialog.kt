/*
 * A dialog that lets the user pick a height in centimetres or in feet plus inches, then saves it
 * to the user's profile. Picker contents come from a view model shared at activity scope, which it
 * fills for the height type and publishes through LiveData. Choosing a unit on the right picker
 * switches the mode and shows or hides the inch column. On save, the selected values are converted
 * to centimetres and written to the profile service on an IO coroutine. The registered callback is
 * then invoked on the main thread.
 */
package com.drasatia.health.manager.pedometer.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
 * 身高选择框
 */
class HeightPickerDialog(context: BaseActivity, var userInfo: UserInfo?) : BaseDialog(context),
    View.OnClickListener {

    /**
     * Set only by the unit picker's listener; on save it decides whether the left value is used as
     * centimetres or converted from feet and inches.
     */
    var isCm = true
    var cmNum = 176 //默认为176cm
    /**
     * Filled on save: index 0 takes the left picker value and index 1 the center picker value.
     */
    var ftNum = arrayOf(6, 5)

    /**
     * Obtained from the host activity's ViewModelProvider, so every user of this view-model class
     * in the same activity shares one instance.
     */
    var viewModel: GuideHeightAndWeightViewModel

    private var heightLeftPicker: PickerView? = null
    private var heightCenterPicker: PickerView? = null
    private var heightRightPicker: PickerView? = null
    private var symbolView: TextView? = null

    private var onSaveClickListener: ((UserInfo?) -> Unit)? = null


    init {
        viewModel = ViewModelProvider(context).get(GuideHeightAndWeightViewModel::class.java)
        // The layout must be set before the findViewById calls, or they would find nothing.
        setContentView(R.layout.dialog_picker)
        heightLeftPicker = findViewById(R.id.heightLeftPicker)
        heightRightPicker = findViewById(R.id.heightRightPicker)
        heightCenterPicker = findViewById(R.id.heightCenterPicker)
        symbolView = findViewById(R.id.symbolView)
        val closeImage: ImageView? = findViewById(R.id.closeImage)
        closeImage?.setOnClickListener(this)
        val cancelButton: TextView? = findViewById(R.id.cancelButton)
        cancelButton?.setOnClickListener(this)
        val saveButton: TextView? = findViewById(R.id.saveButton)
        saveButton?.setOnClickListener(this)
        initData()
    }

    private fun initData() {
        // Fills the view model for height before any observer attaches, so the first LiveData
        // values delivered are height lists.
        viewModel.initData(GuideHeightAndWeightViewModel.HEIGHT_TYPE)
        // Observers use the activity as lifecycle owner, so they stay registered after the dialog
        // is dismissed, for as long as the activity lives.
        viewModel.getLeftDataLiveData().observe(activity) {
            heightLeftPicker?.setData(it)
        }
        viewModel.getCenterDataLiveData().observe(activity) {
            heightCenterPicker?.setData(it)
        }
        viewModel.getUnitDataLiveData().observe(activity) {
            heightRightPicker?.setData(it)
        }
        heightLeftPicker?.setSelected(viewModel.getDefaultHeightIndex())
        // Only the exact text "ft+in" selects imperial mode; any other unit text falls back to
        // centimetres.
        heightRightPicker?.setOnSelectListener { text ->
            if (text == "ft+in") {
                isCm = false
                viewModel.selectFtIn()
                heightCenterPicker?.visibility = View.VISIBLE
                symbolView?.visibility = View.VISIBLE
            } else {
                isCm = true
                viewModel.selectCm()
                heightCenterPicker?.visibility = View.GONE
                symbolView?.visibility = View.GONE
            }
        }
        // The left values "8" and "0" each get their own center-picker update, and every other
        // value shares a third one.
        heightLeftPicker?.setOnSelectListener { text ->
            when (text) {
                "8" -> {
                    viewModel.updateCenterPickerByEight()
                }
                "0" -> {
                    viewModel.updateCenterPickerByZero()
                }
                else -> {
                    viewModel.updateCenterPickerByOther()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeImage, R.id.cancelButton -> {
                dismiss()
            }
            R.id.saveButton -> {
                // The dialog closes first, and the save continues in the background.
                dismiss()
                // The service is looked up by route path and cast, so a route resolving to
                // anything else throws here.
                val userInfoServiceImp =
                    RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation()
                        as IUserInfoService
                ftNum[0] = heightLeftPicker!!.getSelectData().toInt()
                ftNum[1] = heightCenterPicker!!.getSelectData().toInt()
                cmNum = heightLeftPicker!!.getSelectData().toInt()
                var height = 0f
                // For 5 ft and 10 in, the height is ftToCm(5) plus inchToCm(10); in cm mode, a
                // left value of 176 is stored as 176.
                if (isCm) {
                    height = ftNum[0].toFloat()
                } else {
                    val h1 = UnitConvertUtil.ftToCm(ftNum[0].toFloat())
                    val h2 = UnitConvertUtil.inchToCm(ftNum[1].toFloat())
                    height = h1 + h2
                }
                // With a null userInfo, no height is stored, but update and the callback still
                // receive null.
                userInfo?.height = height
                // A fresh scope is created for each save and is not tied to the dialog or activity
                // lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    userInfoServiceImp.update(userInfo)
                    withContext(Dispatchers.Main) {
                        onSaveClickListener?.invoke(userInfo)
                    }
                }

            }
        }
    }

    /**
     * The callback receives the same userInfo object whose height was just set.
     */
    fun setOnSaveDataCallback(callback: ((userInfo: UserInfo?) -> Unit)?) {
        this.onSaveClickListener = callback
    }
}
