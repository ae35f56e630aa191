/*
 * Opens the wallet screen. BaseCommonActivity sets the activity_wallet layout, and initView then
 * asks the router for the wallet fragment and places it in walletLayout.
 */
package com.example.wallet

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lornemex.base.BaseCommonActivity
import router.RouteNavigator

/**
 * The wallet screen opened from home: hosts WalletFragment in walletLayout.
 */
@Route(path = "/wallet/WalletActivity")
class WalletActivity : BaseCommonActivity() {
    override fun getLayoutId(): Int = R.layout.activity_wallet

    override fun initView(savedInstanceState: Bundle?) {
        // The router builds a new fragment instance on each call, because only providers are kept.
        val fragment = RouteNavigator.getInstance().build("/wallet/WalletFragment").navigation() as Fragment
        // walletLayout exists here because setContentView ran just before initView.
        supportFragmentManager.beginTransaction().add(R.id.walletLayout, fragment).commit()
    }
}
