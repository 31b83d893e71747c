/*
 * Permission dialog listener that answers a WebView geolocation prompt for a single origin once
 * the dialog is dismissed.
 */
package app.webview

import android.webkit.GeolocationPermissions
import app.permission.PermissionFragment
import app.ui.isConnected

class GeolocationPromptListener(
    private val callback: GeolocationPermissions.Callback,
    private val origin: String,
    private val fragment: WebFragment,
) : PermissionFragment.DismissListener {

    override fun onAccepted() {
    }

    override fun onCancelled() {
    }

    override fun onDismiss() {
        val allowed = fragment.isConnected()
        // Location is allowed only when the fragment is connected. Passing false for retain means
        // the answer is not remembered.
        callback.invoke(origin, allowed, false)
    }
}
