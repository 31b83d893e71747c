package app.async

/**
 * Supplies the device description that goes into the device hash.
 */
interface DeviceNameProvider {
    fun getDeviceInfo(): String
}
