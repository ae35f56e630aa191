package flash

/**
 * What FlickerTask and SosThread drive: each lit phase calls an open method, each dark phase the
 * matching close method.
 */
interface FlashCallback {
    /**
     * FlickerTask calls these on the main thread, open first, then alternating with close.
     */
    fun openFlickerFlash()
    fun closeFlickerFlash()
    fun openAllFlickerFlash()
    fun closeAllFlickerFlash()
    fun openSOSFlash()
    fun closeSOSFlash()
    fun openWarningFlash()
    fun closeWarningFlash()
}
