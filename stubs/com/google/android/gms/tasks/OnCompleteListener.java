/*
 * Stand-in for Firebase, which is not served and needs Google Play services. Remote Config has no
 * server here: it serves the defaults the app sets, and a fetch completes with nothing new.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
