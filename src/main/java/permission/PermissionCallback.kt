package permission

/**
 * The answer to a PermissionRequester request.
 */
interface PermissionCallback {
    /**
     * permissions are the granted ones; allGranted tells whether every requested one was.
     */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /**
     * permissions are the denied ones; doNotAskAgain is true once the system won't ask again.
     */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean)
}
