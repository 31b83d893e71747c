/*
 * Turns fused location updates into an RxJava stream of (latitude, longitude) pairs. Each
 * subscription checks the device's location settings for a balanced-power request every 10,000 ms.
 * When the check succeeds, LocationRequestStarter registers a LocationUpdateCallback, which emits
 * pairs and records the last pair and time in this manager's fields. The starter reads the client
 * and callback from these shared fields, so a later subscription overwrites what an earlier one
 * set. Disposing a subscription removes only that subscription's callback.
 */
package app.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import endpoint.ErrorSignals
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * [LocationFlowProvider]の実装。
 * 位置情報の更新を [locationFlow] として出力する。
 */
class LocationDataManager(
    val context: Context,
    @JvmField
    val errorSignals: ErrorSignals
) : LocationFlowProvider {

    /**
     * Set only inside a subscription, so reading it before the first subscribe throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationUpdateCallback
    var lastUpdateTime: Long = 0
    var lastLocation: Pair<Double, Double>? = null

    private var locationFlow: Observable<Pair<Double, Double>>

    init {
        // Stream built from the subscribe action, filtered by the comparer
        val source = Observable.create<Pair<Double, Double>> { emitter ->
            // The updates start once the device's location settings allow the request; a refusal
            // ends the stream with its error.
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10_000L).build()
            locationClient = LocationServices.getFusedLocationProviderClient(context)
            locationCallback = LocationUpdateCallback(this, System.currentTimeMillis(), emitter)
            // These locals hold on to this subscription's client and callback. Cancellation and
            // the success listener then act on them even after another subscription replaces the
            // fields.
            val client = locationClient
            val callback = locationCallback
            emitter.setCancellable { client.removeLocationUpdates(callback) }
            LocationServices.getSettingsClient(context)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
                .addOnSuccessListener {
                    // If the subscriber disposed before the settings result, the cancel has
                    // already run, so registering now would leave updates that nothing removes.
                    if (!emitter.isDisposed) {
                        locationClient = client
                        locationCallback = callback
                        LocationRequestStarter(this, locationRequest)(it)
                    }
                }
                .addOnFailureListener { if (!emitter.tryOnError(it)) errorSignals.errors.onNext(it) }
        }
        val keySelector = Functions.emptyConsumer<io.reactivex.rxjava3.disposables.Disposable>()
        locationFlow = source.doOnLifecycle(keySelector, Functions.EMPTY_ACTION)
    }

    override fun getLocationFlow(): Observable<Pair<Double, Double>> = locationFlow
}
