/*
 * Shows the wallet screen: it loads the current user's info through a user-info service found by
 * route path, binds it into the layout, and lists fixed withdrawal amounts in a two-column grid.
 * Tapping an amount opens one of two dialogs, depending on whether the user has enough coins. The
 * view model is shared at activity scope. Updates pushed by the service replace the bound user
 * info until the view is destroyed.
 */
package com.example.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.wallet.adapter.WithdrawDataAdapter
import com.example.wallet.databinding.FragmentWalletBinding
import com.example.wallet.dialog.CoinInsufficientDialog
import com.example.wallet.dialog.WithdrawDialog
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseDataBindingFragment
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.common.listener.OnUserInfoUpdateListener
import com.lornemex.common.bean.UserInfo
import kotlinx.android.synthetic.main.fragment_wallet.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.RouteNavigator

@Route(path = "/wallet/WalletFragment")
class WalletFragment : BaseDataBindingFragment<FragmentWalletBinding>(), OnUserInfoUpdateListener {
    /**
     * Scoped to the host activity, so other fragments of the same activity share this userInfo and
     * these lists.
     */
    val viewModel: WalletViewModel by activityViewModels()
    /**
     * Resolved on first use by route path and null when the lookup gives nothing; every use goes
     * through ?., so the screen then loads no user info and registers no listener.
     */
    val userInfoService: IUserInfoService? by lazy {
        RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService?
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallet

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Lets the layout's click bindings call onClick on this fragment.
        binding.walletFragment = this
        titleBar.setOnBackClickListener {
            // Back finishes the host only when it is a BaseActivity; otherwise the tap does
            // nothing.
            if (context is BaseActivity) {
                (context as BaseActivity).finish()
            }
        }
        userInfoService?.addUserInfoUpdateListener(this)
        // User info is read on IO, then binding and list setup switch back to Main, so initData
        // runs only after viewModel.userInfo is set, which the item-click check depends on.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.userInfo = userInfoService?.getUserInfoById()
            withContext(Dispatchers.Main) {
                binding.userInfo = viewModel.userInfo
                initData()
            }
        }

    }

    fun initData() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        withdrawRecycler.layoutManager = gridLayoutManager
        val withdrawDataAdapter = WithdrawDataAdapter(requireContext())
        viewModel.initWithdrawData()
        // Each emission replaces the adapter's list and reattaches the adapter; observing with the
        // view lifecycle stops delivery once the view is destroyed.
        viewModel.withdrawDataLiveData.observe(viewLifecycleOwner) {
            withdrawDataAdapter.setDataList(it)
            withdrawRecycler.adapter = withdrawDataAdapter
        }
        withdrawDataAdapter.setOnItemClickListener { data, _ ->
            data?.run {
                // With no user info loaded, a tap does nothing. Example: an item needing 50,000
                // coins with a balance of 30,000 shows the insufficient dialog; a balance of
                // 50,000 or more opens the withdraw dialog, since the check is strictly
                // greater-than.
                viewModel.userInfo?.run {
                    if (data.coinNumber > coinNumber) {
                        val coinInsufficientDialog = CoinInsufficientDialog(requireActivity() as BaseActivity)
                        coinInsufficientDialog.show()
                    } else {
                        val withdrawDialog =
                            WithdrawDialog(requireActivity() as BaseActivity, viewModel.userInfo, data)
                        withdrawDialog.show()
                    }
                }
            }
        }
    }


    /**
     * Matches the clicked view against the layout's views and opens the route for it; any other
     * view is ignored.
     */
    fun onClick(view: View) {
        when (view) {
            historyText -> {
                RouteNavigator.getInstance().build("/wallet/ExchangeActivity").navigation()

            }
            gameWheelStart -> {
                RouteNavigator.getInstance().build("/home/GameWheelActivity").navigation()
            }
            gameSlotStart -> {
                RouteNavigator.getInstance().build("/home/GameSlotActivity").navigation()
            }
            gameScratchStart -> {
                RouteNavigator.getInstance().build("/home/GameScratchActivity").navigation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Added in initView, so a fragment whose view is gone gets no more updates.
        userInfoService?.removeUserInfoUpdateListener(this)
    }

    override fun onUpdate(userInfo: UserInfo?) {
        // A null update keeps the previous info instead of clearing it.
        viewModel.userInfo = userInfo ?: viewModel.userInfo
        binding.userInfo = viewModel.userInfo
    }
}
