/*
 * Permission-dialog listener that opens the system location settings screen from the host fragment
 * when the user accepts; cancel and dismiss do nothing.
 */
package app.product3

import android.content.Intent
import android.provider.Settings
import app.permission.PermissionFragment

class LocationSettingsListener(val host: ProductFragment) : PermissionFragment.DismissListener {
  override fun onAccepted() {
    // The result comes back to the host fragment under request code 101.
    host.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                101, null)
  }

  override fun onCancelled() {
  }

  override fun onDismiss() {
  }
}
