/*
 * Permission dialog listener that opens the system location settings screen when the user accepts,
 * and does nothing on cancel or dismiss.
 */
package app.webview

import android.content.Intent
import android.provider.Settings
import app.permission.PermissionFragment

class LocationSettingsListener(private val fragment: WebFragment) :
    PermissionFragment.DismissListener {

    companion object {
        private const val REQUEST_CODE_LOCATION_SETTINGS = 1
    }

    override fun onAccepted() {
        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Started with request code 1 and no options; the outcome comes back through the
        // fragment's onActivityResult with that code.
        fragment.startActivityForResult(settingsIntent, REQUEST_CODE_LOCATION_SETTINGS, null)
    }

    override fun onCancelled() {
    }

    override fun onDismiss() {
    }
}
