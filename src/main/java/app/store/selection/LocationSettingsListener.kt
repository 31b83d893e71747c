/*
 * Dismiss callbacks for a permission prompt: accepting opens the system location-source settings
 * screen from the given fragment, while cancel and dismiss do nothing.
 */
package app.store.selection

import android.content.Intent
import android.provider.Settings
import app.permission.PermissionFragment

class LocationSettingsListener(private val fragment: StoreSelectionFragment) : PermissionFragment.DismissListener {

    override fun onAccepted() {
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun onCancelled() {

    }

    override fun onDismiss() {

    }
}
