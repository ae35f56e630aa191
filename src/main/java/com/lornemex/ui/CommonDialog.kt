/*
 * Shows a full-screen data-bound dialog built from a DialogData object and forwards its close and
 * watch-ad clicks to a CommonDialogCallback. loadAd runs the reward flow. It locks the watch-ad
 * card and spins the loading button while the ad SDK works. On any state other than failure it
 * dismisses the dialog, adds the DialogData coin amount to the user record on an IO coroutine, and
 * then, on the main thread, runs the caller's callback and reopens the same dialog as a
 * confirmation. Binding adapters in the companion turn resource ids into images and colors for the
 * layout.
 */
package com.lornemex.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.AnyRes
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

import com.example.ad.AdName
import com.example.ad.AdSdkManager
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseApplication
import com.lornemex.base.BaseBindingDialog
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.ui.databinding.DialogCommonBinding
import com.lornemex.ui.view.LoadingButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.JvmStatic

import router.RouteNavigator

class CommonDialog(context: BaseActivity) : BaseBindingDialog<DialogCommonBinding>(context, com.lornemex.base.R.style.fullScreenDialog) {
  /**
   * 设置对话框属性，比如显示的文本，并绑定到布局。
   */
  var dialogData: DialogData? = null
    set(value) {
      // Each assignment rebinds the layout, so replacing dialogData updates what is shown without
      // any other call.
      field = value
      mBinding.setDialogData(value)
    }
  /**
   * Receives the clicks routed through onClick; showGetCoinDialog replaces whatever the caller set
   * here.
   */
  var commonDialogCallback: CommonDialogCallback? = null
  /**
   * Resolved through the router on first access and then cached; if navigation yields null, this
   * stays null and loadAd skips the coin update.
   */
  val userInfoService: IUserInfoService? by lazy {
    RouteNavigator.getInstance()
      .build("/userinfo/UserInfoServiceImp")
      .navigation() as IUserInfoService?
  }

  companion object {
    @JvmStatic
    @BindingAdapter("backgroundRes")
    /**
     * 绑定适配器：资源为 0 时隐藏 ImageView，否则设置图片资源。
     */
    fun setImageBackgroundRes(imageView: ImageView, @AnyRes res: Int) {
      // A resource id of 0 hides the image; a later non-zero id sets the image and shows it again.
      if (res == 0) {
        imageView.visibility = View.GONE
        return
      }
      imageView.visibility = View.VISIBLE
      imageView.setImageResource(res)

    }

    @JvmStatic
    @BindingAdapter("cardBgColor")
    fun setCardViewBg(cardView: CardView, res: Int) {
      // Resolves the color resource id through the application context before applying it; the two
      // adapters below work the same way.
      val color = BaseApplication.context?.resources?.getColor(res)
      cardView.setCardBackgroundColor(color!!)
    }

    @JvmStatic
    @BindingAdapter("bindTextColor")
    fun setCoinsTextColor(textView: TextView, @AnyRes res: Int) {
      val color = BaseApplication.context?.resources?.getColor(res)
      textView.setTextColor(color!!)
    }

    @JvmStatic
    @BindingAdapter("bindLayoutBgColor")
    fun setLayoutBg(viewGroup: ViewGroup, @AnyRes res: Int) {
      val color = BaseApplication.context?.resources?.getColor(res)
      viewGroup.setBackgroundColor(color!!)

    }
  }


  /**
   * 设置点击广告的逻辑
   */
  fun loadAd(adName: AdName, callback: (() -> Unit)? = null) {
    // The card's clickable flag doubles as an in-progress lock: it stays false while an ad request
    // is outstanding, so repeated calls return here without starting a second ad.
    if (!findViewById<CardView>(R.id.watchAdButton).isClickable) {
      return
    }
    findViewById<LoadingButton>(R.id.loadButton).startLoading()
    findViewById<CardView>(R.id.watchAdButton).isClickable = false
    // The SDK callback restores the button in every outcome; only AD_LOAD_FAILED shows the toast
    // and keeps the dialog open, and every other state is treated as success.
    AdSdkManager.showAd(getActivity(), AdSdkManager.getAdDataByName(adName.adName), null, callback = { state ->
      findViewById<CardView>(R.id.watchAdButton).isClickable = true
      findViewById<LoadingButton>(R.id.loadButton).stopLoading()
      if (state == AdSdkManager.AD_LOAD_FAILED) {
        Toast.makeText(context, context.resources.getString(R.string.ad_load_failed), Toast.LENGTH_SHORT).show()
      } else {
        dismiss()
        // 获取用户信息
        CoroutineScope(Dispatchers.IO).launch {
          // Example: a user with 100 coins and dialogData.coinNumber 20 is saved with 120; if no
          // user or no dialogData exists, nothing is written, but the callback and confirmation
          // still follow.
          val userInfo = userInfoService?.getUserInfoById()
          if (userInfo != null && dialogData != null) {
            userInfo.coinNumber = userInfo.coinNumber + dialogData!!.coinNumber
            userInfoService?.update(userInfo)
          }
          // Switches back to the main thread because the callback and the dialog touch views.
          withContext(Dispatchers.Main) {
            callback?.invoke()
            showGetCoinDialog()
          }
        }

      }
    })
  }


  /**
   * 领取金币对话框
   */
  private fun showGetCoinDialog() {
    Toast.makeText(
      BaseApplication.context,
      BaseApplication.context?.getString(R.string.coin_reward_has_arrived), Toast.LENGTH_SHORT).show()
    // Reuses the same DialogData in place, turning it into a confirmation; watchAdIcon 0 is the
    // value the backgroundRes adapter treats as hidden.
    dialogData?.titleText =
      getContext().resources.getString(R.string.congratulations)
    dialogData?.watchAdButtonText = getContext().resources.getString(R.string.ok_caps)
    dialogData?.watchAdIcon = 0
    // The fields were changed in place, so the object is bound again for the layout to pick them
    // up.
    mBinding.setDialogData(dialogData)
    // Overrides any caller's callback: from now on the button only dismisses, and close still
    // dismisses through onClick.
    commonDialogCallback = object : CommonDialogCallback {
      override fun onCloseClick(dialog: CommonDialog) {
      }

      override fun onWatchAdClick(dialog: CommonDialog) {
        dialog.dismiss()
      }
    }
    // loadAd has normally dismissed already, so this only matters if it is still showing; show
    // then reopens this same instance with the new content.
    if (isShowing) {
      dismiss()
    }
    show()
  }

  /**
   * 对话框显示
   */
  override fun show() {
    super.show()
  }

  override fun getLayoutId(): Int {
    return R.layout.dialog_common
  }

  /**
   * 设计 Dialog 的点击事件回调，通过接口向外界传递点击事件。
   */
  override fun onClick(view: View) {
    // The close image notifies and then dismisses itself, while the watch-ad card leaves any
    // dismissing to the callback.
    if (view == findViewById<ImageView>(R.id.closeImage)) {
      commonDialogCallback?.onCloseClick(this)
      dismiss()
    } else if (view == findViewById<CardView>(R.id.watchAdButton)) {
      commonDialogCallback?.onWatchAdClick(this)
    }
  }

  /**
   * Dialog的初始化。
   */
  override fun initView(binding: DialogCommonBinding) {
    binding.setCommonDialog(this)
    // Keeps a DialogData assigned before initialization, or else creates a default, so later code
    // sees a non-null value.
    dialogData = dialogData ?: DialogData()
    binding.setDialogData(dialogData)
  }

}
