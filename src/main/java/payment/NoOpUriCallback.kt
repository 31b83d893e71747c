/*
 * A redirect handler that ignores both the URI and the headers. UriNoOpHandler registers it.
 */
package payment

import android.net.Uri
import app.webauth.WebViewModel

class NoOpUriCallback : WebViewModel.RedirectHandler {

    override fun onRedirect(uri: Uri, headers: LinkedHashMap<*, *>) {
        // No-op
    }
}
