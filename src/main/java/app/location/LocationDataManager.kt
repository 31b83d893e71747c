package app.location

import android.content.Context
import app.factory.ClientFactory
import app.support.SharedLambda
import com.google.android.gms.location.FusedLocationProviderClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * [LocationFlowProvider]の実装。
 * 位置情報の更新を [locationFlow] として出力する。
 */
class LocationDataManager(
    val context: Context,
    val clientFactory: ClientFactory
) : LocationFlowProvider {

    /**
     * Both must be assigned before LocationRequestStarter runs. Reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationUpdateCallback
    var lastUpdateTime: Long = 0
    /**
     * Stays null and lastUpdateTime stays 0 until the first callback arrives.
     */
    var lastLocation: Pair<Double, Double>? = null

    var locationFlow: Observable<Pair<Double, Double>>

    init {
        // Stream built from the subscribe action, filtered by the comparer
        val subscribeAction = SharedLambda(8, this)
        val source = Observable.create(subscribeAction)
        val comparer = LocationLambda(0, this)
        val keySelector = Functions.emptyConsumer()
        locationFlow = source.doOnLifecycle(keySelector, comparer)
    }

    override fun getLocationFlow(): Observable<Pair<Double, Double>> = locationFlow
}
