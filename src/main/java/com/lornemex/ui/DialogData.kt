/*
 * Holds a dialog's texts, numbers and resource ids for icons and colors as mutable fields with
 * defaults.
 */
package com.lornemex.ui

import com.lornemex.base.BaseApplication

data class DialogData(
    var bgColor: Int = R.color.white,
    var titleText: String = "null",
    var icon: Int = R.drawable.ic_game_dialog,
    var coinNumber: Int = 1000,
    var watchAdMultiple: Int = 5,
    var coinText: String = BaseApplication.context!!.resources.getString(
        R.string.add_coin_hint,
        coinNumber
    ),
    var watchAdButtonText: String = BaseApplication.context!!.resources.getString(
        R.string.watch_ad_button,
        watchAdMultiple
    ),
    var watchAdButtonBg: Int = R.color.color_5CF1A1,
    var coinsTextColor: Int = R.color.color_5CF1A1,
    var watchAdTextColor: Int = R.color.white,
    var watchAdIcon: Int = R.drawable.ic_watch_ad,
    var titleTextColor: Int = R.color.black
)
