/*
 * Exercises the Light tab, reached through its route and hosted in a plain FragmentActivity,
 * against Robolectric's camera and package-manager shadows. Torch state is read from the shadow
 * CameraManager for camera "0", and skins are compared by the resource id each drawable was loaded
 * from. SOS blinking runs in real time, so litSpans polls the wall clock; flicker runs on the main
 * looper and is timed on the fake clock by flickerPeriod.
 */
package com.example.flashlight

import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import router.RouteNavigator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlashlightFragmentTest {
    private lateinit var host: ActivityController<FragmentActivity>
    private lateinit var fragment: FlashlightFragment
    private lateinit var cameras: CameraManager

    @Before
    fun clearSettings() {
        // Clears the shared settings so that nothing one test changes is seen by the next.
        FlashSettings.instance = null
    }

    /** Hosts the Light tab as the app reaches it: through its route. */
    private fun show(hasFlash: Boolean = true) {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, hasFlash)
        cameras = activity.getSystemService(CameraManager::class.java)!!
        // Registers camera "0", the id that torch() reads.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        fragment = RouteNavigator.getInstance().build("/flashlight/FlashlightFragment").navigation() as FlashlightFragment
        // commitNow attaches the fragment at once, and the idle that follows runs anything it
        // posted on start.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun tap(id: Int) = fragment.requireView().findViewById<View>(id).performClick().also { idle() }
    /**
     * getTorchMode gives null for a camera that was never switched, which counts as off here.
     */
    private fun torch() = shadowOf(cameras).getTorchMode("0") == true
    private fun resId(v: View) = shadowOf(v.background).createdFromResId

    @Test
    fun mobileNumbersStartingWith147Or145AreValid() {
        val settings = FlashSettings.getInstance(RuntimeEnvironment.getApplication())
        // Both 11-digit numbers, one starting with 147 and one with 145, must be accepted.
        assertTrue(settings.isPhoneNumber("14712345678"))
        assertTrue(settings.isPhoneNumber("14512345678"))
    }

    @Test
    fun switchTurnsTorchOnWithTheLitSkinAndOffAgain() {
        show()
        tap(R.id.flashLight)
        assertTrue(torch())
        assertEquals(R.drawable.ic_new_pifu01_kai, resId(fragment.root!!))
        tap(R.id.flashLight)
        assertFalse(torch())
        assertEquals(R.drawable.ic_new_pifu01_guan, resId(fragment.root!!))
    }

    /** Runs the main looper for ms of real time (SosThread sleeps for real); returns lit spans in ms. */
    private fun litSpans(ms: Long): List<Long> {
        val spans = mutableListOf<Long>()
        var litSince = -1L
        val end = System.nanoTime() + ms * 1_000_000
        while (System.nanoTime() < end) {
            idle()
            val now = System.nanoTime() / 1_000_000
            if (torch() && litSince < 0) litSince = now
            if (!torch() && litSince >= 0) { spans.add(now - litSince); litSince = -1 }
            Thread.sleep(5)
        }
        return spans
    }

    @Test
    fun sosBlinksThreeShortThreeLongThenStopsAndTheSwitchLightsAtOnce() {
        show()
        tap(R.id.flashLight)
        tap(R.id.sos)
        // 4200 ms must hold at least three dots and three dashes, and every dot must be shorter
        // than every dash.
        val spans = litSpans(4200)
        assertTrue("spans $spans", spans.size >= 6)
        val dots = spans.take(3)
        val dashes = spans.subList(3, 6)
        assertTrue("dots $dots dashes $dashes", dots.max() < dashes.min())

        // Stopping SOS darkens the torch at once, and nothing lights for the next 700 ms.
        tap(R.id.sos)
        assertFalse(torch())
        assertEquals(emptyList<Long>(), litSpans(700))
        assertEquals(R.drawable.ic_new_pifu01_guan, resId(fragment.root!!))
        // The torch went dark with SOS, so one tap on the switch lights it.
        tap(R.id.flashLight)
        assertTrue(torch())
    }

    /** Steps the fake clock until three torch changes; returns the time between the last two. */
    private fun flickerPeriod(): Long {
        val changes = mutableListOf<Long>()
        var last = torch()
        while (changes.size < 3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (torch() != last) { last = torch(); changes.add(SystemClock.uptimeMillis()) }
        }
        return changes[2] - changes[1]
    }

    @Test
    fun flickerSpeedsUpFrom950To150MsThenStops() {
        show()
        tap(R.id.btn_flash_light_sl)
        val speed = fragment.setFlashLightSl2!!
        assertEquals(View.VISIBLE, speed.visibility)
        val periods = mutableListOf(flickerPeriod())
        repeat(4) {
            // Each tap on the speed button shortens the interval by 200 ms: 950, 750, 550, 350,
            // then 150.
            tap(R.id.set_flash_light_sl2)
            periods.add(flickerPeriod())
        }
        // The fake clock is stepped 10 ms at a time, so a period may read a little long.
        listOf(950L, 750L, 550L, 350L, 150L).zip(periods).forEach { (want, got) ->
            assertTrue("periods $periods", got in want..want + 25)
        }
        assertEquals(R.drawable.ic_new_pifu01_x5, resId(speed))

        // A tap past the fastest step ends flicker: the speed button hides, the mode button
        // returns, and the torch stays off for 2 s of fake time.
        tap(R.id.set_flash_light_sl2)
        assertEquals(View.GONE, speed.visibility)
        assertEquals(View.VISIBLE, fragment.btnFlashLightSl!!.visibility)
        assertFalse(torch())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(torch())
    }

    @Test
    fun withoutFlashTheSwitchSaysSoAndLightsTheScreen() {
        show(hasFlash = false)
        tap(R.id.flashLight)
        assertEquals(fragment.getString(com.lornemex.ui.R.string.no_flashlight), ShadowToast.getTextOfLatestToast())
        // Without a flash, the switch shows the no_flashlight toast and sets the window to full
        // brightness (1f).
        assertEquals(1f, host.get().window.attributes.screenBrightness)
    }

    @Test
    fun tabHiddenStopsSosAndShownAgainRestartsIt() {
        show()
        tap(R.id.sos)
        // Hiding the fragment sets the SOS button's tag to "close" and darkens the torch; showing
        // it sets "open", and blinking must resume within 1.5 s.
        host.get().supportFragmentManager.beginTransaction().hide(fragment).commitNow()
        assertEquals("close", fragment.sos!!.tag)
        assertFalse(torch())
        host.get().supportFragmentManager.beginTransaction().show(fragment).commitNow()
        assertEquals("open", fragment.sos!!.tag)
        assertTrue(litSpans(1500).isNotEmpty())
        tap(R.id.sos)
    }

    @Test
    fun pickingTheThirdSkinClosesTheListAndTheTabRepaints() {
        show()
        tap(R.id.iv_pifu_switch)
        // The skin picker is started from the host activity, so its intent is read from the
        // activity's shadow and not from the application's.
        val intent = shadowOf(host.get()).nextStartedActivity
        assertEquals(SkinActivity::class.java.name, intent.component!!.className)

        val skins = Robolectric.buildActivity(SkinActivity::class.java, intent).setup().get()
        val list = skins.findViewById<RecyclerView>(R.id.rv_theme)
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out by hand before any holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals(7, list.adapter!!.itemCount)
        // The skin in use comes first; tapping it keeps the list open.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertFalse(skins.isFinishing)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(skins.isFinishing)

        // Pausing and resuming the host makes the tab repaint with the chosen third skin, on both
        // the background and the SOS button.
        host.pause().resume()
        idle()
        assertEquals(R.drawable.ic_new_pifu03_guan, resId(fragment.root!!))
        assertEquals(R.drawable.ic_new_pifu03_sos_guan,
            shadowOf(fragment.requireView().findViewById<ImageButton>(R.id.sos).drawable).createdFromResId)
    }
}
