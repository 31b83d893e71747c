/*
 * Runs each interceptor inside a real OkHttp client and places a second interceptor after it that
 * answers without touching the network. The tested interceptor therefore sees the request first
 * and the response last. The answering interceptor records the request exactly as the tested one
 * passed it on, and the assertions read that request from `sent`. Session ids and tokens are
 * checked through the AccountPreferences the interceptor writes to.
 */
package app.interceptor

import android.app.Application
import android.content.Context
import app.preferences.AccountPreferences
import endpoint.ApiEnvironment
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The session interceptor's headers, its httpFailure flag on v5 paths and the session id and token
 * it keeps from the answers; the cache-control interceptor's lifetimes per path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterceptorsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val preferences = AccountPreferences(app.getSharedPreferences("preferences", Context.MODE_PRIVATE))
    private val environment = ApiEnvironment.ProductionEnvironment("uq", "jp", ApiEnvironment.ApiVersion.V2)
    /**
     * Holds the last request the answering interceptor saw; it stays null until a call runs, hence
     * the !! in the assertions.
     */
    private var sent: Request? = null

    /** Answers every request with the given code and headers, remembering the request. */
    private fun answer(code: Int, vararg headers: Pair<String, String>) = Interceptor { chain ->
        sent = chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
            .apply { headers.forEach { header(it.first, it.second) } }
            .body("{}".toResponseBody()).build()
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so the tested interceptor
     * wraps the answering one. The request is a GET unless post is true, in which case it carries
     * the body "{}".
     */
    private fun call(interceptor: Interceptor, answer: Interceptor, url: String, post: Boolean = false): Response =
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(answer).build()
            .newCall(Request.Builder().url(url).apply { if (post) post("{}".toRequestBody()) }.build()).execute()

    /**
     * Each call builds a new SessionInterceptor, so only what it writes to preferences carries
     * over from one call to the next.
     */
    private fun session() = SessionInterceptor(true, app, preferences, "agent", environment)

    @Test
    fun v5CallsCarryTheSessionAndAskForHttpFailures() {
        preferences.setSessionId("session-1")

        call(session(), answer(200), "https://api.example/jp/api/native-app/v5/ja/products?q=shirt")

        // The flag is added on the v5 native-app path, and the request's own q parameter is kept
        // beside it.
        assertEquals("true", sent!!.url.queryParameter("httpFailure"))
        assertEquals("shirt", sent!!.url.queryParameter("q"))
        assertEquals("session-1", sent!!.header("Fr-App-Session-Id"))
        assertEquals("uq.jp.native-app.android", sent!!.header("X-FR-Clientid"))
        // A native_app/v1 path gets no httpFailure parameter.
        call(session(), answer(200), "https://api.example/native_app/v1/uq/jp/products")
        assertNull(sent!!.url.queryParameter("httpFailure"))
    }

    @Test
    fun aNewSessionIdIsKeptFromSuccessfulAnswersOnly() {
        // This turns off the default rule that the next test shows, so any successful answer, and
        // not only the device-auth POST, may store its session id.
        preferences.setConditionalSessionIdSaving(false)
        call(session(), answer(500, "Fr-App-Session-Id" to "session-2"), "https://api.example/jp/api/native-app/v5/ja/cart")
        // The 500 answer carries a session id header, yet nothing is stored; userId is where the
        // stored session id is read back.
        assertNull(preferences.userId)

        call(session(), answer(200, "Fr-App-Session-Id" to "session-2", "Authorization" to "token-2"), "https://api.example/jp/api/native-app/v5/ja/cart")
        // The 200 answer stores both its session id and its Authorization value.
        assertEquals("session-2", preferences.userId)
        assertEquals("token-2", preferences.accessToken)
    }

    @Test
    fun byDefaultOnlyTheDeviceAuthPostReplacesTheSessionId() {
        preferences.setSessionId("session-1")

        call(session(), answer(200, "Fr-App-Session-Id" to "session-2"), "https://api.example/jp/api/native-app/v5/ja/cart")
        // With the default rule, a 200 answer on the cart path leaves the earlier session id in
        // place.
        assertEquals("session-1", preferences.userId)

        call(session(), answer(200, "Fr-App-Session-Id" to "session-3"), "https://api.example/jp/api/native-app/v5/ja/devices/auth", post = true)
        // Only the POST to devices/auth replaces it.
        assertEquals("session-3", preferences.userId)
    }

    @Test
    fun cacheLifetimesFollowThePathRules() {
        val products = call(CacheControlInterceptor(), answer(200, "Cache-Control" to "no-store", "Pragma" to "no-cache"),
            "https://api.example/jp/api/native-app/v5/ja/products")
        assertEquals("max-age=300", products.header("Cache-Control"))
        assertNull(products.header("Pragma"))

        val menu = call(CacheControlInterceptor(), answer(200), "https://api.example/jp/api/native-app/v5/ja/cms?path=%2Fapp%2Fwomen-categorymenu")
        // The cms call asking for the women's category menu gets a day (86400 s); the path query
        // is URL-encoded in the request.
        assertEquals("max-age=86400", menu.header("Cache-Control"))

        val cart = call(CacheControlInterceptor(), answer(200, "Cache-Control" to "no-store"), "https://api.example/jp/api/native-app/v5/ja/cart")
        // On the cart path the server's Cache-Control passes through unchanged.
        assertEquals("no-store", cart.header("Cache-Control"))
    }
}
