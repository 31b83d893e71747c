/*
 * Maps brand strings to the code that DeviceIdResolver puts into device ids.
 */
package app.async

enum class BrandCode(val brand: String, val code: String) {

    UQ("uq", "1"),
    PLST("pl", "2"),
    OTHER("", "0");

    companion object
}
