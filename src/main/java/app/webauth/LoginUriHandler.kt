/*
 * Passes the string form of each received URI to the view model's emitLoginUri.
 */
package app.webauth

import android.net.Uri

internal class LoginUriHandler(
    val viewModel: WebViewModel,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        viewModel.emitLoginUri(uri.toString())
    }
}
