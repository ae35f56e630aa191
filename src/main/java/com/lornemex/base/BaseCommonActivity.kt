package com.lornemex.base

import android.os.Bundle

/**
 * A screen with a plain layout, no view model or data binding.
 */
abstract class BaseCommonActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before initView, so views looked up there already exist.
        setContentView(getLayoutId())
        initView(savedInstanceState)
    }
}
