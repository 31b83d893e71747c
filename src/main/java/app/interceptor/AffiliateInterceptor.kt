/*
 * Adds JSON and app-identity headers to each outgoing request, passes it on, stores every
 * non-empty Set-Cookie value under the request host in CookieStore, and rewrites redirect
 * responses as 200 JSON responses. The Android release and app version name are read on every
 * call; a null version name is sent as an empty value.
 */
package app.interceptor

import android.app.Application
import android.os.Build
import android.util.Log
import app.cookie.CookieStore
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Interceptor
import org.json.JSONObject

class AffiliateInterceptor(private val context: Application, private val cookieStore: CookieStore, private val userAgent: String) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val androidOsVersion = Build.VERSION.RELEASE
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    val originalRequest = chain.request()
    val requestBuilder = originalRequest.newBuilder()

    // Method, body and URL are copied unchanged; the User-Agent header is only overridden when
    // userAgent is non-empty.
    val request = requestBuilder
        .header("accept", "application/json")
        .header("Fr-App-Platform", "Android-mobile")
        .header("Fr-App-Platform-Version", androidOsVersion)
        .header("Fr-App-Version", versionName)
        .method(originalRequest.method, originalRequest.body)
        .also { it.url(originalRequest.url) }
        .also { if (userAgent.isNotEmpty()) it.header("User-Agent", userAgent) }
        .build()
    val response = chain.proceed(request)
    response.headers("Set-Cookie")
        .filter { it.isNullOrEmpty().not() }
        .forEach {
          Log.d(TAG, "URL : ${request.url.host}")
          Log.d(TAG, "cookie received")
          cookieStore.setCookie(request.url.host, it).subscribe().dispose()
        }

    val statusCode = response.code

    // Redirects are answered with a JSON body carrying the target location
    if (statusCode == 307 || statusCode == 308 || statusCode in 300..303) {
      // For example a 302 with Location /x becomes a 200 whose body is
      // {"status":"ok","result":"/x"}; 304 and other 3xx codes outside 300..303, 307 and 308 pass
      // through untouched.
      val body = JSONObject().also {
        it.put("status", "ok")
        it.put("result", response.header("Location"))
      }
      val responseBody = ResponseBody.create(response.body?.contentType(), body.toString())
      response.body?.close()
      return response.newBuilder()
          .also {
            it.code(200)
            it.body(responseBody)
          }
          .build()
    }

    return response
  }

  companion object {
    private const val TAG = "AffiliateInterceptor"
  }

}
