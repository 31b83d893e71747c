/*
 * Registers the given URI with a NoOpUriCallback, so its redirects do nothing.
 */
package payment

import android.net.Uri

class UriNoOpHandler(private val presenter: SettingsRepositoryImpl) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        presenter.registerRedirect(uri, NoOpUriCallback())
    }
}
