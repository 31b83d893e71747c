/*
 * Handles the answer to a permission prompt. On accept it opens the system location source
 * settings from the fragment; cancel and dismiss do nothing.
 */
package app.store2

import android.content.Intent
import android.provider.Settings
import app.permission.PermissionFragment

class LocationSettingsListener(val fragment: StoreListFragment) : PermissionFragment.DismissListener {

    override fun onCancelled() {
        // Not Used
    }

    override fun onDismiss() {
        // Not Used
    }

    override fun onAccepted() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        fragment.startActivity(intent)
    }


}
