/*
 * Runs a wheel game screen. It shows a native ad, shows the remaining play count from an
 * activity-scoped GameViewModel, and spins the wheel when that view model allows it. Pressing
 * start asks the view model to begin; toastLiveData then answers 0 for a remaining-times toast or
 * 1 to spin, and each spin is stopped after 1.5 seconds. When GameView reports it has stopped, the
 * count is changed through the view model and a 5000-coin bonus dialog is shown.
 */
package com.example.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.ad.AdName
import com.example.ad.AdSdkManager
import com.example.home.databinding.GameWheelBinding
import com.example.home.view.GameView
import com.example.home.viewmodel.GameViewModel
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseApplication
import com.lornemex.base.BaseDataBindingFragment
import com.lornemex.ui.BoldTextView
import com.lornemex.ui.CommonDialog
import com.lornemex.ui.CommonDialogCallback
import com.lornemex.ui.DialogData
import com.lornemex.ui.TitleBarView
import com.lornemex.utils.CustomToast
import com.lornemex.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/home/GameWheelFragment")
class GameWheelFragment : BaseDataBindingFragment<GameWheelBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_game_wheel
    /**
     * Scoped to the host activity, so this state is shared with other fragments of that activity.
     */
    private val viewModel by activityViewModels<GameViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.fragment = this
        // Back only finishes the host when the context is a BaseActivity; otherwise the click does
        // nothing.
        requireView().findViewById<TitleBarView>(R.id.titleBar).setOnBackClickListener {
            if (context is BaseActivity) {
                (context as BaseActivity).finish()
            }
        }
        loadAd()
        // The count is requested before observing; once attached, the observer still gets the
        // value the LiveData holds.
        viewModel.setWheelGameCount()
        viewModel.wheelGameLiveData.observe(this) {
            // A null game record shows a count of 0.
            requireView().findViewById<BoldTextView>(R.id.gameHint).text =
                resources.getString(com.lornemex.ui.R.string.game_count_hint, it?.wheelGameCount ?: 0)
        }
        viewModel.toastLiveData.observe(this) {
            when (it) {
                0 -> {
                    CustomToast.showToast(resources.getString(com.lornemex.ui.R.string.today_remaining_times))
                }
                1 -> {
                    requireView().findViewById<GameView>(R.id.gameView).start()
                    // The 1500 ms wait runs off the main thread, and stop is switched back to Main
                    // because views must be changed on the UI thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(1500)
                        withContext(Dispatchers.Main) {
                            requireView().findViewById<GameView>(R.id.gameView).stop(1)
                        }
                    }
                }
            }
        }
        // Runs after each stop, so every finished spin updates the count once and opens one bonus
        // dialog.
        requireView().findViewById<GameView>(R.id.gameView).onStopped = {
            LogUtils.i("GameWheelFragment", "游戏停止")
            viewModel.changeWheelGameCount()
            showDialog()
        }
    }

    var isShowAd = false

    private fun loadAd() {
        val adData = AdSdkManager.getAdDataByName(AdName.GAME_NATIVE.adName)
        AdSdkManager.showAd(requireActivity(), adData, requireView().findViewById<FrameLayout>(R.id.adView)) {
            if (it == AdSdkManager.AD_LOAD_SUCCESS) {
                isShowAd = true
                // Assigning the binding variable again makes the layout expressions read this
                // fragment again, now with isShowAd true.
                binding.fragment = this
            }
        }
    }

    private fun showDialog() {
        val dialogData = DialogData()
        dialogData.watchAdButtonText = resources.getString(com.lornemex.ui.R.string.watch_ad_caps)
        dialogData.coinNumber = 5000
        dialogData.watchAdMultiple = 1
        dialogData.coinText = BaseApplication.context!!.resources.getString(com.lornemex.ui.R.string.add_coin_hint, 5000)
        dialogData.titleText = resources.getString(com.lornemex.ui.R.string.vcoins_bonus)
        val commonDialog = CommonDialog(requireActivity() as BaseActivity)
        commonDialog.dialogData = dialogData
        commonDialog.commonDialogCallback = object : CommonDialogCallback {
            override fun onWatchAdClick(dialog: CommonDialog) {
                commonDialog.loadAd(AdName.GAME_REWARD)
            }

            override fun onCloseClick(dialog: CommonDialog) {
            }

        }
        commonDialog.show()
    }


    /**
     * Called from the layout through binding.fragment; any view other than the start button is
     * ignored.
     */
    fun onClick(view: View) {
        when (view) {
            requireView().findViewById<BoldTextView>(R.id.startButton) -> {
                viewModel.startWheelGame()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
