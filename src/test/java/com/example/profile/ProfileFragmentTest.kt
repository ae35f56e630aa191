/*
 * Opens the profile tab of MainActivity and drives its rows: the gender and height/weight dialogs
 * that save to the user store, the language picker that switches locale and restarts MainActivity,
 * the privacy page and the step-goal dialog. The user is read fresh through the router on every
 * access, so assertions see what the saves wrote. Helpers locate a row as the parent of its arrow
 * image and take the row's value from its first BoldTextView child.
 */
package com.example.profile

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.lornemex.ui.BoldTextView
import android.webkit.WebView
import android.widget.TextView
import com.example.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lornemex.common.bean.UserInfo
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.ui.view.PickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import router.RouteNavigator
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    /**
     * A getter, not a stored value: each read fetches the current user from the routed service,
     * and the !! fails the test at once if no user is stored.
     */
    private val user: UserInfo
        get() = (RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService).getUserInfoById()!!

    private fun openProfile(): View {
        // Selecting the tab only schedules the fragment change, so the looper is idled before the
        // fragment's view is fetched; requireView throws if that view does not exist yet.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(com.example.main.R.id.bottomNavigationView).selectedItemId = com.example.main.R.id.menu_profile
        idle()
        return activity.supportFragmentManager.fragments.first { it is ProfileFragment }.requireView()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the check holds (saves run on IO threads). */
    private fun waitFor(check: () -> Boolean) {
        // Five-second deadline; the final assertTrue fails the test if the check never held.
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertTrue(check())
    }

    /** The row holding the arrow goId. */
    private fun row(root: View, goId: Int) = root.findViewById<View>(goId).parent as ViewGroup

    /** The value a row shows. */
    private fun value(root: View, goId: Int) = row(root, goId).children.first { it is BoldTextView }.let { (it as TextView).text.toString() }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun genderChangeToWomanIsShownAndSaved() {
        val root = openProfile()
        assertEquals(user.userId, root.findViewById<TextView>(R.id.userIdText).text.toString())
        // A fresh user shows Male before any change.
        assertEquals("Male", value(root, R.id.goImage))

        row(root, R.id.goImage).performClick()
        val dialog = latestDialog()
        dialog.findViewById<View>(R.id.womanImage).performClick()
        dialog.findViewById<View>(R.id.saveButton).performClick()
        // The save runs off the main thread, so the test waits for the dialog to close before
        // reading the store.
        waitFor { !dialog.isShowing }

        // After saving the woman choice, the stored sex is 1 and the row reads Female.
        assertEquals(1, user.sex)
        assertEquals("Female", value(root, R.id.goImage))
    }

    @Test
    fun heightAndWeightRowsSaveThroughThePickers() {
        val root = openProfile()
        row(root, R.id.heightGoImage).performClick()
        var dialog = latestDialog()
        // The cm wheel runs 10..300: index 170 is 180 cm.
        dialog.findViewById<PickerView>(com.lornemex.ui.R.id.heightLeftPicker).setSelected(170)
        dialog.findViewById<View>(com.lornemex.ui.R.id.saveButton).performClick()
        // The row shows one decimal plus the unit, so 180 appears as "180.0cm".
        waitFor { value(root, R.id.heightGoImage) == "180.0cm" }

        row(root, R.id.weightGoImage).performClick()
        dialog = latestDialog()
        // The kg wheel starts on 70 and the decimal wheel on 0.
        assertEquals("70", dialog.findViewById<PickerView>(com.lornemex.ui.R.id.heightLeftPicker).selectData)
        // Saving the weight wheels without moving them keeps 70 and 0, giving 70.0kg.
        dialog.findViewById<View>(com.lornemex.ui.R.id.saveButton).performClick()
        waitFor { value(root, R.id.weightGoImage) == "70.0kg" }
        // Both saves reach the store as floats: 180 for height and 70 for weight.
        assertEquals(180f, user.height)
        assertEquals(70f, user.weight)
    }

    @Test
    fun deutschSetsTheGermanLocaleAndRestartsTheMainScreen() {
        val root = openProfile()
        row(root, R.id.languageGoImage).performClick()
        val dialog = latestDialog()
        val picker = dialog.findViewById<PickerView>(R.id.pickView)
        // The picker starts on the language that Save keeps when it is not moved.
        assertEquals("English", picker.selectData)
        // notifyListener is called after setSelected so that the dialog receives index 3 as its
        // choice before Save.
        picker.setSelected(3)
        picker.notifyListener()
        dialog.findViewById<View>(R.id.saveButton).performClick()

        // Both the JVM default locale and the application resources' configuration must switch to
        // German.
        assertEquals(Locale.GERMANY, Locale.getDefault())
        assertEquals(Locale.GERMANY, root.context.applicationContext.resources.configuration.locales[0])
        val restart = shadowOf(root.context.applicationContext as android.app.Application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Masking with the flag checks only CLEAR_TASK, so other flags on the restart intent do
        // not affect the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun clauseRowOpensThePrivacyPageWhichLoadsItsAddress() {
        val root = openProfile()
        row(root, R.id.clauseGoImage).performClick()
        val intent = shadowOf(root.context.applicationContext as android.app.Application).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)

        // The started intent is reused to build PrivacyActivity, so the page gets whatever extras
        // the row sent; its WebView's last loaded URL is then checked.
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        val webView = privacy.findViewById<WebView>(R.id.webView)
        assertEquals("https://apps.example/privacy/index.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun stepGoalRowOpensTheHomeStepGoalDialog() {
        val root = openProfile()
        row(root, R.id.stepGoalGoImage).performClick()
        val dialog = latestDialog()
        // The profile's step-goal row opens the home module's StepGoalDialog and shows it.
        assertTrue(dialog is com.example.home.dialog.StepGoalDialog && dialog.isShowing)
    }
}
