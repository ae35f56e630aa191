package kotlinx.android.synthetic.main.activity_privacy

import android.app.Activity
import android.webkit.WebView
import com.example.profile.R

// The views of layout activity_privacy, as Kotlin's android synthetics gave them.
val Activity.webView: WebView get() = findViewById(R.id.webView)
