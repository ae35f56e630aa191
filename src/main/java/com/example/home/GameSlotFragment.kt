/*
 * Runs the slot game screen. A native ad loads into the adView frame, and the activity-scoped
 * GameViewModel keeps the play count and start events. The start button calls startSlotGame
 * through data binding. Each start event spins the GameView, then a coroutine stops it after a
 * fixed delay. When GameView reports it has stopped, the view model is told and a coin bonus
 * dialog opens.
 */
package com.example.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.ad.AdName
import com.example.ad.AdSdkManager
import com.example.home.databinding.FragmentGameSlotBinding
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 包路径：com.example.home
 * 类描述：slot游戏界面
 */
@Route(path = "/home/GameSlotFragment")
class GameSlotFragment : BaseDataBindingFragment<FragmentGameSlotBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_game_slot
    }
    /**
     * This becomes true only after the native ad reports a successful load.
     */
    var isShowAd: Boolean=false
    /**
     * The view model is scoped to the host activity, so its LiveData is shared with that activity
     * and its other fragments.
     */
    private val viewModel: GameViewModel by activityViewModels()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Gives the layout this fragment, for the onClick handler and for isShowAd.
        binding.fragment=this
        requireView().findViewById<TitleBarView>(R.id.titleBar).setOnBackClickListener{
            // The context here is the host activity, so back closes the whole screen, not just
            // this fragment.
            if(context is BaseActivity) (context as BaseActivity).finish()
        }
        loadAd()
        viewModel.initSlotGame()
        viewModel.slotGameLiveData.observe(this, Observer {
            requireView().findViewById<BoldTextView>(R.id.gameHint)
                .text=resources.getString(com.lornemex.ui.R.string.game_count_hint,it?.slotGameCount?:0)
        })
        viewModel.slotGameStartLiveData.observe(this, Observer {
            // Each start event begins a new spin and schedules its own stop, so repeated events
            // each launch a timer.
            requireView().findViewById<GameView>(R.id.gameView).start()
            // stop the slot after a fixed spin time, back on the main thread
            lifecycleScope.launch(Dispatchers.IO){
                // This is the spin time in milliseconds before stop is requested.
                delay(1500)
                withContext(Dispatchers.Main){
                    requireView().findViewById<GameView>(R.id.gameView).stop(1)
                }
            }

        })
        requireView().findViewById<GameView>(R.id.gameView).setOnStopped {
            // The view model is told about the stop before the reward dialog opens.
            viewModel.slotGameStop()
            showDialog()
        }

    }

    private fun loadAd() {
        AdSdkManager.showAd(requireActivity(),AdSdkManager.getAdDataByName(AdName.GAME_NATIVE.adName),requireView().findViewById<FrameLayout>(R.id.adView)){
            // Any other result code leaves isShowAd false and the binding unchanged.
            if(it==AdSdkManager.AD_LOAD_SUCCESS){
                isShowAd=true
                // Setting the binding variable again makes bound expressions that read this
                // fragment re-evaluate, so isShowAd takes effect.
                binding.fragment=this
            }
        }
    }

    /**
     * 展示弹窗
     */
    private fun showDialog() {
        val dialogData=DialogData()
        dialogData.watchAdButtonText=resources.getString(com.lornemex.ui.R.string.watch_ad_caps)
        // The same 5000 is formatted into coinText below, so both values must change together.
        dialogData.coinNumber=5000
        dialogData.watchAdMultiple=1
        dialogData.coinText=BaseApplication.context!!.resources.getString(com.lornemex.ui.R.string.add_coin_hint,5000)
        dialogData.titleText=resources.getString(com.lornemex.ui.R.string.vcoins_bonus)
        val commonDialog=CommonDialog(requireActivity() as BaseActivity)
        commonDialog.dialogData=dialogData
        commonDialog.commonDialogCallback=object :CommonDialogCallback{
            override fun onCloseClick(dialog: CommonDialog) {

            }

            override fun onWatchAdClick(dialog: CommonDialog) {
                // This is the same dialog that the callback receives as its parameter.
                commonDialog.loadAd(AdName.GAME_REWARD)
            }

        }
        commonDialog.show()
    }
    fun onClick(view: View){
        // Only the start button is handled. Clicks from any other view are ignored.
        if(view==requireView().findViewById<TextView>(R.id.slotStartButton)){
            viewModel.startSlotGame()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers were registered with the fragment as owner, so they are removed here
        // explicitly.
        viewModel.slotGameStartLiveData.removeObservers(this)
        viewModel.slotGameLiveData.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            viewModel.slotGameStartLiveData.removeObservers(this)
            viewModel.slotGameLiveData.removeObservers(this)
        }
    }
}
