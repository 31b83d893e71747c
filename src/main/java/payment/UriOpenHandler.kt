/*
 * Registers the given URI with a PaymentRedirectHandler built from the same repository.
 */
package payment

import android.net.Uri

class UriOpenHandler(private val presenter: SettingsRepositoryImpl) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        presenter.registerRedirect(uri, PaymentRedirectHandler(presenter))
    }
}
