package com.lornemex.ui

/**
 * 对话框点击事件回调
 */
interface CommonDialogCallback {
  /**
   * 关闭事件
   */
  fun onCloseClick(dialog: CommonDialog)


  /**
   * 观看广告按钮点击事件
   */
  fun onWatchAdClick(dialog: CommonDialog)
}
