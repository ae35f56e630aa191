/*
 * Shows the privacy policy page in a WebView: after the base class sets up the layout from
 * getLayoutId, initView makes the status bar translucent, configures the WebView and loads a fixed
 * page.
 */
package com.example.profile

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.lornemex.base.BaseCommonActivity
import kotlinx.android.synthetic.main.activity_privacy.*

/**
 * 功能：   隐私政策
 */
@Route(path = "/profile/PrivacyActivity")
class PrivacyActivity : BaseCommonActivity() {
    override fun getLayoutId() = R.layout.activity_privacy
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucent(this, 100)
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // The WebChromeClient lets the page's JavaScript dialogs and window requests be handled
        // instead of being dropped.
        webView.webChromeClient = WebChromeClient()
        // Wide viewport plus overview mode scale the page to fit the screen width, and zoom stays
        // enabled so the user can still enlarge the text.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webView.loadUrl("https://apps.example/privacy/index.html")

    }
}
