/*
 * Registers the manager's current callback with the manager's current client for the given
 * request, once the settings check has passed.
 */
package app.location

import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse

class LocationRequestStarter(
    val dataManager: LocationDataManager,
    val locationRequest: LocationRequest
) : Function1<LocationSettingsResponse, Unit> {

    override fun invoke(response: LocationSettingsResponse) {
        val locationClient = dataManager.locationClient
        val locationUpdateCallback = dataManager.locationCallback

        // Updates are delivered on this thread's Looper. When called from the settings success
        // listener, this is the main thread.
        val looper = Looper.myLooper() ?: throw IllegalStateException()
        locationClient.requestLocationUpdates(locationRequest, locationUpdateCallback, looper)
    }
}
