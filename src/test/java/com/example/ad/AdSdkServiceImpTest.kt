/*
 * Checks the ad service reached through its route. One test covers how a JSON config fills the ad
 * positions that AdSdkManager looks up by name; the other shows an interstitial with nothing
 * cached and expects it to be loaded and reported as a success.
 */
package com.example.ad

import com.lornemex.common.RouteConfig
import com.lornemex.common.interfaces.IAdSdkService
import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.RouteNavigator

@RunWith(RobolectricTestRunner::class)
class AdSdkServiceImpTest {
    @Test
    fun aConfigSetsTheAdPositionsAndABadStringKeepsThem() {
        val service = RouteNavigator.getInstance().build(RouteConfig.ROUTER_SERVICE_AD).navigation() as IAdSdkService
        service.setAdConfig("""{"data":[{"name":"step_native","type":"native","ad_id":"id-1"},{"name":"game_reward","type":"reward","ad_id":"id-2"}]}""")
        assertEquals("id-1", AdSdkManager.getAdDataByName("step_native")?.ad_id)
        assertEquals("id-2", AdSdkManager.getAdDataByName("game_reward")?.ad_id)

        // A string that fails to parse leaves the entries from the previous config in place.
        service.setAdConfig("{not json")
        assertEquals("id-2", AdSdkManager.getAdDataByName("game_reward")?.ad_id)
    }

    @Test
    fun anInterstitialWithNoneCachedIsLoadedAndShown() {
        AdSdkManager.initFirebase()
        // With the cache cleared, showAd has to load an ad before it can show one.
        AdCache.interstitialAd = null
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var status = 0
        AdSdkManager.showAd(activity, AdSdkManager.getAdDataByName(AdName.APP_OPEN.adName)) { status = it }
        // Idling runs the queued work before the status is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdSdkManager.AD_LOAD_SUCCESS, status)
    }
}
