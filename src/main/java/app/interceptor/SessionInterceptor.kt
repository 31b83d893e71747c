package app.interceptor

import android.app.Application
import android.os.Build
import endpoint.ApiEnvironment
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.internal.http.RealInterceptorChain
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
        val sessionId = sessionStore.getUserId() ?: ""
        val platform = Build.VERSION.RELEASE
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // The token is read before the call, so a returned Authorization value is compared with
        // the one held at send time.
        val accessToken = sessionStore.getAccessToken() ?: ""

        val realChain = chain as RealInterceptorChain

        val request = realChain.e
        var httpUrl = request.a

        // Only runs when enabled and the path contains "native-app/v5". A non-empty httpFailure
        // value that is already present is left as is.
        if (rewriteHttpFailure && request.a.h().path.contains("native-app/v5")) {
            // value of the first "httpFailure" query parameter, if any
            var httpFailure: String? = null
            val queryNamesAndValues = httpUrl.g
            if (queryNamesAndValues != null) {
                // Entries alternate name and value, so stepping by 2 visits the names and i + 1
                // holds the matching value. The first match wins.
                for (i in 0 until queryNamesAndValues.size step 2) {
                    if ("httpFailure" == queryNamesAndValues[i]) {
                        httpFailure = queryNamesAndValues[i + 1]
                        break
                    }
                }
            }
            // A missing or empty value leads to httpFailure=true being added.
            if (httpFailure.isNullOrEmpty()) {
                httpUrl = httpUrl.f() // add the httpFailure query parameter
                    .a("httpFailure", "true")
                    .b()
            }
        }

        val requestBuilder = Request.Builder(request)
        requestBuilder.c("accept", "application/json")
        requestBuilder.c("Fr-App-Platform", "Android-mobile")
        requestBuilder.c("Fr-App-Platform-Version", platform)
        requestBuilder.c("Fr-App-Version", appVersion)
        // For example, brand "x" and region "jp" give "x.jp.native-app.android".
        requestBuilder.c("X-FR-Clientid", "${clientConfig.brand}.${clientConfig.region}.native-app.android")

        requestBuilder.d(
            request.b,
            request.d
        )

        // modify the url
        requestBuilder.a = httpUrl

        // store session into the header
        if (sessionId.isNotEmpty()) {
            requestBuilder.c("Fr-App-Session-Id", sessionId)
        }

        // getting userAgent from caller
        if (userAgent.isNotEmpty()) {
            requestBuilder.c("User-Agent", userAgent)
        }

        // Appending the cookie metadata for the client region
        when (val clientRegion = clientConfig.region) {
            "jp" -> {
                // For "jp", only the two canary environment types get a cookie, and its path
                // "/jp/" is fixed. Other "jp" environments get none.
                when (clientConfig) {
                    is ApiEnvironment.RegionalCanaryEnvironment,
                    is ApiEnvironment.QuameNixCanaryEnvironment -> requestBuilder.a("Cookie", "marty_flag=canary;stage_flag=s4v1;path=/jp/")
                    else -> {}
                }
            }
            "us" -> {
                // For "us", every environment gets stage_flag=stage3 with path /us, and the canary
                // types add marty_flag=canary. Other regions get no cookie here.
                when (clientConfig) {
                    is ApiEnvironment.RegionalCanaryEnvironment,
                    is ApiEnvironment.QuameNixCanaryEnvironment -> requestBuilder.a(
                        "Cookie",
                        "marty_flag=canary;stage_flag=stage3;path=/$clientRegion;SameSite=None;Secure"
                    )
                    else -> requestBuilder.a("Cookie", "stage_flag=stage3;path=/$clientRegion;SameSite=None;Secure")
                }
            }
        }

        val newRequest = requestBuilder.b()
        val response = realChain.a(newRequest)

        // Retrieve the session id and access token from response header
        val headerValue = response.y.f("Fr-App-Session-Id")
        val userToken = response.y.f("Authorization")

        // Replace the session id when response is successful
        if (!headerValue.isNullOrEmpty() && sessionId != headerValue && response.c()) {
            // When isDismissed() is true, the id is replaced only from a POST whose URL contains
            // "/devices/auth". Otherwise any differing, non-empty id replaces it once response.c()
            // holds.
            if (sessionStore.isDismissed()) {
                // replace cached session id only for the device auth POST request
                if (newRequest.a.i.contains("/devices/auth") && newRequest.b == "POST") {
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
