/*
 * Mini-game lobby screen whose three game images each open their own activity through
 * RouteNavigator routes. On start it resets the daily play counts if the stored date is not today.
 * It preloads the game reward ad and shows a native list ad, setting isShowAd and rebinding once
 * that ad loads. It also builds three game fragments by route. Back hides the current fragment
 * while gameLayout is visible, instead of leaving the screen.
 */
package com.example.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.ad.AdName
import com.example.ad.AdSdkManager
import com.example.home.databinding.ActivityGameBinding
import com.example.home.viewmodel.GameViewModel
import com.lornemex.base.BaseFragment
import com.lornemex.base.BaseViewModelActivity
import com.lornemex.ui.TitleBarView
import com.lornemex.utils.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import router.RouteNavigator
import java.util.Date

@Route(path = "/home/GameActivity")
class GameActivity: BaseViewModelActivity<GameViewModel,ActivityGameBinding>() {
    /**
     * Read by data binding, and set true only after the native list ad reports success.
     */
    var isShowAd = false
    private var gameWheelFragment: BaseFragment? = null
    private var gameSlotFragment: BaseFragment? = null
    private var gameScratchFragment: BaseFragment? = null
    private var currentFragment: BaseFragment? = null
    private var fragmentLayout: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_game
    }

    /**
     * 隐藏fragment
     */
    fun hideFragment(fragment: Fragment) {
        // Hides the fragment and also sets its container to GONE, and onBackPressed checks that
        // state to decide whether back leaves the screen.
        supportFragmentManager.beginTransaction().hide(fragment).commit()
        val layout = findViewById<FrameLayout?>(R.id.gameLayout)
        layout?.visibility = View.GONE
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setActivity(this)
        fragmentLayout = supportFragmentManager.findFragmentById(R.id.gameLayout)
        initFragment()
        findViewById<TitleBarView>(R.id.titleBar).run {
            setOnBackClickListener {
                finish()
            }
        }
        // Compares the stored last play date with today's formatted date. Missing user or game
        // data also compares unequal, so resetGameDate is called then as well.
        if (viewModel.userInfo?.gameData?.lastDate != format(Date())){
            resetGameDate()
        }
        loadAd()
    }

    private fun loadAd(){
        // Only loads the game reward ad here, with no callback, while the native list ad below is
        // shown into adView.
        AdSdkManager.loadAd(this,AdName.GAME_REWARD.adName, null)
        AdSdkManager.showAd(this,AdSdkManager.getAdDataByName(AdName.GAME_LIST_NATIVE.adName),
            findViewById(R.id.adView)) {
            if (it == AdSdkManager.AD_LOAD_SUCCESS){
                this@GameActivity.isShowAd = true
                binding.setActivity(this)
            }
        }
    }


    /**
     * 初始化Fragment
     */
    private fun initFragment() {
        // Each fragment is created from its route, and the cast yields null when navigation
        // returns null.
        gameWheelFragment = RouteNavigator.getInstance().build("/home/GameWheelFragment").navigation() as BaseFragment?
        gameSlotFragment = RouteNavigator.getInstance().build("/home/GameSlotFragment").navigation() as BaseFragment?
        gameScratchFragment = RouteNavigator.getInstance().build("/home/GameScratchFragment").navigation() as BaseFragment?
    }

    override fun onBackPressed() {
        // A visible gameLayout means a game fragment is on top, so back hides currentFragment, or
        // falls back to default handling when none is set.
        if (findViewById<FrameLayout>(R.id.gameLayout).visibility == View.VISIBLE) {
            currentFragment?.run {
                hideFragment(this)
            } ?: super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    fun onClick(view: View) {
        // Dispatches by comparing the clicked view with each game image, and any other view does
        // nothing.
        if (view == findViewById<ImageView?>(R.id.wheelGameImage)) {
            RouteNavigator.getInstance().build("/home/GameWheelActivity").navigation()
        } else if (view == findViewById<ImageView>(R.id.slotGameImage)) {
            RouteNavigator.getInstance().build("/home/GameSlotActivity").navigation()
        } else if (view == findViewById<ImageView>(R.id.scratchGameImage)) {
            RouteNavigator.getInstance().build("/home/GameScratchActivity").navigation()
        }
    }

    /**
     * 每天重置游戏次数
     */
    public fun resetGameDate(){
        viewModel.userInfo?.gameData?.apply {
            // Each game gets 3 plays per day. lastDate is set to today, so initView skips the
            // reset until the date changes.
            scratchGameCount = 3
            wheelGameCount = 3
            slotGameCount = 3
            lastDate = format(Date())
        }
        // The in-memory counts change at once, and the user record is written on the IO
        // dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.userInfoService?.update(viewModel.userInfo)
        }
    }

}
