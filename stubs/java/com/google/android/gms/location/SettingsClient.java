// Stand-in for Play services' location settings client (see LocationServices here): the settings
// satisfy a request while Android's location is on with the GPS or the network provider enabled;
// otherwise the check fails as one the app cannot change.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean on = LocationManagerCompat.isLocationEnabled(locationManager);
        boolean gps = on && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = on && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false,
                locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER),
                locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER), false);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
    }
}
