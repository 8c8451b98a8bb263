// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight (play-services-basement, not on the
// build's classpath): this build carries no Google Play services, so it always answers that they are missing.
package com.google.android.gms.common;

import android.content.Context;

import androidx.annotation.NonNull;

public class GoogleApiAvailabilityLight {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    @NonNull
    public static GoogleApiAvailabilityLight getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(@NonNull Context context, int minApkVersion) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
