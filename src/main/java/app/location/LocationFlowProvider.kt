package app.location

import io.reactivex.rxjava3.core.Observable

/**
 * Contract for location flow providers.
 */
interface LocationFlowProvider {
    /**
     * Returns a flow of location coordinates as latitude/longitude pairs.
     * @return Flow emitting location updates
     */
    fun getLocationFlow(): Observable<Pair<Double, Double>>
}
