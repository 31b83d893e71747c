/*
 * Action that answers any pending file chooser callback with null and then opens this app's
 * details screen in system settings.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(private val fragment: WebFragment) : () -> Unit {

    override fun invoke() {
        // Cancel the pending callback before opening the app settings
        fragment.filePathCallback?.onReceiveValue(null)
        // Cleared so the same callback cannot be answered a second time.
        fragment.filePathCallback = null

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package: URI built from the activity's package name selects this app's page.
        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        fragment.startActivity(intent)
    }

}
