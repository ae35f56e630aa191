package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: Robolectric is the host. Android's part only: the application is created from the
 * manifest, its launcher activity is started, and the main looper runs; each activity the app
 * opens is started in turn. Every screen is printed and saved as target/screens/N-Name.png.
 * Run with: mvn -B test -Dtest=StartApp  (left out of the plain test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var shown = 0
        // Stops after 10 screens, so an app that keeps opening activities still ends.
        while (intent != null && shown < 10) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shown++
            println("Shown: ${type.name}")
            intent = null
            // Each screen gets up to 300 rounds of about 10 ms each, some 3 s, to open the next
            // activity.
            for (turn in 0 until 300) {
                shadowOf(Looper.getMainLooper()).idle()
                // The first picture shows the screen after one looper run.
                if (turn == 0) save(activity, shown)
                // nextStartedActivity hands out each started intent only once, so it is read every
                // round.
                intent = shadowOf(app).nextStartedActivity
                if (intent != null) break
                Thread.sleep(10)
            }
            // A screen that opened nothing is saved again once settled, overwriting its first
            // picture under the same name.
            if (intent == null) save(activity, shown)
        }
    }

    private fun save(activity: Activity, index: Int) {
        val view = activity.window.decorView
        // createBitmap throws on a zero width or height, as a window not yet laid out has.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$index-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved: ${file.path}")
    }
}
