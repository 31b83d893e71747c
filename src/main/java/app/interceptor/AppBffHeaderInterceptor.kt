package app.interceptor

import android.app.Application
import android.os.Build
import android.util.Log
import app.preferences.CommonPreferences
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.internal.http.RealInterceptorChain

class AppBffHeaderInterceptor(private val context: Application, private val sessionStore: CommonPreferences,
                              private val userAgent: String) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // A missing user id or token becomes an empty string, so the comparisons below need no null
    // checks.
    val sessionId = sessionStore.getUserId().orEmpty()
    val androidOsVersion = Build.VERSION.RELEASE
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    val token = sessionStore.getAuthorization().orEmpty()
    val subscription = sessionStore.getVersion()

    val originalRequest = (chain as RealInterceptorChain).e
    val requestBuilder = Request.Builder(originalRequest)

    // Session id, subscription and User-Agent are sent only when non-empty, and Fr-App-Sub-Enabled
    // is always "true".
    val request = requestBuilder
        .c("accept", "application/json")
        .c("Fr-App-Platform", "Android-mobile")
        .c("Fr-App-Platform-Version", androidOsVersion)
        .c("Fr-App-Version", versionName)
        .d(originalRequest.b, originalRequest.d)
        .also { if (sessionId.isNotEmpty()) it.c("Fr-App-Session-Id", sessionId) }
        .c("Fr-App-Sub-Enabled", "true")
        .also { if (subscription.isNotEmpty()) it.c("Fr-App-Sub", subscription) }
        .also { if (userAgent.isNotEmpty()) it.c("User-Agent", userAgent) }
        .b()

    val response = chain.a(request)

    val resultSessionId = response.y.f("Fr-App-Session-Id")
    val resultToken = response.y.f("Authorization")
    // Several Set-Cookie values are stored as one string joined by ";".
    val resultCookies = response.y.k()["Set-Cookie"]?.joinToString(";")
    if (!resultCookies.isNullOrEmpty()) {
      Log.d(TAG, "cookies received")
      sessionStore.setCookies(resultCookies)
    }
    // A changed, non-empty session id is stored; once dismissed, only a POST to /devices/auth may
    // replace it.
    if (!resultSessionId.isNullOrEmpty() && sessionId != resultSessionId && response.c()) {
      if (!sessionStore.isDismissed()) {
        sessionStore.setSessionId(resultSessionId)
      } else if (request.a.i.contains("/devices/auth") && request.b == "POST") {
        sessionStore.setSessionId(resultSessionId)
      }
    }

    // An empty Authorization header still replaces a different stored token; only an absent header
    // is ignored.
    if (resultToken != null && token != resultToken) {
      sessionStore.setAuthorization(resultToken)
    }

    return response
  }

  companion object {
    private const val TAG = "AppBffHeaderInterceptor"
  }

}
