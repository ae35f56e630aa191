/*
 * Shows withdrawal records: initView fetches the user record off the main thread through a routed
 * service, then on the main thread stores it on the activity and view model and builds the list.
 * initData must follow that assignment, since the adapter is created with userInfo. The adapter is
 * refilled on each emission of the view model's record live data. On destroy the adapter is
 * cleared and the user record is sent back to the service.
 */
package com.example.wallet

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.wallet.adapter.WithdrawRecordAdapter
import com.example.wallet.databinding.ActivityWithdrawRecordBinding
import com.lornemex.base.BaseViewModelActivity
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.ui.TitleBarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.RouteNavigator

@Route(path = "/wallet/ExchangeActivity")
class WithdrawRecordActivity: BaseViewModelActivity<WalletViewModel, ActivityWithdrawRecordBinding>()  {
    companion object{
        const val STATE_CREATING = 0
        const val STATE_FAILED = 1

        const val BUTTON_STATE_FIVE = 0
        const val BUTTON_STATE_THREE = 1
        const val BUTTON_STATE_ONE = 2
        const val BUTTON_STATE_TOMORROW = 3
        const val BUTTON_STATE_USED_UP = 4
    }
    var userInfo: UserInfo? = null
    private var withdrawRecordAdapter: WithdrawRecordAdapter? = null

    /**
     * Resolved once on first access; if the route lookup returns anything other than an
     * IUserInfoService, this is null and the fetched user info is null too.
     */
    val userInfoService: IUserInfoService? by lazy {
        RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as? IUserInfoService
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_record
    }

    fun initData(){
        viewModel.initWithdrawRecordData()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // 设置LayoutManager为LinearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

        withdrawRecordAdapter = WithdrawRecordAdapter(this, userInfo)
        // 设置Adapter
        findViewById<RecyclerView>(R.id.recyclerView).adapter = withdrawRecordAdapter
        // Each emission replaces the whole list and redraws every row.
        viewModel.withdrawRecordDataLiveData.observe(this){
                dataList -> withdrawRecordAdapter!!.setDataList(dataList)
                withdrawRecordAdapter!!.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleBarView>(R.id.titleBar).setOnBackClickListener {
            this.finish()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.userInfo = userInfoService?.getUserInfoById()
            // Switches back to the main thread because initData touches views and registers an
            // observer.
            withContext(Dispatchers.Main) {
                userInfo = viewModel.userInfo
                initData()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        withdrawRecordAdapter?.clear()
        val userInfoService = RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService
        // A new scope not tied to the activity, so this update is not cancelled when
        // lifecycleScope ends with the activity.
        CoroutineScope(Dispatchers.IO).launch {
            userInfoService.update(userInfo)
        }
    }
}
