/*
 * Holds a latitude and longitude pair with fixed default coordinates.
 */
package app.store

data class Point(
    val lat: Double = 37.785834,
    val lon: Double = -122.406417
)
