/*
 * Gets the UI service by its route, creates its custom loading dialog over a SplashActivity, and
 * checks that it shows its fixed loading text in tvcontent and stops showing after cancel.
 */
package com.lornemex.ui.service

import android.os.Looper
import android.widget.TextView
import com.example.main.SplashActivity
import com.lornemex.common.RouteConfig
import com.lornemex.common.interfaces.IUiService
import com.lornemex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.RouteNavigator

@RunWith(RobolectricTestRunner::class)
class UiServiceImpTest {
    @Test
    fun theLoadingDialogShowsItsTextAndHides() {
        // A started activity supplies the window and theme the dialog needs.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val service = RouteNavigator.getInstance().build(RouteConfig.ROUTER_SERVICE_UI).navigation() as IUiService
        val dialog = service.createCustomDialog(activity)
        // show posts layout work, so the looper is idled before the dialog's state and text are
        // read.
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertEquals("加载中", dialog.findViewById<TextView>(R.id.tvcontent).text.toString())
        // cancel takes effect at once: no looper idle is needed before the check.
        dialog.cancel()
        assertFalse(dialog.isShowing)
    }
}
