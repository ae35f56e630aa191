package com.example.ad

import com.lornemex.common.RouteConfig
import com.lornemex.common.interfaces.IAdSdkService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.RouteNavigator

@RunWith(RobolectricTestRunner::class)
class AdSdkServiceImpTest {
    @Test
    fun aConfigSetsTheAdPositionsAndABadStringKeepsThem() {
        val service = RouteNavigator.getInstance().build(RouteConfig.ROUTER_SERVICE_AD).navigation() as IAdSdkService
        service.setAdConfig("""{"data":[{"name":"step_native","type":"native","ad_id":"id-1"},{"name":"game_reward","type":"reward","ad_id":"id-2"}]}""")
        assertEquals("id-1", AdSdkManager.getAdDataByName("step_native")?.ad_id)
        assertEquals("id-2", AdSdkManager.getAdDataByName("game_reward")?.ad_id)

        service.setAdConfig("{not json")
        assertEquals("id-2", AdSdkManager.getAdDataByName("game_reward")?.ad_id)
    }
}
