package app.store

/**
 * The device position the store search measures from. It starts empty and is available once both
 * coordinates are known.
 */
class GeoPoint {
    var latitude: Double? = null
    var longitude: Double? = null

    val isAvailable: Boolean get() = latitude != null && longitude != null
}
