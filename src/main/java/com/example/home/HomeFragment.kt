/*
 * Runs the home screen: it shows today's steps, distance, calories and progress toward the goal, a
 * row of progress rings for the week, and a daily check-in dialog that pays out after a rewarded
 * ad, and it routes taps to the game and wallet screens. initView loads the user and today's step
 * data on an IO coroutine. After that load finishes, it registers a step-count broadcast receiver
 * and calls initData. Each broadcast replaces stepData and reruns setProgressMessage and the week
 * refresh. The userInfo and stepData fields are written from both IO and main threads.
 * setProgressMessage does nothing until userInfo has been loaded.
 */
package com.example.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.ad.AdName
import com.example.home.databinding.HomeBinding
import com.example.home.dialog.StepGoalDialog
import com.example.home.view.ArcProgressBar
import com.example.home.view.CircleProgressView
import com.example.home.viewmodel.HomeViewModel
import com.google.gson.Gson
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseDataBindingFragment
import com.lornemex.common.bean.StepData
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.ui.CommonDialog
import com.lornemex.ui.CommonDialogCallback
import com.lornemex.ui.DialogData
import com.lornemex.utils.CustomToast
import com.lornemex.utils.DeviceUtils
import com.lornemex.utils.LogUtils
import com.lornemex.utils.format
import router.RouteNavigator
import java.text.DecimalFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/home/HomeFragment")
class HomeFragment : BaseDataBindingFragment<HomeBinding>() {
    /**
     * The broadcast sender must use this action and extra key, because the receiver filters on the
     * action and parses JSON from that extra.
     */
    companion object {
        const val INTENT_NAME_STEP_COUNT = "intent_name_step_count"
        const val STEP_COUNT_RECEIVER_ACTION = "step_count_receiver_action"
    }

    var isShowAd: Boolean = false
    private var stepData: StepData? = null
    var stepGoalDialog: StepGoalDialog? = null
    private var userInfo: UserInfo? = null
    val viewModel: HomeViewModel by activityViewModels()
    /**
     * setProgressMessage writes these strings off the main thread, then reassigns binding.fragment
     * so the binding picks up the new values.
     */
    var distance: String = "0.0"            // 本数 公里
    var heat   : String = "0.0"             // 步数 卡路里
    var percentOfTarget: String = "0.0%"    // 步数 百分比
    private var gson = Gson()
    /**
     * This flag stays false unless registration happened, so onDestroy can skip unregistering.
     */
    private var isReceiverRegistered = false
    /**
     * The service is looked up through the router when the fragment is built. If the lookup yields
     * null, userInfo stays null and setProgressMessage returns early every time.
     */
    var userInfoService: IUserInfoService? = RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService?

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.fragment = this

