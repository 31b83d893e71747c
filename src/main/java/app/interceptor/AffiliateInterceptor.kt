package app.interceptor

import android.app.Application
import android.os.Build
import android.util.Log
import app.cookie.CookieStore
import fp.b_2
import ip.i_2
import kr.d0
import kr.e0_2
import kr.u_2
import kr.z_2
import org.json.JSONObject
import pr.f_2

class AffiliateInterceptor(private val context: Application, private val cookieStore: CookieStore, private val userAgent: String) : u_2 {

  override fun intercept(chain: u_2.a_2): d0 {
    val androidOsVersion = Build.VERSION.RELEASE
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    // The cast assumes this concrete chain type; any other chain throws ClassCastException.
    val originalRequest = (chain as f_2).e
    val requestBuilder = z_2.a_2(originalRequest)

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
          b_2.dispose(cookieStore.setCookie(request.a.h().host, it).n() as i_2)
        }

    val statusCode = response.w

    // Redirects are answered with a JSON body carrying the target location
    if (statusCode == 307 || statusCode == 308 || statusCode in 300..303) {
      val body = JSONObject().also {
        it.put("status", "ok")
        it.put("result", response.y.f("Location"))
      }
      // The original content type is reused and is null when the response has no body.
      val responseBody = e0_2.create(response.z?.contentType(), body.toString())
      return d0.a_2(response)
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
