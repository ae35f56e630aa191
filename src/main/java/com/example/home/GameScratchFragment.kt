/*
 * Runs the scratch-card game inside its host activity, sharing GameViewModel with that activity.
 * Each scratchGameLiveData emission resets the GameView scratchers, starts the view and then stops
 * it with 1. When the view reports it has stopped, a 5000-coin bonus dialog opens. Closing the
 * dialog starts a new round, while its watch-ad button loads the game reward ad and then stops the
 * game in the view model.
 */
package com.example.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.ad.AdName
import com.example.ad.AdSdkManager
import com.example.home.databinding.FragmentGameScratchBinding
import com.example.home.view.GameView
import com.example.home.viewmodel.GameViewModel
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseApplication
import com.lornemex.base.BaseDataBindingFragment
import com.lornemex.ui.CommonDialog
import com.lornemex.ui.CommonDialogCallback
import com.lornemex.ui.DialogData
import com.lornemex.ui.TitleBarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 刮刮卡游戏
 */
@Route(path = "/home/GameScratchFragment")
class GameScratchFragment : BaseDataBindingFragment<FragmentGameScratchBinding>() {
    var isShowAd = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_game_scratch
    }

    /**
     * Scoped to the host activity, so the game state outlives this fragment's view and is shared
     * with the activity.
     */
    private val viewModel by activityViewModels<GameViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBarView>(R.id.titleBar).apply {
            setOnBackClickListener {
                (this@GameScratchFragment.context as? BaseActivity)?.finish()
            }
        }
        loadAd()
        viewModel.startScratchGame()
        viewModel.scratchGameLiveData.observe(this) { data ->
            requireView().findViewById<GameView>(R.id.gameView).resetScratchers()
            requireView().findViewById<GameView>(R.id.gameView).start()
            // stop(1) is launched on the main dispatcher, so it runs as a posted task after
            // start() rather than in the same step.
            lifecycleScope.launch(Dispatchers.Main) {
                requireView().findViewById<GameView>(R.id.gameView).stop(1)
            }
        }
        // Fires each time GameView reports it has stopped, so every round ends with the reward
        // dialog.
        requireView().findViewById<GameView>(R.id.gameView).setOnStopped {
            showDialog()
        }

    }

    private fun loadAd(){
        AdSdkManager.showAd(requireActivity(),AdSdkManager.getAdDataByName(AdName.GAME_NATIVE.adName),
            requireView().findViewById(R.id.adView)) {
            if (it == AdSdkManager.AD_LOAD_SUCCESS){
                this@GameScratchFragment.isShowAd = true
                binding.setFragment(this@GameScratchFragment)
            }
        }
    }


    private fun showDialog(){
        val data = DialogData().apply {
            watchAdButtonText = resources.getString(com.lornemex.ui.R.string.watch_ad_caps)
            // Fixed reward of 5000 coins with multiple 1, and the same 5000 fills the
            // add_coin_hint text.
            coinNumber = 5000
            watchAdMultiple = 1
            coinText = BaseApplication.context!!.resources
                .getString(com.lornemex.ui.R.string.add_coin_hint, 5000)
            titleText = resources.getString(com.lornemex.ui.R.string.vcoins_bonus)
        }
        CommonDialog(requireActivity() as BaseActivity).apply {
            dialogData = data
            commonDialogCallback = object : CommonDialogCallback {
                // Closing without watching the ad starts another round straight away.
                override fun onCloseClick(dialog: CommonDialog) {
                    viewModel.startScratchGame()
                }

                override fun onWatchAdClick(dialog: CommonDialog) {
                    loadAd(AdName.GAME_REWARD){
                        viewModel.stopScratchGame()
                    }
                }
            }
            show()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
