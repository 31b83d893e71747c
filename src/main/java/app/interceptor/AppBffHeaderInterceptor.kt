/*
 * Decorates each request with app-identity, session and subscription headers read from
 * CommonPreferences, then writes cookies, a changed session id and a changed access token from the
 * response back into that store.
 */
package app.interceptor

import android.app.Application
import android.os.Build
import android.util.Log
import app.preferences.CommonPreferences
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request

class AppBffHeaderInterceptor(private val context: Application, private val sessionStore: CommonPreferences,
                              private val userAgent: String) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val sessionId = sessionStore.userId.orEmpty()
    val androidOsVersion = Build.VERSION.RELEASE
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    val token = sessionStore.accessToken.orEmpty()
    val subscription = sessionStore.linkageSub

    val originalRequest = chain.request()
    val requestBuilder = originalRequest.newBuilder()

    // Fr-App-Session-Id and Fr-App-Sub are added only when their stored values are non-empty,
    // while Fr-App-Sub-Enabled is always true.
    val request = requestBuilder
        .header("accept", "application/json")
        .header("Fr-App-Platform", "Android-mobile")
        .header("Fr-App-Platform-Version", androidOsVersion)
        .header("Fr-App-Version", versionName)
        .method(originalRequest.method, originalRequest.body)
        .also { if (sessionId.isNotEmpty()) it.header("Fr-App-Session-Id", sessionId) }
        .header("Fr-App-Sub-Enabled", "true")
        .also { if (subscription.isNotEmpty()) it.header("Fr-App-Sub", subscription) }
        .also { if (userAgent.isNotEmpty()) it.header("User-Agent", userAgent) }
        .build()

    val response = chain.proceed(request)

    val resultSessionId = response.header("Fr-App-Session-Id")
    val resultToken = response.header("Authorization")
    // Several Set-Cookie headers are joined, e.g. a=1 and b=2 become a=1;b=2; with none, nothing
    // is stored.
    val resultCookies = response.headers("Set-Cookie").takeIf { it.isNotEmpty() }?.joinToString(";")
    if (!resultCookies.isNullOrEmpty()) {
      Log.d(TAG, "cookies received")
      sessionStore.setCookie(resultCookies)
    }
    // A new session id is saved only from a successful response; once the store reports dismissed,
    // only a POST whose URL contains /devices/auth may replace it.
    if (!resultSessionId.isNullOrEmpty() && sessionId != resultSessionId && response.isSuccessful) {
      if (!sessionStore.isDismissed()) {
        sessionStore.setSessionId(resultSessionId)
      } else if (request.url.toString().contains("/devices/auth") && request.method == "POST") {
        sessionStore.setSessionId(resultSessionId)
      }
    }

    // Unlike the session id, the token is updated from any response status.
    if (resultToken != null && token != resultToken) {
      sessionStore.setAccessToken(resultToken)
    }

    return response
  }

  companion object {
    private const val TAG = "AppBffHeaderInterceptor"
  }

}
