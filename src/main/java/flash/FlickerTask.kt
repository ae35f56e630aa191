package flash

import android.os.Handler
import android.os.Looper

/**
 * Flicker: lights at once, then alternates openFlickerFlash / closeFlickerFlash every interval ms
 * (firstTime at the start, then whatever setInterval gave) on the main thread. After
 * stopFlicker no callback runs.
 */
class FlickerTask(firstTime: Int, private val callback: FlashCallback) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Volatile because setInterval may come from another thread while step reads it on the main
     * thread.
     */
    @Volatile
    private var interval: Long = firstTime.toLong()
    private var lit = false
    private var running = false

    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            lit = !lit
            if (lit) callback.openFlickerFlash() else callback.closeFlickerFlash()
            handler.postDelayed(this, interval)
        }
    }

    fun startFlicker() {
        // A second start would post step twice and flash at double rate.
        if (running) return
        running = true
        handler.post(step)
    }

    fun stopFlicker() {
        running = false
        // running = false also stops a step already taken off the queue; the light is left in
        // whatever phase it was.
        handler.removeCallbacks(step)
    }

    /** Takes effect from the next phase on; 0 or less is ignored. */
    fun setInterval(time: Long) {
        if (time > 0) interval = time
    }
}
