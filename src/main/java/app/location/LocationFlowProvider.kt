package app.location

/**
 * Contract for location flow providers.
 */
interface LocationFlowProvider {
    /**
     * Returns a flow of location coordinates as latitude/longitude pairs.
     * @return Flow emitting location updates
     */
    fun getLocationFlow(): cp.j_2<Pair<Double, Double>>
}
