/*
 * Stand-in for Firebase, which is not served and needs Google Play services. Remote Config has no
 * server here: it serves the defaults the app sets, and a fetch completes with nothing new.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            // Unlike Firebase, this needs no options from resources, so it never returns null.
            defaultApp = new FirebaseApp(context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    public static synchronized void clearInstancesForTest() {
        defaultApp = null;
    }

    public Context getApplicationContext() {
        return context;
    }
}
