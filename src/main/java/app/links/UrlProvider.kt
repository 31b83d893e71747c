/*
 * Supplies registration, registry and callback URIs, random strings and the authorize URI.
 */
package app.links

import android.net.Uri

interface UrlProvider {
    val registrationCompleteUrl: Uri
    val registryUrl: Uri
    val callbackUrl: Uri

    fun createRandomString(length: Int): String
    fun getAuthorizeUrl(state: String, codeVerifier: String): Uri
}
