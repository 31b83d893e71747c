/*
 * Builds account web URIs from the environment's host and the region and locale settings, plus the
 * OAuth authorize URI used with PKCE. The caller's code verifier is SHA-256 hashed and base64url
 * encoded without padding to form the code challenge. Each call also adds a fresh random nonce.
 * The environment's API version chooses which base URL and path layout the authorize URI uses.
 */
package app.links

import android.net.Uri
import android.util.Base64
import api.client.LocaleProvider
import endpoint.ApiEnvironment
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import okio.ByteString.Companion.encodeUtf8

class UrlProviderImpl(
    private val callbackScheme: String,
    private val config: ApiEnvironment,
    private val regionSettings: LocaleProvider
) : UrlProvider {

    override val registrationCompleteUrl: Uri
        get() = Uri.Builder().scheme("https")
            .authority(config.getHost(false))
            .appendEncodedPath("${regionSettings.region}/${regionSettings.locale}/account/registry/complete")
            .build()

    /**
     * Each segment goes through appendPath, so it is percent-encoded, whereas
     * registrationCompleteUrl appends region and locale inside one already-encoded path.
     */
    override val registryUrl: Uri
        get() = Uri.Builder().scheme("https")
            .authority(config.getHost(false))
            .appendPath(regionSettings.region)
            .appendPath(regionSettings.locale)
            .appendPath("account").appendPath("registry")
            .appendQueryParameter("_fr", "android")
            .build()

    override val callbackUrl: Uri
        get() = Uri.Builder()
            .scheme(callbackScheme).authority("login").path("callback")
            .appendQueryParameter("state", "")
            .appendQueryParameter("code", "")
            .build()

    /**
     * Draws length random bytes, base64url encodes them and strips line breaks and padding, so the
     * result is longer than length; for example, 33 bytes give 44 characters.
     */
    override fun createRandomString(length: Int): String {
        val random = SecureRandom()
        val bytes = ByteArray(length).also { random.nextBytes(it) }
        return Base64
            .encode(
                bytes,
                Base64.URL_SAFE
            ).toString(StandardCharsets.UTF_8)
            .replace("\n", "").replace("=", "")
    }

    override fun getAuthorizeUrl(state: String, codeVerifier: String): Uri {
        // V2 builds on the root URL with region, the native-app v5 path and locale as path
        // segments. Any other version builds on the native-app URL with brand and region, and
        // passes locale as a query parameter.
        return if (config.version == ApiEnvironment.ApiVersion.V2) {
            val codeChallenge = codeVerifier.encodeUtf8().sha256().base64Url().replace("=", "")
            val nonce = createRandomString(33)
            val authRootUrl = Uri.parse(config.getRootUrl())
            Uri.Builder()
                .scheme(authRootUrl.scheme)
                .authority(authRootUrl.authority)
                .appendPath(regionSettings.region)
                .appendEncodedPath("api/native-app/v5")
                .appendPath(regionSettings.locale)
                .appendPath("connect")
                .appendQueryParameter("codeChallenge", codeChallenge)
                .appendQueryParameter("nonce", nonce)
                .appendQueryParameter("state", state)
                .build()
        } else {
            val codeChallenge = codeVerifier.encodeUtf8().sha256().base64Url().replace("=", "")
            val nonce = createRandomString(33)
            val authRootUrl = Uri.parse(config.getNativeAppUrl())
            Uri.Builder()
                .scheme(authRootUrl.scheme)
                .authority(authRootUrl.authority)
                .appendEncodedPath(authRootUrl.encodedPath?.substring(1))
                .appendPath(regionSettings.brand)
                .appendPath(regionSettings.region)
                .appendPath("accounts")
                .appendPath("oauth")
                .appendQueryParameter("codeChallenge", codeChallenge)
                .appendQueryParameter("nonce", nonce)
                .appendQueryParameter("state", state)
                .appendQueryParameter("locale", regionSettings.locale)
                .build()
        }
    }
}