        // The outer coroutine waits for the IO job before it registers the receiver and calls
        // initData. Without that wait, setProgressMessage would see a null userInfo and return
        // without drawing anything.
        lifecycleScope.launch(Dispatchers.Main) {
            var job = launch(Dispatchers.IO) {
                userInfo = userInfoService?.getUserInfoById(DeviceUtils.getAndroidId(context?.applicationContext))          // 获取UserInfo
                // Today's record is picked out of the user's stored step data by today's formatted
                // date string.
                stepData = userInfoService?.getStepDataByDate(format(Date()), userInfo?.stepDatas)                           // 获取StepData
                withContext(Dispatchers.Main) {
                    // This check reads the view model's userInfo, not the userInfo just loaded
                    // into this fragment.
                    if (viewModel.userInfo?.lastCheckInDate != format(Date())) { // 今天签过到的话就不显示了
                        showCheckInDialog() // 触发显示签到弹窗
                    }
                }
            }
            job.join()

            activity?.let {
                // The receiver is not exported, so only broadcasts from inside this app reach it.
                // It is registered on the activity, so it has to be unregistered on that same
                // activity.
                // ContextCompat.registerReceiver with flags needs androidx.core 1.9, which this build
                // can't use; the platform call takes the flag from API 33.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.registerReceiver(stepCountReceiver, IntentFilter(STEP_COUNT_RECEIVER_ACTION), Context.RECEIVER_NOT_EXPORTED)
                else it.registerReceiver(stepCountReceiver, IntentFilter(STEP_COUNT_RECEIVER_ACTION))
                isReceiverRegistered = true
            }
            initData()
        }
        // 观察HomeViewModel.weekStepDataLiveData
        viewModel.weekStepDataLiveData.observe(viewLifecycleOwner) { weekStepData->
            weekStepData.forEachIndexed { index, it ->
                val view = requireView().findViewById<LinearLayout>(R.id.weekCheckInLayout).getChildAt(index)
                if (view != null) {
                    // Each child of weekCheckInLayout must be a LinearLayout whose first child is
                    // a CircleProgressView, or these casts throw. Days past the last child give
                    // null and are skipped.
                    val circleProgressView = (view as LinearLayout).getChildAt(0) as CircleProgressView
                    circleProgressView.maxProgress = it.goal.toFloat()
                    circleProgressView.progress = it.stepNumber.toFloat()
                }
            }
        }
    }

    fun initData() {
        setProgressMessage()
        viewModel.initWeekStepData()
    }

    fun showCheckInDialog() {
        // The check is repeated here because the sign-in button calls this method directly, so a
        // second tap on the same day only shows a toast.
        if (viewModel.userInfo?.lastCheckInDate == format(Date())) {
            CustomToast.showToast(requireActivity().resources.getString(com.lornemex.ui.R.string.have_signed_in_today))
            return
        }

        val title = resources.getString(com.lornemex.ui.R.string.check_in)
        val btnContent = resources.getString(com.lornemex.ui.R.string.watch_ad_caps)
        val multiplier = 1
        // The value 6000 is passed both as the dialog's amount and as the argument to the
        // add_coin_hint string, so the two must be changed together.
        val dialogData = DialogData(com.lornemex.ui.R.color.white, title, R.drawable.ic_check_in_dialog, 6000, multiplier, resources.getString(com.lornemex.ui.R.string.add_coin_hint, 6000), btnContent, com.lornemex.ui.R.color.color_00d6dc, com.lornemex.ui.R.color.color_00d6dc, com.lornemex.ui.R.color.white, R.drawable.ic_watch_ad_violet_white, com.lornemex.ui.R.color.black)
        val commonDialog = CommonDialog(activity as BaseActivity)
        commonDialog.dialogData = dialogData
        commonDialog.commonDialogCallback = object : CommonDialogCallback {
            override fun onCloseClick(dialog: CommonDialog) {}

            override fun onWatchAdClick(dialog: CommonDialog) {
                // The check-in is recorded only through the ad callback. Closing the dialog does
                // nothing, so the user can check in again later.
                commonDialog.loadAd(AdName.CHECK_IN_REWARD, { viewModel.checkInSuccess() })
            }
        }
        commonDialog.show()
    }

    fun onClick(view: View) {
        // The tapped view is matched by identity against views found by id. At most one branch
        // runs, and views that match nothing are ignored.
        if (view == requireView().findViewById<LinearLayout>(R.id.stepNumLayout)) {
            stepGoalDialog = StepGoalDialog(activity as BaseActivity, userInfo)
            stepGoalDialog?.show()
            // Saving in the goal dialog reruns setProgressMessage, which rereads the goal and the
            // other fields from userInfo.
            stepGoalDialog?.onSaveClickListener = { _ ->
                setProgressMessage()
            }
        } else if (view == requireView().findViewById<ConstraintLayout>(R.id.gameLayout)) {
            RouteNavigator.getInstance().build("/home/GameActivity").navigation()
        } else if (view == requireView().findViewById<LinearLayout>(R.id.signInImage)) {
            showCheckInDialog() // 显示签到对话框
        } else if (view == requireView().findViewById<ImageView>(R.id.walletImage)) {
            RouteNavigator.getInstance().build("/wallet/WalletActivity").navigation()
        } else if (view == requireView().findViewById<ImageView>(R.id.gameWheelStart)) { // 幸运转盘
            RouteNavigator.getInstance().build("/home/GameWheelActivity").navigation()
        } else if (view == requireView().findViewById<ImageView>(R.id.gameScratchStart)) {
            RouteNavigator.getInstance().build("/home/GameScratchActivity").navigation()
        } else if (view == requireView().findViewById<ImageView>(R.id.gameSlotStart)) { // 老虎机
            RouteNavigator.getInstance().build("/home/GameSlotActivity").navigation()
        }
    }

    private val stepCountReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == STEP_COUNT_RECEIVER_ACTION) {
                // If the extra is missing, Gson returns null for a null string. stepData then
                // becomes null, and setProgressMessage updates the user binding but stops before
                // the step figures.
                stepData = gson.fromJson(intent?.getStringExtra(INTENT_NAME_STEP_COUNT), StepData::class.java)
                LogUtils.i("StepService", "收到广播，回调${intent?.getStringExtra(INTENT_NAME_STEP_COUNT)}")
                setProgressMessage()
                viewModel.initWeekStepData()        // 重新给一周签到模块赋值
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView. If the fragment is destroyed before the IO
        // job finishes, the receiver was never registered and is not unregistered.
        if (isReceiverRegistered) activity?.unregisterReceiver(stepCountReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 显示运动腕带信息
    fun setProgressMessage() {
        // The body works on a background thread and switches to Main for every view or binding
        // access.
        lifecycleScope.launch(Dispatchers.IO) {
            if (userInfo == null) {
                return@launch
            }

            withContext(Dispatchers.Main) {
                binding.userInfo = userInfo
                // With no goal set, the arc's maximum falls back to 5000, the same default used
                // for the percentage below.
                requireView().findViewById<ArcProgressBar>(R.id.progressBar).setMaxProgress(userInfo?.goal ?: 5000)
            }

            // 取一份当前的stepData
            val stepData = stepData ?: return@launch
            // The step length is taken in centimetres, so dividing by 100000 gives kilometres. For
            // example, 5000 steps at the default 70 gives 350000 / 100000 = 3.5 km.
            var distanceF = stepData.stepNumber * (userInfo?.stepLength ?: 70f) / 100000                                                                                          // distanceF(公里)、calF(千卡)、percentOfTargetF(百分比)
            // Kilocalories from the distance and the weight, which falls back to 70. Example:
            // 0.8214 * 3.5 km * 70 ≈ 201.
            var calF = 0.8214F * distanceF * (userInfo?.weight ?: 70f)
            // This is a fraction, not a percentage. For example, 2500 steps against a goal of 5000
            // gives 0.5.
            var percentOfTargetF = stepData.stepNumber.toFloat() / (userInfo?.goal ?: 5000)

            // 格式化
            this@HomeFragment.distance = if (distanceF < 100) DecimalFormat("0.##").format(distanceF) else DecimalFormat("0").format(distanceF.toInt())
            this@HomeFragment.heat = if (calF < 100) DecimalFormat("0.##").format(calF) else DecimalFormat("0").format(calF.toInt())
            // Fractions under 1 use a percent pattern, so 0.1234 shows as "12.3%". From 1 upward
            // the value is an integer percent, so 1.25 shows as "125%".
            this@HomeFragment.percentOfTarget = if (percentOfTargetF < 1) DecimalFormat("0.#%").format(percentOfTargetF) else (percentOfTargetF * 100).toInt().toString() + "%"

            // ArcBar
            withContext(Dispatchers.Main) {
                // The binding gets the current field, while the arc below uses the local copy. A
                // broadcast arriving in between can make the two differ.
                binding.stepData = this@HomeFragment.stepData
                // The same fragment is assigned again so that the binding rereads the distance,
                // heat and percentOfTarget strings that were just updated.
                binding.fragment = this@HomeFragment
                requireView().findViewById<ArcProgressBar>(R.id.progressBar).setProgress(stepData.stepNumber)
                LogUtils.i("setProgressMessage", "step.num:${stepData.stepNumber}")
            }
        }
    }
}
