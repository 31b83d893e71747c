package app.webauth

import android.net.Uri
import app.links.UrlProvider
import io.reactivex.rxjava3.core.Single

/**
 * The sign-in a web page's account link starts: the authorize page, with a fresh state and PKCE
 * code verifier each time, and the app's callback URI the sign-in redirects back to.
 */
class AccountLinkSource(private val urlProvider: UrlProvider) {
    var state: String = ""
        private set

    var codeVerifier: String = ""
        private set

    fun fetchLoginUri(): Single<Uri> = Single.fromCallable {
        state = urlProvider.createRandomString(32)
        codeVerifier = urlProvider.createRandomString(64)
        urlProvider.getAuthorizeUrl(state, codeVerifier)
    }

    fun fetchRedirectUri(): Single<Uri> = Single.fromCallable { urlProvider.callbackUrl }
}
