/*
 * Registers a new DefaultRedirectHandler for each received URI. Any handler already registered for
 * that URI is replaced.
 */
package app.webauth

import android.net.Uri

internal class RedirectUriHandler(val target: WebViewModel) : (Uri) -> Unit {
    override fun invoke(value: Uri) {
        target.registerRedirect(
            uri = value,
            handler = DefaultRedirectHandler(target)
        )
    }
}
