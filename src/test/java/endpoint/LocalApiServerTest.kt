/*
 * Sends raw HTTP calls with OkHttp to one local API server shared by both tests and checks status
 * codes and JSON bodies. The server starts once before the first test and stops after the last, so
 * the tests share whatever state it keeps. call() parses every answer body as a JSON object.
 */
package endpoint

import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * The start path's calls reach the API server stand-in through the setting that chooses the local
 * environment, on the app's paths, and are answered from the server's data set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalApiServerTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.startLocal()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ApiEnvironment.LocalEnvironment.SETTING)
        }
    }

    /**
     * As the paths below show, the V2 environment serves the v5 paths and V1 the older native-app
     * paths, both for brand "uq" and region "jp".
     */
    private val v5 = ApiEnvironment.LocalEnvironment("uq", "jp", ApiEnvironment.ApiVersion.V2)
    private val v1 = ApiEnvironment.LocalEnvironment("uq", "jp", ApiEnvironment.ApiVersion.V1)
    private val client = OkHttpClient()

    /**
     * A body is sent as JSON with the given method; GET passes none, since OkHttp's builder
     * rejects a GET with a body. use closes the response once its code and parsed body are read,
     * and !! fails on a missing body.
     */
    private fun call(url: String, method: String = "GET", body: String? = null): Pair<Int, JsonObject> {
        val request = Request.Builder()
            .url(url)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use {
            return it.code to JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    @Test
    fun deviceAuthKeepsTheMemberWhenTheLoginHashChanges() {
        // The root URL is the loopback address on the server's port, so the calls below reach the
        // local server.
        assertEquals("http://127.0.0.1:${server.port()}/", v5.getRootUrl())
        val auth = v5.getRootUrl() + "jp/api/native-app/v5/ja/devices/auth"

        val (status, signedIn) = call(auth, "POST", """{"deviceHash":"d1","loginHash":"l1"}""")
        assertEquals(200, status)
        val memberId = signedIn["result"].asJsonObject["memberId"].asString
        assertFalse(memberId.startsWith("2"))

        // an unknown device: 404 with SPA code 0, which makes the app sign in afresh
        val (missing, error) = call(auth, "PUT", """{"deviceHash":"d9","loginHash":"l2","oldLoginHash":"l1"}""")
        assertEquals(404, missing)
        assertEquals("#C-0000-0404", error["error"].asJsonObject["id"].asString)
        assertEquals(0, error["error"].asJsonObject["code"].asInt)

        // Moving d1 from login hash l1 to l2 succeeds. A new device d2 signing in through the v1
        // path with l2 then gets the same member ID, so the member goes with the login hash rather
        // than the device.
        assertEquals(200, call(auth, "PUT", """{"deviceHash":"d1","loginHash":"l2","oldLoginHash":"l1"}""").first)
        val (_, again) = call(v1.getNativeAppUrl() + "uq/jp/devices/auth", "POST", """{"deviceHash":"d2","loginHash":"l2"}""")
        assertEquals(memberId, again["result"].asJsonObject["memberId"].asString)
    }

    @Test
    fun homeFeedPagesAndTokenRegistrationAreAnsweredFromTheDataSet() {
        val base = v5.getRootUrl() + "jp/api/native-app/v5/ja/"
        val (status, home) = call(base + "cms?path=/&device=RS")
        assertEquals(200, status)
        val body = home["result"].asJsonObject["body"].asJsonArray
        assertEquals("CmsVerticalScroll", body[0].asJsonObject["_type"].asString)
        // Image URLs in the page point at this server's /images/ path rather than at another host.
        assertTrue(body.toString().contains("http://127.0.0.1:${server.port()}/images/"))
        // A CMS path the data set lacks answers 404.
        assertEquals(404, call(base + "cms?path=/nowhere&device=RS").first)

        val banners = call(base + "cms/membership-banners").second["result"].asJsonObject
        assertTrue(banners.has("registered"))

        val token = """{"deviceHash":"d1","deviceName":"Robolectric","deviceToken":"t1"}"""
        assertEquals(200, call(base + "messages/devices/token", "POST", token).first)
    }
}
