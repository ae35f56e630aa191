/*
 * Shows the current user's coin count in a view whose number, line and add text share one color.
 * The color comes from the XML attribute or the textColor setter. On construction the count is
 * fetched once from the user info service, then an update listener rewrites it on each change.
 */
package com.lornemex.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.common.listener.OnUserInfoUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.RouteNavigator

class CoinNumberView : FrameLayout {

    /**
     * The service is resolved on first access, which is the listener registration in the
     * constructor; if the route's result is not an IUserInfoService, this is null and no listener
     * is added.
     */
    val userInfoService: IUserInfoService? by lazy {
        RouteNavigator.instance().build("/userinfo/UserInfoServiceImp")
            .navigation() as? IUserInfoService
    }

    /**
     * This initializer sets the backing field directly, so the setter does not run before the
     * layout is inflated.
     */
    var textColor: Int = this.resources.getColor(R.color.black)
        set(value) {
            field = value
            findViewById<BoldTextView>(R.id.numText).setTextColor(value)
            findViewById<View>(R.id.lineView).setBackgroundColor(value)
            findViewById<BoldTextView>(R.id.addText).setTextColor(value)
        }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.coin_number_view, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CoinNumberView)
        // Assigning through the setter already colors all three child views; with null attrs the
        // default black is used.
        textColor = a.getColor(R.styleable.CoinNumberView_textColor, resources.getColor(R.color.black))
        findViewById<BoldTextView>(R.id.numText).setTextColor(textColor)
        findViewById<View>(R.id.lineView).setBackgroundColor(textColor)
        findViewById<BoldTextView>(R.id.addText).setTextColor(textColor)
        a.recycle()

        // Load the user info off the main thread, then show the coin count
        CoroutineScope(Dispatchers.Main).launch {
            // The service is looked up again here; if it is null, userInfo stays null and the
            // count shows 0.
            val userInfoSvr = RouteNavigator.instance().build("/userinfo/UserInfoServiceImp").navigation() as? IUserInfoService
            var userInfo: UserInfo? = null
            // withContext suspends until the IO call returns, so the text below is set on the main
            // thread after the fetch.
            withContext(Dispatchers.IO){
                userInfo = userInfoSvr?.getUserInfoById()
            }
            // When no user info is returned, no coins are shown as 0.
            findViewById<BoldTextView>(R.id.numText).text = (userInfo?.coinNumber ?: 0).toString()
        }
        userInfoService?.addUserInfoUpdateListener(object : OnUserInfoUpdateListener{
            override fun onUpdate(userInfo: UserInfo?) {
                findViewById<BoldTextView>(R.id.numText).text = (userInfo?.coinNumber ?: 0).toString()
            }
        })
    }
    /**
     * Both shorter constructors pass a defStyleAttr of 0.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)
}
