/*
 * Lets the user pick a gender, writes it to the view model's user info and saves it, then opens
 * the height and weight step. The layout binding holds this activity so its views can read
 * selectId and send taps to onClick. Reassigning binding.activity after each pick gives the layout
 * a fresh bind with the new selection. Skip moves on without saving anything.
 */
package com.drasatia.health.manager.pedometer.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.main.MainViewModel
import com.example.main.R
import com.example.main.databinding.GuideSelectGenderBinding
import com.lornemex.base.BaseViewModelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/main/GuideSelectGenderActivity")
class GuideSelectGenderActivity : BaseViewModelActivity<MainViewModel, GuideSelectGenderBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_guide_select_gender
    }
    /**
     * 0 stands for the male icon and 1 for the female icon; the default 0 is saved if the user
     * never taps either.
     */
    var selectId = 0
    override fun initView(savedInstanceState: Bundle?) {

        binding.activity = this
    }

    fun onClick(v: View) {
        if (v == binding.maleIcon) {
            selectId = 0
            binding.activity = this
        } else if (v == binding.femaleIcon) {
            selectId = 1
            binding.activity = this
        } else if (v == binding.skipText) {
            startActivity(Intent(this, GuideHeightAndWeightActivity::class.java))
            finish()
        } else if (v == binding.nextButton) {
            // Safe calls skip the write when userInfo is null and skip the save when
            // userInfoService is null.
            viewModel.userInfo?.sex = selectId
            // Saves the chosen gender off the main thread, then moves on to the height and weight step
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.userInfoService?.update(viewModel.userInfo)
                // Starting an activity and finishing must happen on the main thread, so the IO
                // coroutine switches back first; lifecycleScope cancels the job if this activity
                // is destroyed.
                withContext(Dispatchers.Main) {
                    startActivity(Intent(this@GuideSelectGenderActivity, GuideHeightAndWeightActivity::class.java))
                    finish()
                }
            }

        }
    }
}
