// Stand-in for Play services' LocationServices (play-services-location, which is served): the served
// class builds its clients on Google Play services, a device service that cannot run here. It replaces
// that class, FusedLocationProviderClient and SettingsClient (the members the app calls); they answer
// from Android's own LocationManager. The library's request, callback, result and settings classes stay.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
