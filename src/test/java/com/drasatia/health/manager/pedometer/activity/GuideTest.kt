/*
 * Drives the two onboarding screens through their views: the gender choice, then height and
 * weight, then the main screen. Saves happen off the main thread, so results are polled with
 * waitFor. storedUser reads them back through a new UserInfoServiceImp, so the tests check what
 * was stored and not only what is on screen. Picker wheels are moved with pick, and unit
 * conversions are checked both on the labels and in the stored centimetres and kilograms.
 */
package com.drasatia.health.manager.pedometer.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.example.main.MainActivity
import com.example.main.R
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.service.UserInfoServiceImp
import com.lornemex.ui.view.PickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the check holds (saves run on IO threads). */
    private fun waitFor(check: () -> Boolean) {
        // Polls for up to 5 s of real time, running main-looper tasks every 10 ms, then asserts
        // once more so a timeout fails the test.
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertTrue(check())
    }

    /** The user as a restarted app would read it from the store. */
    private fun storedUser(): UserInfo = UserInfoServiceImp().apply { init(RuntimeEnvironment.getApplication()) }.getUserInfoById()!!

    /**
     * Reads the next activity the application was asked to start; each call takes one entry off
     * Robolectric's queue.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className

    /** Turns a wheel to index and lets it report the choice, as the end of a drag does. */
    private fun PickerView.pick(index: Int) {
        // setSelected only moves the wheel; notifyListener is what passes the choice on to the
        // dialog.
        setSelected(index)
        notifyListener()
    }

    @Test
    fun femaleIsMarkedSavedAndTheGuideGoesOn() {
        val activity = Robolectric.buildActivity(GuideSelectGenderActivity::class.java).setup().get()
        val binding = activity.binding
        binding.femaleIcon.performClick()
        idle()
        assertEquals(View.VISIBLE, binding.femaleCheck.visibility)
        assertEquals(View.GONE, binding.maleCheck.visibility)
        assertEquals(activity.getColor(com.lornemex.ui.R.color.color_009EA1), binding.femaleText.currentTextColor)

        binding.nextButton.performClick()
        waitFor { activity.isFinishing }
        // Female is stored as 1.
        assertEquals(1, storedUser().sex)
        assertEquals(GuideHeightAndWeightActivity::class.java.name, nextStarted())
    }

    @Test
    fun skipGoesOnWithoutSaving() {
        val activity = Robolectric.buildActivity(GuideSelectGenderActivity::class.java).setup().get()
        activity.binding.femaleIcon.performClick()
        activity.binding.skipText.performClick()
        assertEquals(GuideHeightAndWeightActivity::class.java.name, nextStarted())
        // Skip leaves the stored sex at 0 even though female was tapped first.
        assertEquals(0, storedUser().sex)
    }

    @Test
    fun feetInchesAndPoundsAreShownAndStoredAsCmAndKg() {
        val activity = Robolectric.buildActivity(GuideHeightAndWeightActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.heightLayout).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        val inches = dialog.findViewById<PickerView>(com.lornemex.ui.R.id.heightCenterPicker)
        // The right wheel chooses the unit, and index 0 is the choice with feet and inches, so the
        // inches wheel must be visible afterwards.
        dialog.findViewById<PickerView>(com.lornemex.ui.R.id.heightRightPicker).pick(0)
        assertEquals(View.VISIBLE, inches.visibility)
        dialog.findViewById<PickerView>(com.lornemex.ui.R.id.heightLeftPicker).pick(5)
        // Feet 1 to 7 offer every inch, 0 to 11.
        inches.pick(11)
        assertEquals("11", inches.selectData)
        dialog.findViewById<View>(com.lornemex.ui.R.id.saveButton).performClick()
        waitFor { activity.findViewById<TextView>(R.id.heightText).text == "5 ft 11 in" }

        activity.findViewById<View>(R.id.weightLayout).performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<PickerView>(com.lornemex.ui.R.id.heightRightPicker).pick(0)
        // The lbs wheel runs 33..663: index 117 is 150.
        dialog.findViewById<PickerView>(com.lornemex.ui.R.id.heightLeftPicker).pick(117)
        dialog.findViewById<View>(com.lornemex.ui.R.id.saveButton).performClick()
        waitFor { activity.findViewById<TextView>(R.id.weightText).text == "150.0 lbs" }

        activity.findViewById<View>(R.id.startButton).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertTrue(activity.isFinishing)
        // 5 ft 11 in is 71 in, and 71 × 2.54 = 180.34 cm.
        assertEquals(180.34f, storedUser().height, 0.01f)
        // 150 lbs is expected to be stored as 67.5 kg, that is 150 × 0.45.
        assertEquals(67.5f, storedUser().weight, 0.01f)
    }
}
