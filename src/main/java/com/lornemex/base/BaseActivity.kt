package com.lornemex.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Every screen of the app: a layout and the set-up that runs once it is shown.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int

    /**
     * Null on a fresh start. It holds the saved state after the activity is recreated.
     */
    abstract fun initView(savedInstanceState: Bundle?)
}
