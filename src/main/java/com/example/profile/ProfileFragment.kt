/*
 * initView looks up the user-info service through the router, reads the stored UserInfo and binds
 * it to the layout together with the fragment itself, so the layout can route clicks to onClick.
 * onClick finds the row by comparing the clicked view with the binding's fields, so it depends on
 * initView having set binding first.
 */
package com.example.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.drasatia.health.manager.pedometer.dialog.HeightPickerDialog
import com.drasatia.health.manager.pedometer.dialog.WeightPickerDialog
import com.example.profile.databinding.FragmentProfileBinding
import com.example.profile.dialog.SelectGenderDialog
import com.example.profile.dialog.SelectLanguageDialog
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseFragment
import com.lornemex.common.RouteConfig
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IHomeService
import com.lornemex.common.interfaces.IUserInfoService
import router.RouteNavigator

/**
 * The Profile tab: the stored user's data; each row opens the dialog or page that changes it.
 * The rows edit the one shared UserInfo, which the binding observes.
 */
@Route(path = "/profile/ProfileFragment")
class ProfileFragment : BaseFragment() {
    private lateinit var binding: FragmentProfileBinding
    private var userInfo: UserInfo? = null

    override fun getLayoutId() = R.layout.fragment_profile

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val userInfoService = RouteNavigator.getInstance().build(RouteConfig.ROUTER_SERVICE_USERINFO).navigation() as IUserInfoService
        userInfo = userInfoService.getUserInfoById()
        // bind returns null for a view that was not inflated from a data-binding layout, and !!
        // turns that null into an exception.
        binding = DataBindingUtil.bind(view)!!
        // userInfo may be null. It is passed as is here and to every dialog.
        binding.setUserInfo(userInfo)
        binding.setProfileFragment(this)
    }

    fun onClick(v: View) {
        val activity = requireActivity() as BaseActivity
        // View does not override equals, so each branch matches one exact row view. Any other view
        // does nothing.
        when (v) {
            binding.genderLayout -> SelectGenderDialog(activity, userInfo).show()
            binding.heightLayout -> HeightPickerDialog(activity, userInfo).show()
            binding.weightLayout -> WeightPickerDialog(activity, userInfo).show()
            binding.languageLayout -> SelectLanguageDialog(activity).show()
            // If the router yields no home service, the safe call skips the click; the dialog gets
            // null as its third argument.
            binding.stepGoalLayout -> (RouteNavigator.getInstance().build(RouteConfig.ROUTER_SERVICE_HOME).navigation() as IHomeService?)
                ?.showStepGoalDialog(activity, userInfo, null)
            // Opens the privacy page and passes no data.
            binding.clauseLayout -> RouteNavigator.getInstance().build(RouteConfig.ROUTER_ACTIVITY_PRIVACY).navigation()
        }
    }
}
