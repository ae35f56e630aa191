/*
 * Static wrappers that send error, warning and info messages to Android's Log, all under one
 * shared tag.
 */
package app.startup;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Library-scoped, so lint flags any use from outside the library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class StartupLogger {
    public static final String TAG = "StartupLogger";
    public static final boolean DEBUG = false;
    public static void logError(@NonNull String message, @Nullable Throwable e) {
        Log.e(TAG, message, e);
    }
    public static void logWarning(@NonNull String message) {
        Log.w(TAG, message);
    }
    public static void logInfo(@NonNull String message) {
        Log.i(TAG, message);
    }
}
