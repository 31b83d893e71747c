/*
 * Joins the build brand, model and manufacturer, space-separated, as input to device hashing.
 */
package app.async

import android.os.Build

class DeviceInfoSource : DeviceNameProvider {

    override fun getDeviceInfo(): String {
        return "${Build.BRAND} ${Build.MODEL} ${Build.MANUFACTURER}"
    }
}
