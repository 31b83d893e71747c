package app.interceptor

import android.app.Application
import android.os.Build
import android.util.Log
import app.cookie.CookieStore
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Interceptor
import okhttp3.Request
import org.json.JSONObject
import okhttp3.internal.http.RealInterceptorChain

class AffiliateInterceptor(private val context: Application, private val cookieStore: CookieStore, private val userAgent: String) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val androidOsVersion = Build.VERSION.RELEASE
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    // The cast assumes this concrete chain type; any other chain throws ClassCastException.
    val originalRequest = (chain as RealInterceptorChain).e
    val requestBuilder = Request.Builder(originalRequest)

    // The original method and body are kept, and User-Agent is set only when non-empty.
    val request = requestBuilder
        .c("accept", "application/json")
        .c("Fr-App-Platform", "Android-mobile")
        .c("Fr-App-Platform-Version", androidOsVersion)
        .c("Fr-App-Version", versionName)
        .d(originalRequest.b, originalRequest.d)
        .also { it.a = originalRequest.a }
        .also { if (userAgent.isNotEmpty()) it.c("User-Agent", userAgent) }
        .b()
    val response = chain.a(request)
    // Each non-empty Set-Cookie value is stored under the request host, one call per value, before
    // any redirect rewrite.
    response.y.k()["Set-Cookie"]
        ?.filter { it.isNullOrEmpty().not() }
        ?.forEach {
          Log.d(TAG, "URL : ${request.a.h().host}")
          Log.d(TAG, "cookie received")
          DisposableHelper.dispose(cookieStore.setCookie(request.a.h().host, it).n() as EmptyCompletableObserver)
        }

    val statusCode = response.w

    // Redirects are answered with a JSON body carrying the target location
    if (statusCode == 307 || statusCode == 308 || statusCode in 300..303) {
      val body = JSONObject().also {
        it.put("status", "ok")
        it.put("result", response.y.f("Location"))
      }
      // The original content type is reused and is null when the response has no body.
      val responseBody = ResponseBody.create(response.z?.contentType(), body.toString())
      return Response.Builder(response)
          .also {
            // Redirects reach the caller as 200 with a body such as
            // {"status":"ok","result":"<Location>"}; 304 to 306 pass through unchanged.
            it.c = 200
            it.g = responseBody
          }
          .a()
    }

    return response
  }

  companion object {
    private const val TAG = "AffiliateInterceptor"
  }

}
