// Stand-in for com.jaeger.library.StatusBarUtil (not served): only the member the app calls.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;

public class StatusBarUtil {
    /**
     * Makes the status bar translucent black with the given alpha (0..255).
     */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        activity.getWindow().setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }
}
