/*
 * Overrides the caching headers of responses whose URL matches a known regex, giving each endpoint
 * a fixed max-age in seconds. The request is sent unchanged; after the response arrives,
 * query-aware rules are tried first, then path rules, and the first match in map order sets the
 * time. Unmatched responses are returned as received.
 */
package app.interceptor

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.Response
import okhttp3.CacheControl
import okhttp3.Interceptor

class CacheControlInterceptor : Interceptor {
  companion object {
    /**
     * Keys are regex sources checked with find(), so they may match anywhere in the encoded path
     * unless anchored with $; mapOf keeps listing order, so an earlier key wins. Example:
     * /native_app/v12/uq/jp/search/products matches the first entry and gets 300 seconds.
     */
    val pathCacheTtls = mapOf("/native_app/v\\d{1,2}/uq/[a-z]{2}/search/products" to TimeUnit.MINUTES.toSeconds(5).toInt(),
        "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/stores" to TimeUnit.MINUTES.toSeconds(5).toInt(),
        "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/new-stores" to TimeUnit.MINUTES.toSeconds(5).toInt(),
        "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/recommendedStores" to TimeUnit.DAYS.toSeconds(1).toInt(),
        "/native_app/v\\d{1,2}/uq/[a-z]{2}/products/details" to TimeUnit.SECONDS.toSeconds(60).toInt(),
        "/native_app/v\\d{1,2}/uq/[a-z]{2}/inventories/l2s" to TimeUnit.SECONDS.toSeconds(30).toInt(),
        "/native_app/v\\d{1,2}/uq/[a-z]{2}/inventories/stores" to TimeUnit.MINUTES.toSeconds(5).toInt(),
        "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/styles".let { it to TimeUnit.MINUTES.toSeconds(20).toInt() },
        "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products$" to TimeUnit.MINUTES.toSeconds(5).toInt(),
        "/[a-z]{2}/api/typeahead-proxy/v1/[a-z]{2}/trending-words" to TimeUnit.DAYS.toSeconds(1).toInt(),
        "/[a-z]{2}/api/native-app/v5/[a-z]{2}/l2s/.+/stores" to TimeUnit.MINUTES.toSeconds(5).toInt(),
        "/[a-z]{2}/api/native-app/v5/[a-z]{2}/stores/[0-9]{6}" to TimeUnit.MINUTES.toSeconds(5).toInt(),
        "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}/stores/stock" to TimeUnit.MINUTES.toSeconds(5).toInt(),
        "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}/stock" to TimeUnit.SECONDS.toSeconds(30).toInt(),
        "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}$" to TimeUnit.SECONDS.toSeconds(60).toInt(),
        "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms/membership-banners" to TimeUnit.HOURS.toSeconds(1).toInt()
    )

    /**
     * Matched against the path plus ?query in encoded form, e.g.
     * /jp/api/native-app/v5/jp/cms?path=%2Fapp%2Fmen-categorymenu gets 86400 seconds.
     */
    val queryCacheTtls = mapOf(
        "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fapp%2F.+-categorymenu" to TimeUnit.DAYS.toSeconds(1).toInt()
    )
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val path = request.url.encodedPath
    // With no query this yields the text ?null, which the query rule cannot match.
    val query = "?${request.url.encodedQuery}"
    val response = chain.proceed(request)

    // Rules matching path and query take precedence over path-only rules
    val time = (queryCacheTtls[queryCacheTtls.keys.find { Pattern.compile(it).matcher("$path$query").find() }]
        ?: pathCacheTtls[pathCacheTtls.keys.find { Pattern.compile(it).matcher(path).find() }])

    if (time != null) {
      val cacheControl = CacheControl.Builder()
          .maxAge(time, TimeUnit.SECONDS)
          .build()
      val responseBuilder = response.newBuilder()
      responseBuilder.removeHeader("Pragma")
      responseBuilder.removeHeader("Cache-Control")
      val cacheControlValue = cacheControl.toString()
      // Validate, then replace the Cache-Control header
      responseBuilder.header("Cache-Control", cacheControlValue)
      return responseBuilder.build()
    }

    return response
  }

}
