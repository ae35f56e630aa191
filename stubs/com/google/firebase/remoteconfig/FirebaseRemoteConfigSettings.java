/*
 * Stand-in for Firebase, which is not served and needs Google Play services. Remote Config has no
 * server here: it serves the defaults the app sets, and a fetch completes with nothing new.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            // The interval is ignored, so negative values are not rejected as Firebase does.
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
