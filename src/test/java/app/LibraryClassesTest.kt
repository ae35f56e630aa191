/*
 * Checks two helpers against real Android objects under Robolectric: a satellite list built from a
 * GpsStatus that wraps a GnssStatus, and a search of a view tree by id. Each test builds its input
 * directly and compares what the helper returns.
 */
package app

import android.location.GnssStatus
import android.location.GpsStatus
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.gps.GpsSatelliteList
import app.view.ViewSearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryClassesTest {
    @Test
    fun gpsSatellitesGetTheirConstellationAndSvid() {
        val gnss = GnssStatus.Builder()
            .addSatellite(GnssStatus.CONSTELLATION_GPS, 5, 30f, 10f, 20f, true, true, true, false, 0f, false, 0f)
            .addSatellite(GnssStatus.CONSTELLATION_SBAS, 127, 25f, 30f, 40f, false, false, false, false, 0f, false, 0f)
            .addSatellite(GnssStatus.CONSTELLATION_GLONASS, 6, 20f, 50f, 60f, true, false, true, false, 0f, false, 0f)
            .build()
        // GpsStatus.create wraps the three satellites in builder order with a time to first fix of
        // 0, so indices 0 to 2 below are the GPS, SBAS and GLONASS entries.
        val list = GpsSatelliteList(GpsStatus.create(gnss, 0))
        assertEquals(3, list.getSatelliteCount())
        // The platform constants CONSTELLATION_GPS, SBAS and GLONASS are 1, 2 and 3, so the list
        // must hand back the raw constellation codes in builder order.
        assertEquals(listOf(1, 2, 3), (0..2).map { list.getConstellationType(it) })
        assertEquals(listOf(5, 127, 6), (0..2).map { list.getSvid(it) })
    }

    @Test
    fun viewSearchFindsAGrandchildButNotTheParentItself() {
        val context = RuntimeEnvironment.getApplication()
        val grandchild = TextView(context).apply { id = 3 }
        val parent = FrameLayout(context).apply { id = 1; addView(LinearLayout(context).apply { id = 2; addView(grandchild) }) }
        assertSame(grandchild, ViewSearch.findDescendantById<TextView>(parent, 3))
        // The root's own id (1) gives null, because only views below the root are searched.
        assertNull(ViewSearch.findDescendantById<TextView>(parent, 1))
    }
}
