package flash

import android.os.Handler
import android.os.Looper

/**
 * SOS in Morse (··· −−− ···), repeated until stopSos. The thread keeps the timing; each phase is
 * handed to the main thread, where openSOSFlash / closeSOSFlash run unless stopSos came first.
 */
class SosThread(private val callback: FlashCallback) : Thread("SosThread") {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Written by stopSos on the main thread and read by this thread.
     */
    @Volatile
    private var stopped = false

    override fun run() {
        try {
            while (!stopped) {
                // Each letter is three lit phases of one length: S uses DOT, O uses DASH.
                for (letter in arrayOf(DOT, DASH, DOT)) {
                    for (i in 0 until 3) {
                        phase(true, letter)
                        // Inside a letter the dark gap is one unit, 200 ms; after the third phase
                        // it is LETTER_GAP, 600 ms.
                        phase(false, if (i < 2) UNIT else LETTER_GAP)
                    }
                }
                // The last letter already waited LETTER_GAP, so this tops it up to WORD_GAP: 1400
                // - 600 = 800 ms.
                sleep(WORD_GAP - LETTER_GAP)
            }
        } catch (e: InterruptedException) {
            // stopSos
        }
    }

    private fun phase(lit: Boolean, time: Long) {
        // Ends run through the catch even when stopSos came between two sleeps.
        if (stopped) throw InterruptedException()
        handler.post {
            // Checked again on the main thread, so a phase posted just before stopSos is dropped.
            if (!stopped) {
                if (lit) callback.openSOSFlash() else callback.closeSOSFlash()
            }
        }
        sleep(time)
    }

    /** Must be called on the main thread: no callback runs after it returns. */
    fun stopSos() {
        stopped = true
        // Wakes the current sleep at once rather than after up to 800 ms.
        interrupt()
    }

    companion object {
        const val UNIT = 200L
        const val DOT = UNIT
        const val DASH = 3 * UNIT
        const val LETTER_GAP = 3 * UNIT
        const val WORD_GAP = 7 * UNIT
    }
}
