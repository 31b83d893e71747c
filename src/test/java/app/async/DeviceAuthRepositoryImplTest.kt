/*
 * Runs DeviceAuthRepositoryImpl end to end over HTTP against a local ApiServer. Robolectric shared
 * preferences keep the member id, login hash and device hash between calls. Each call to
 * repository() builds a fresh repository, so a later one sees only what an earlier one wrote to
 * preferences, as a later app start would. androidId is a mutable field read by the id provider,
 * so a test can change the device id between builds.
 */
package app.async

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import api.client.DefaultLocaleProvider
import api.client.ErrorMapper
import app.factory.RetrofitCache
import app.preferences.AccountPreferences
import app.preferences.ClearableAccountPreferences
import app.preferences.SharedPreferencesRegionStore
import com.google.gson.Gson
import endpoint.ApiEnvironment
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/**
 * Device authentication against the API server stand-in: the first start signs the device in, a
 * new device id moves the member to the new login hash, and hashes the server does not know lead
 * to a new sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceAuthRepositoryImplTest {
    /**
     * Started before each test and stopped after it.
     */
    private lateinit var server: ApiServer
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Shared by every repository a test builds and read by the assertions.
     */
    private val accountPreferences = AccountPreferences(app.getSharedPreferences("preferences", Context.MODE_PRIVATE))
    private var androidId = "android-id-1"

    @Before
    fun startServer() {
        server = ApiServer.startLocal()
    }

    @After
    fun stopServer() {
        server.stop()
        // Clears the LocalEnvironment setting so it does not carry into the next test.
        System.clearProperty(ApiEnvironment.LocalEnvironment.SETTING)
    }

    private fun repository(): DeviceAuthRepositoryImpl {
        // Brand uq, region jp and API version V2 give the root URL that Retrofit is built on.
        val environment = ApiEnvironment.LocalEnvironment("uq", "jp", ApiEnvironment.ApiVersion.V2)
        val service = RetrofitCache(RxJava3CallAdapterFactory.create(), GsonConverterFactory.create())
            .getRetrofit(OkHttpClient(), environment.getRootUrl())
            .create(DeviceAuthRepositoryImpl2.DeviceAuthService::class.java)
        val locale = DefaultLocaleProvider("uq", "jp", SharedPreferencesRegionStore(app.getSharedPreferences("region_data", Context.MODE_PRIVATE)))
        val client = DeviceAuthRepositoryImpl2(service, locale, "client-id", ErrorMapper(Gson()))
        // Reads the field on each call, so a changed androidId reaches repositories built
        // afterwards.
        val androidIds = object : AndroidIdProvider {
            override fun getAndroidId(): String = androidId
        }
        val legacy = ClearableAccountPreferences(
            app.getSharedPreferences("uniqlo-app-v4", Context.MODE_PRIVATE),
            app.getSharedPreferences("barcode-history", Context.MODE_PRIVATE)
        )
        // Each call wires new collaborators around the same preference files.
        return DeviceAuthRepositoryImpl(
            DeviceInfoSource(), client, DeviceIdResolver(app, accountPreferences, androidIds, "uq"),
            accountPreferences, legacy, "salt"
        )
    }

    @Test
    fun theFirstStartSignsInAndLaterStartsKeepTheMember() {
        // With false the hash is not forced; the value returned is the member id, which the next
        // assertion finds stored in preferences.
        val memberId = repository().getDeviceHash(false).blockingGet()

        assertEquals(memberId, accountPreferences.memberId)
        // The stored login hash begins with the current device id and a dash.
        assertEquals(true, accountPreferences.loginHash!!.startsWith("android-id-1-"))
        // A second repository finds the stored hashes and returns the same member.
        assertEquals(memberId, repository().getDeviceHash(false).blockingGet())
    }

    @Test
    fun aNewDeviceIdMovesTheMemberToTheNewLoginHash() {
        val memberId = repository().getDeviceHash(false).blockingGet()
        val oldDeviceHash = accountPreferences.deviceHash

        // Only the device id changes; the member stays, the login hash is rebuilt on the new id
        // and the device hash is replaced.
        androidId = "android-id-2"
        assertEquals(memberId, repository().getDeviceHash(false).blockingGet())

        assertEquals(true, accountPreferences.loginHash!!.startsWith("android-id-2-"))
        assertNotEquals(oldDeviceHash, accountPreferences.deviceHash)
    }

    @Test
    fun hashesTheServerDoesNotKnowSignInAnew() {
        // Seeds hashes and a member id the server has no record of.
        accountPreferences.setLoginHash("unknown-login-hash")
        accountPreferences.setDeviceHash("unknown-device-hash")
        accountPreferences.setMemberId("999")

        val memberId = repository().getDeviceHash(false).blockingGet()

        // The unknown hashes are dropped: a new member id is issued and stored, and the login hash
        // is rebuilt from the device id.
        assertNotEquals("999", memberId)
        assertEquals(memberId, accountPreferences.memberId)
        assertEquals(true, accountPreferences.loginHash!!.startsWith("android-id-1-"))
    }
}
