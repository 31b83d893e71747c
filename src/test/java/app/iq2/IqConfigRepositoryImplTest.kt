/*
 * Starts one local API server for the whole class and builds a fresh repository in each test. The
 * repository gets Retrofit pointed at the local environment's root URL, ProductPreferences over
 * Robolectric shared preferences, an identity converter and a device-auth repository that always
 * yields "hash". Each test fetches a page's settings and then reads them back through
 * observeIqConfig. After the class, the server is stopped and the system property named by
 * LocalEnvironment.SETTING is cleared, so later classes in the same JVM do not find it set.
 */
package app.iq2

import android.app.Application
import android.content.Context
import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.ModelConverter
import app.async.DeviceAuthRepository
import com.google.gson.Gson
import com.quamenix.data.iq.entity.IqConfig
import com.quamenix.data.product.entity.local.ProductPreferences
import endpoint.ApiEnvironment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.Result
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/**
 * The chat assistant's settings against the API server stand-in: each page's settings reach the
 * observers of that page only, and pages without their own share the default ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IqConfigRepositoryImplTest {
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
     * Fixed locale values; the market code is "RS" whether or not the online flag is set.
     */
    private val locale = object : LocaleProvider {
        override val locale = "ja"
        override val region = "jp"
        override val brand = "uq"
        override fun getMarketCode(isOnline: Boolean) = "RS"
    }

    /**
     * getDeviceHash ignores force, both observed hashes are empty strings, and logout completes at
     * once.
     */
    private val deviceAuth = object : DeviceAuthRepository {
        override fun getDeviceHash(force: Boolean): Single<String> = Single.just("hash")
        override fun observeLoginHash(): Single<String> = Single.just("")
        override fun observeDeviceHash(): Single<String> = Single.just("")
        override fun logout(): Completable = Completable.complete()
    }

    /**
     * The converter passes IqConfig through unchanged, so the tests read the API entity's own
     * fields.
     */
    private val identity = object : ModelConverter<IqConfig, IqConfig> {
        override fun mapSource(entity: IqConfig) = listOf(entity)
        override fun mapItem(entity: IqConfig) = entity
        override fun mapItems(entities: List<IqConfig>) = entities
    }

    /**
     * wrap lets a test decorate the Retrofit API before the client receives it; by default the API
     * is used as it is.
     */
    private fun repository(wrap: (IqConfigApiClient.Api) -> IqConfigApiClient.Api = { it }): IqConfigRepositoryImpl<IqConfig> {
        val api = Retrofit.Builder()
            .baseUrl(ApiEnvironment.LocalEnvironment("uq", "jp", ApiEnvironment.ApiVersion.V2).getRootUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(IqConfigApiClient.Api::class.java)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("iq", Context.MODE_PRIVATE)
        return IqConfigRepositoryImpl(ProductPreferences(prefs), IqConfigApiClient(wrap(api), locale, ErrorMapper(Gson())), identity, deviceAuth)
    }

    @Test
    fun eachPageReachesItsOwnObservers() {
        val repository = repository()
        // test() subscribes before the fetch, so both observers record only what the fetch
        // publishes afterwards.
        val home = repository.observeIqConfig("l2").test()
        val detail = repository.observeIqConfig("l4").test()

        repository.fetchIqConfig("l2", "app").test().await().assertComplete()

        // The home page's observer got exactly one value, and that value shows the bubble.
        assertEquals(listOf(true), home.values().map { it.bubble.show })
        assertEquals("Ask me about sizes, stock and styling", home.values().single().bubble.bubbleText)
        // The "l4" observer gets nothing from a fetch for "l2".
        assertTrue(detail.values().isEmpty())
    }

    @Test
    fun otherPagesShareTheDefaultSettings() {
        val repository = repository()
        repository.fetchIqConfig("cart", "app").test().await().assertComplete()

        // blockingFirst subscribes only after the fetch has finished, so this returns only because
        // the repository still holds the "cart" settings and hands them to a page that has none of
        // its own.
        val config = repository.observeIqConfig("search").blockingFirst()
        assertEquals("cart", config.page)
        assertEquals(false, config.icon.show)
    }

    @Test
    fun aFailedFetchLeavesThePageToTheNextFetch() {
        var offline = true
        // The delegating object forwards every API method except fetchIqConfig. It reads offline
        // on each call and, while offline is true, returns a Retrofit Result that carries an
        // IOException.
        val repository = repository { api ->
            object : IqConfigApiClient.Api by api {
                override fun fetchIqConfig(region: String, country: String, page: String?, appType: String, brand: String) =
                    if (offline) Single.just(Result.error<IqConfig>(IOException("offline")))
                    else api.fetchIqConfig(region, country, page, appType, brand)
            }
        }
        // The predicate accepts any error; only the failure itself matters here.
        repository.fetchIqConfig("l2", "app").test().await().assertError { true }

        offline = false
        repository.fetchIqConfig("l2", "app").test().await().assertComplete()
        // The second fetch for the same page succeeds and is observed normally, so the earlier
        // failure left nothing that blocks it.
        assertEquals("Ask me about sizes, stock and styling", repository.observeIqConfig("l2").blockingFirst().bubble.bubbleText)
    }
}
