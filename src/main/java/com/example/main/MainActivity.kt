/*
 * Hosts four tab fragments loaded by route behind a bottom navigation bar, and a bottom banner ad
 * that is shown only on the home tab. initView starts a repeating timer that reloads the ad on the
 * main thread, requests the activity-recognition permission before starting the step service, then
 * loads the fragments and wires up the tab listener. The tab handlers and the ad callback share
 * isShowAd, adLoadState and currentFragment, and reassign binding.activity after changing them.
 */
package com.example.main

import android.Manifest
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.ad.AdName
import com.example.ad.AdSdkManager
import com.example.main.databinding.MainActivityBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lornemex.base.BaseFragment
import com.lornemex.base.BaseViewModelActivity
import com.lornemex.common.interfaces.IHomeService
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import router.RouteNavigator
import permission.PermissionCallback
import permission.PermissionRequester

@Route(path = "/main/MainActivity")
class MainActivity : BaseViewModelActivity<MainViewModel, MainActivityBinding>() {

    private var homeFragment: BaseFragment? = null
    private var recordFragment: BaseFragment? = null
    private var flashlightFragment: BaseFragment? = null
    private var profileFragment: BaseFragment? = null
    private var currentFragment: BaseFragment? = null
    private var fragmentLayout: Fragment? = null

    /**
     * Reload period in milliseconds: 30 * 1000 = 30000, so one ad load every 30 seconds.
     */
    var adRefreshTime: Long = 30 * 1000L
    /**
     * Becomes true only after a successful load while the home tab is current; every other tab
     * clears it.
     */
    var isShowAd = false
    // 1 表示广告加载成功
    var adLoadState = 2
    // Reloads the bottom ad every adRefreshTime; cancelled when the activity is destroyed.
    private val adTimer = Timer()

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Looked up once and captured by both permission callbacks; the safe calls skip the step
        // service if the route yields null.
        val service = RouteNavigator.getInstance().build("/home/HomeServiceImp").navigation() as IHomeService?
        adTimer.schedule(object : TimerTask() {
            override fun run() {
                // The Timer runs its task on a background thread, so the load is posted to the
                // main dispatcher; the first run fires at once (delay 0).
                lifecycleScope.launch(Dispatchers.Main) {
                    loadAd()
                }
            }
        }, 0, adRefreshTime)
        PermissionRequester.with(this)
            .permissions(Manifest.permission.ACTIVITY_RECOGNITION)
            .request(object : PermissionCallback {
                override fun onGranted(permissions:MutableList<String>, allGranted: Boolean) {
                    service?.startStepService(applicationContext)
                }

                override fun onDenied(permissions:MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        PermissionRequester.openSettings(applicationContext, permissions)
                    }
                    // The step service starts whether or not the permission is granted; a
                    // permanent denial opens the settings screen first.
                    service?.startStepService(applicationContext)
                }
            })
        fragmentLayout = supportFragmentManager.findFragmentById(R.id.fragmentLayout)

        initFragment()
        // A null tint list keeps the menu icons in their own colours.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.itemIconTintList = null
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).setOnNavigationItemSelectedListener { item: MenuItem ->
            //显示Fragment,隐藏已经显示颗Fragment
            when (item.itemId) {
                R.id.menu_home-> {
                    addFragment(homeFragment)
                    // The ad returns with the home tab only if the last load succeeded; otherwise
                    // isShowAd stays false.
                    if (adLoadState == AdSdkManager.AD_LOAD_SUCCESS) {
                        isShowAd = true
                    }
                    // Reassigned after isShowAd changes so the binding sees the new value.
                    binding.activity = this@MainActivity
                }
                R.id.menu_record-> {
                    addFragment(recordFragment)
                    // Any non-home tab hides the ad but keeps adLoadState, so returning home can
                    // restore it without a reload.
                    isShowAd = false
                    binding.activity = this@MainActivity
                }
                R.id.menu_light-> {
                    addFragment(flashlightFragment)
                    isShowAd = false
                    binding.activity = this@MainActivity
                }
                R.id.menu_profile-> {
                    addFragment(profileFragment)
                    isShowAd = false
                    binding.activity = this@MainActivity
                }
            }
            // Returning true marks the tapped item as selected.
            true
        }
    }

    /**
     * Each route may yield null; addFragment ignores null, so that tab leaves the previous
     * fragment on screen.
     */
    private fun initFragment() {
        // 首页
        homeFragment = RouteNavigator.getInstance().build("/home/HomeFragment").navigation() as BaseFragment?
        recordFragment = RouteNavigator.getInstance().build("/record/RecordFragment").navigation() as BaseFragment?
        flashlightFragment = RouteNavigator.getInstance().build("/flashlight/FlashlightFragment").navigation() as BaseFragment?
        profileFragment = RouteNavigator.getInstance().build("/profile/ProfileFragment").navigation() as BaseFragment?
        addFragment(homeFragment)
    }

    fun loadAd() {
        // A failed load only records its state, leaving isShowAd and the binding untouched.
        AdSdkManager.showAd(this, AdSdkManager.getAdDataByName(AdName.MAIN_BOTTOM.adName), findViewById<FrameLayout>(R.id.adView)) { adState ->
            adLoadState = adState
            //成功加载广告后根据当前Fragment决定是否显示广告
            if (adLoadState == AdSdkManager.AD_LOAD_SUCCESS) {
                // Reference check: the ad shows only if home is the current tab when the load
                // finishes.
                if (currentFragment == homeFragment) {
                    isShowAd = true
                }
                binding.activity = this@MainActivity
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the repeating task so no reloads are scheduled after destruction.
        adTimer.cancel()
    }

    //隐藏当前显示的Fragment,并显示目标Fragment
    fun addFragment(targetFragment: BaseFragment?) {
        // Null targets change nothing. The first fragment is added without hiding anything, an
        // unadded one is added while the current one is hidden, and an already added one is simply
        // shown, so each tab keeps its fragment instance.
        if (targetFragment != null) {
            if (currentFragment == null) {
                supportFragmentManager.beginTransaction().add(R.id.fragmentLayout, targetFragment, targetFragment.tag).commit()
            } else if (!targetFragment.isAdded) {
                supportFragmentManager.beginTransaction().hide(currentFragment!!).add(R.id.fragmentLayout, targetFragment, targetFragment.tag).commit()
            } else {
                supportFragmentManager.beginTransaction().hide(currentFragment!!).show(targetFragment).commit()
            }
            currentFragment = targetFragment
        }
    }
}
