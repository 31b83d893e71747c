/*
 * OkHttp interceptor that adds fixed app, platform and client headers plus region and stage
 * cookies to every request, then proceeds and inspects the response. The access token is read from
 * sessionStore before the call and written back afterwards only when the response carries a
 * different Authorization value.
 */
package app.interceptor

import android.app.Application
import android.os.Build
import endpoint.ApiEnvironment
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request
import app.preferences.CommonPreferences

class HeaderInterceptor(
    private val context: Application,
    private val sessionStore: CommonPreferences,
    private val userAgent: String,
    private val clientConfig: ApiEnvironment
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val platform = Build.VERSION.RELEASE
        // A null versionName becomes an empty header value instead of failing.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        val accessToken = sessionStore.accessToken ?: ""
        val region = sessionStore.region ?: ""

        val request = chain.request()
        val requestBuilder = request.newBuilder()
        requestBuilder.header("accept", "application/json")
        requestBuilder.header("Fr-App-Platform", "Android-mobile")
        requestBuilder.header("Fr-App-Platform-Version", platform)
        requestBuilder.header("Fr-App-Version", appVersion)
        // For brand b and region us this yields b.us.native-app.android.
        requestBuilder.header("X-FR-Clientid", "${clientConfig.brand}.${clientConfig.region}.native-app.android")
        // Set with header() so it replaces any incoming Cookie; the addHeader calls below then
        // append further Cookie entries.
        requestBuilder.header("Cookie", region)

        requestBuilder.method(
            request.method,
            request.body
        )

        // getting userAgent from caller
        if (userAgent.isNotEmpty()) {
            // Only a non-empty caller value replaces the request's User-Agent.
            requestBuilder.header("User-Agent", userAgent)
        }

        // Appending the cookie metadata for the client region
        when (val clientRegion = clientConfig.region) {
            "jp" -> {
                // In jp only the two canary environments add a cookie, and regions other than jp
                // and us add none.
                when (clientConfig) {
                    is ApiEnvironment.RegionalCanaryEnvironment,
                    is ApiEnvironment.SharedCanaryEnvironment -> requestBuilder.addHeader("Cookie", "marty_flag=canary;stage_flag=s4v1;path=/jp/")
                    else -> {}
                }
            }
            "us" -> {
                // With region us the cookie path becomes /us, and canary environments additionally
                // send marty_flag.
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

        val response = chain.proceed(requestBuilder.build())

        // Retrieve the access token from response header
        val userToken = response.header("Authorization")

        // A missing header keeps the stored token, and an equal one skips the write.
        if (userToken != null && accessToken != userToken) {
            sessionStore.setAccessToken(userToken)
        }

        return response
    }
}
