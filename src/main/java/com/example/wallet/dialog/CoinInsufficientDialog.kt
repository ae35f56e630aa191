/*
 * Shows a full-screen dialog for an insufficient-coin notice; the save button and the close image
 * both just dismiss it, and nothing else happens on either tap.
 */
package com.example.wallet.dialog

import android.widget.ImageView
import android.widget.TextView
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseDialog
import com.lornemex.base.R

class CoinInsufficientDialog(activity: BaseActivity) : BaseDialog(activity, R.style.fullScreenDialog) {

    init {
        setContentView(com.example.wallet.R.layout.dialog_coin_insufficient)

        findViewById<TextView>(com.example.wallet.R.id.saveButton).setOnClickListener {
            this.dismiss()
        }
        findViewById<ImageView>(com.example.wallet.R.id.closeImage).setOnClickListener {
            this.dismiss()
        }
    }
}
