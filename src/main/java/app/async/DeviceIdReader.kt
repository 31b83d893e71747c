/*
 * Supplies the id that DeviceAuthRepositoryImpl stores as login hash and hashes.
 */
package app.async

interface DeviceIdReader {

    fun getDeviceId(): String
}
