/*
 * Takes the newest fix from each batch the fused provider sends, turns it into a (latitude,
 * longitude) pair, stores it on the manager and emits it.
 */
package app.location

import android.util.Log
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback
import io.reactivex.rxjava3.core.ObservableEmitter

class LocationUpdateCallback(
    val dataManager: LocationDataManager,
    val timestamp: Long,
    continuation: ObservableEmitter<Pair<Double, Double>>
) : LocationCallback() {

    val continuation: ObservableEmitter<Pair<Double, Double>> = continuation

    override fun onLocationResult(locationResult: LocationResult) {
        Log.i("LocationDataManagerImpl", "Executed location update.")
        // The locations are ordered oldest first, so lastOrNull is the newest fix. An empty batch
        // gives null, which ends up as (0.0, 0.0).
        val location = locationResult.locations.lastOrNull()
        val latitude = location?.latitude ?: 0.0
        val longitude = location?.longitude ?: 0.0
        val result = Pair(latitude, longitude)
        dataManager.lastLocation = result
        val lastLocation = dataManager.lastLocation
        if (lastLocation != null) {
            // Stores when the subscription was set up, in epoch milliseconds, not when this fix
            // was taken.
            dataManager.lastUpdateTime = timestamp
            continuation.onNext(lastLocation)
        }
    }
}
