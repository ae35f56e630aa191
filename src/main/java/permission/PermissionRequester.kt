/*
 * Builds a runtime permission request for a FragmentActivity and reports the answer as granted and
 * denied lists. request registers a result launcher in the activity's registry under a fresh key
 * and launches the multiple-permission contract. In the callback, each requested permission is
 * sorted by the result or by its current grant state.
 */
package permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions: PermissionRequester.with(activity).permissions(...).request(callback).
 */
class PermissionRequester private constructor(private val activity: FragmentActivity) {
    private var permissions: List<String> = emptyList()

    fun permissions(vararg permissions: String): PermissionRequester {
        // Replaces any earlier list rather than adding to it.
        this.permissions = permissions.toList()
        return this
    }

    /**
     * Answers at once when every permission is already granted, otherwise after the system dialog.
     */
    fun request(callback: PermissionCallback) {
        // The counter gives each request its own key, such as permission_request_0 and then
        // permission_request_1, so two requests never share one registry entry.
        val key = "permission_request_" + nextRequest++
        val launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = permissions.filter { result[it] == true || isGranted(activity, it) }.toMutableList()
            val denied = permissions.filterNot { it in granted }.toMutableList()
            // Both callbacks can run for one request. With CAMERA granted and LOCATION denied,
            // onGranted gets [CAMERA] with allGranted false, and then onDenied gets [LOCATION].
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // doNotAskAgain is true only when none of the denied permissions should show a
                // rationale.
                callback.onDenied(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        private var nextRequest = 0

        @JvmStatic
        fun with(activity: FragmentActivity): PermissionRequester = PermissionRequester(activity)

        /**
         * Opens the app's page in the system settings, where the permissions can be granted.
         */
        @JvmStatic
        fun openSettings(context: Context, permissions: MutableList<String>) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        private fun isGranted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
