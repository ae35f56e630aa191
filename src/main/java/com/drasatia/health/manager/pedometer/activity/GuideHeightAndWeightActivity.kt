/*
 * Shows a starting height and weight, lets the user change each through a picker dialog that edits
 * the view model's user info, and then leaves for the main screen. Each picker's save callback
 * reads the unit flag and numbers from its dialog, rebuilds the display text in the chosen unit,
 * and keeps the numeric height and weight fields metric. Skip opens MainActivity by explicit
 * intent, start navigates by route path, and both finish this screen.
 */
package com.drasatia.health.manager.pedometer.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.main.MainActivity
import com.example.main.MainViewModel
import com.example.main.R
import com.example.main.databinding.GuideHeightWeightBinding
import com.lornemex.base.BaseViewModelActivity
import router.RouteNavigator
import com.lornemex.ui.UnitConvertUtil
import com.drasatia.health.manager.pedometer.dialog.HeightPickerDialog
import com.drasatia.health.manager.pedometer.dialog.WeightPickerDialog

@Route(path = "/main/GuideHeightAndWeightActivity")
class GuideHeightAndWeightActivity : BaseViewModelActivity<MainViewModel, GuideHeightWeightBinding>() {
    /**
     * heightString and weightString are only display text; height and weight hold the metric
     * numbers.
     */
    var heightString = "176 cm"

    var weightString = "70.0 kg"

    /**
     * Height in centimetres; it keeps its old value when the height callback passes null.
     */
    var height = 176f


    var weight = 70f
    var isCm = true
    var isKg = true
    override fun getLayoutId(): Int {
        return R.layout.activity_guide_height_and_weight
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.heightText).text = heightString
        findViewById<TextView>(R.id.weightText).text = weightString
        findViewById<TextView>(R.id.skipText).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        findViewById<LinearLayout>(R.id.heightLayout).setOnClickListener {
            // A new dialog is built on every tap and gets the view model's shared userInfo.
            val heightPickerDialog = HeightPickerDialog(this, viewModel.userInfo)
            // setCancelable(false) stops back presses and outside touches from dismissing the
            // dialog.
            heightPickerDialog.setCancelable(false)
            heightPickerDialog.show()
            heightPickerDialog.setOnSaveDataCallback { it ->
                isCm = heightPickerDialog.isCm
                // The imperial text is built from ftNum, index 0 as feet and index 1 as inches,
                // for example "5 ft 9 in".
                if (!heightPickerDialog.isCm) {
                    heightString = "${heightPickerDialog.ftNum[0]} ft ${heightPickerDialog.ftNum[1]} in"
                } else {
                    heightString = "${heightPickerDialog.cmNum} cm"
                }
                // The dialog stores the height in centimetres on the user it was given.
                height = it?.height ?: height
                findViewById<TextView>(R.id.heightText).text = heightString
            }
        }
        findViewById<LinearLayout>(R.id.weightLayout).setOnClickListener {
            val weightPickerDialog = WeightPickerDialog(this, viewModel.userInfo)

            weightPickerDialog.setCancelable(false)
            weightPickerDialog.show()
            weightPickerDialog.setOnSaveDataCallback {
                isKg = weightPickerDialog.isKg
                if (isKg) {
                    weightString = "${weightPickerDialog.kgNum} kg"

                    weight = weightPickerDialog.kgNum

                } else {
                    weightString = "${weightPickerDialog.lbsNum} lbs"

                    // Pounds are converted so weight stays in kilograms whichever unit is shown.
                    weight = UnitConvertUtil.lbsToKg(weightPickerDialog.lbsNum)
                }
                findViewById<TextView>(R.id.weightText).text = weightString
            }
        }
        findViewById<TextView>(R.id.startButton).setOnClickListener {
            // Routing by path instead of an explicit intent; finish removes this screen from the
            // back stack.
            RouteNavigator.getInstance().build("/main/MainActivity").navigation()
            finish()
        }
    }
}
