package app.interceptor

import android.app.Application
import android.os.Build
import endpoint.ApiEnvironment
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request
import app.preferences.CommonPreferences

/**
 * Each request gets the client headers, region cookies and, for "native-app/v5" paths, an
 * httpFailure flag. A changed session id or access token found in the response headers is then
 * stored.
 */
class SessionInterceptor(
    private val rewriteHttpFailure: Boolean,
    private val context: Application,
    private val sessionStore: CommonPreferences,
    private val userAgent: String,
    private val clientConfig: ApiEnvironment
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A missing id becomes "", so the Fr-App-Session-Id header is skipped and any non-empty id
        // in the response counts as changed.
        val sessionId = sessionStore.userId ?: ""
        val platform = Build.VERSION.RELEASE
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        // The token is read before the call, so a returned Authorization value is compared with
        // the one held at send time.
        val accessToken = sessionStore.accessToken ?: ""

        val request = chain.request()
        var httpUrl = request.url

        // Only runs when enabled and the path contains "native-app/v5". A non-empty httpFailure
        // value that is already present is left as is.
        if (rewriteHttpFailure && request.url.encodedPath.contains("native-app/v5")) {
            // value of the first "httpFailure" query parameter, if any
            val httpFailure: String? = httpUrl.queryParameter("httpFailure")
            // A missing or empty value leads to httpFailure=true being added.
            if (httpFailure.isNullOrEmpty()) {
                httpUrl = httpUrl.newBuilder() // add the httpFailure query parameter
                    .addQueryParameter("httpFailure", "true")
                    .build()
            }
        }

        val requestBuilder = request.newBuilder()
        requestBuilder.header("accept", "application/json")
        requestBuilder.header("Fr-App-Platform", "Android-mobile")
        requestBuilder.header("Fr-App-Platform-Version", platform)
        requestBuilder.header("Fr-App-Version", appVersion)
        // For example, brand "x" and region "jp" give "x.jp.native-app.android".
        requestBuilder.header("X-FR-Clientid", "${clientConfig.brand}.${clientConfig.region}.native-app.android")

        requestBuilder.method(
            request.method,
            request.body
        )

        // modify the url
        requestBuilder.url(httpUrl)

        // store session into the header
        if (sessionId.isNotEmpty()) {
            requestBuilder.header("Fr-App-Session-Id", sessionId)
        }

        // getting userAgent from caller
        if (userAgent.isNotEmpty()) {
            requestBuilder.header("User-Agent", userAgent)
        }

        // Appending the cookie metadata for the client region
        when (val clientRegion = clientConfig.region) {
            "jp" -> {
                // For "jp", only the two canary environment types get a cookie, and its path
                // "/jp/" is fixed. Other "jp" environments get none.
                when (clientConfig) {
                    is ApiEnvironment.RegionalCanaryEnvironment,
                    is ApiEnvironment.SharedCanaryEnvironment -> requestBuilder.addHeader("Cookie", "marty_flag=canary;stage_flag=s4v1;path=/jp/")
                    else -> {}
                }
            }
            "us" -> {
                // For "us", every environment gets stage_flag=stage3 with path /us, and the canary
                // types add marty_flag=canary. Other regions get no cookie here.
                when (clientConfig) {
                    is ApiEnvironment.RegionalCanaryEnvironment,
                    is ApiEnvironment.SharedCanaryEnvironment -> requestBuilder.addHeader(
                        "Cookie",
                        "marty_flag=canary;stage_flag=stage3;path=/$clientRegion;SameSite=None;Secure"
                    )
                    else -> requestBuilder.addHeader("Cookie", "stage_flag=stage3;path=/$clientRegion;SameSite=None;Secure")
                }
            }
        }

        val newRequest = requestBuilder.build()
        val response = chain.proceed(newRequest)

        // Retrieve the session id and access token from response header
        val headerValue = response.header("Fr-App-Session-Id")
        val userToken = response.header("Authorization")

        // Replace the session id when response is successful
        if (!headerValue.isNullOrEmpty() && sessionId != headerValue && response.isSuccessful) {
            // When isDismissed() is true, the id is replaced only from a POST whose URL contains
            // "/devices/auth". Otherwise any differing, non-empty id replaces it once the response
            // is successful.
            if (sessionStore.isDismissed()) {
                // replace cached session id only for the device auth POST request
                if (newRequest.url.toString().contains("/devices/auth") && newRequest.method == "POST") {
                    sessionStore.setSessionId(headerValue)
                }
            } else {
                sessionStore.setSessionId(headerValue)
            }
        }

        // Unlike the session id, the token is stored regardless of response status, even when
        // empty, as long as it differs from the value read before the request.
        if (userToken != null && accessToken != userToken) {
            sessionStore.setAccessToken(userToken)
        }

        return response
    }
}
