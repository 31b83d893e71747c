/*
 * Tests the fit-finder repository against one local API server per class, reached through the
 * local environment's fit-finder URL instead of its root URL. The repository combines
 * BrataVioApiClient, an in-memory map of recommended sizes and a converter for garment support.
 * JUnit 4 creates a new test instance for each method, so each test starts with an empty map. That
 * map is read directly to see what the repository cached.
 */
package bratavio.size

import android.app.Application
import api.client.ErrorMapper
import api.client.ModelConverter
import app.product.GarmentSupport2
import com.google.gson.Gson
import com.quamenix.data.common.ApiException
import com.quamenix.data.bratavio.entity.BratavioLocal
import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/**
 * The fit finder through the local environment's fit-finder URL: garment support, the size for a
 * shopper's estimation, and the local cache that then answers without the network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrataVioRepositoryImplTest {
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

    /** The recommended sizes in memory, keyed by product. */
    private val local = object : BratavioLocal {
        val sizes = HashMap<String, BrataVioRecommendedSizeCache>()
        override fun getRecommendedSize(productId: String) = sizes[productId]
        // Entries are keyed by product id; a cache entry with a null product id throws here
        // because of !!.
        override fun saveRecommendedSize(cache: BrataVioRecommendedSizeCache) { sizes[cache.productId!!] = cache }
        override fun clearRecommendedSizes() = sizes.clear()
    }

    /**
     * Every missing nested support field becomes an empty string, so supportType and sessionId are
     * never null.
     */
    private val support = object : ModelConverter<GarmentSupport2, GarmentSupportResponse> {
        override fun mapSource(entity: GarmentSupportResponse) = listOf(mapItem(entity))
        override fun mapItem(entity: GarmentSupportResponse) = GarmentSupport2(
            entity.support?.supportedProduct?.brandId.orEmpty(), entity.support?.supportedProduct?.productSku.orEmpty(),
            entity.support?.supportType.orEmpty(), entity.support?.sessionId.orEmpty())
        override fun mapItems(entities: List<GarmentSupportResponse>) = entities.map { mapItem(it) }
    }

    private fun repository(): BrataVioRepositoryImpl<GarmentSupport2> {
        val service = Retrofit.Builder()
            .baseUrl(ApiEnvironment.LocalEnvironment("uq", "jp", ApiEnvironment.ApiVersion.V2).getFitFinderUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(BrataVioApiClient.BrataVioService::class.java)
        return BrataVioRepositoryImpl(BrataVioApiClient(service, ErrorMapper(Gson())), local, support)
    }

    @Test
    fun onlySupportedProductsGetASession() {
        val repository = repository()
        val supported = repository.fetchGarmentSupport("uq", "uq", "E100001-000").blockingFirst()
        assertEquals("SUPPORTED", supported.supportType)
        // A supported product comes back with a session id, while E100003-000 reports
        // NOT_SUPPORTED.
        assertTrue(supported.sessionId.isNotEmpty())
        assertEquals("NOT_SUPPORTED", repository.fetchGarmentSupport("uq", "uq", "E100003-000").blockingFirst().supportType)
    }

    @Test
    fun theRecommendedSizeIsCachedPerProduct() {
        val repository = repository()
        assertEquals("L", repository.fetchRecommendedSize("demo-estimation", "uq", "uq", "E100001-000").blockingFirst())
        // Fetching the size also stored it in the local map under the product id.
        assertEquals("L", local.getRecommendedSize("E100001-000")?.recommendedSize)
        // The cache answers even for an estimation the fit finder does not know.
        assertEquals("L", repository.fetchRecommendedSize("unknown", "uq", "uq", "E100001-000").blockingFirst())
        // Another product with its own estimation fetches its own size, "S", so one product's
        // cached size does not answer for another.
        assertEquals("S", repository.fetchRecommendedSize("petite-estimation", "uq", "uq", "E100004-000").blockingFirst())

        repository.clearRecommendedSizes()
        // Once the cache is cleared, the unknown estimation goes to the fit finder and fails with
        // 404, which shows that the earlier "L" for it came from the cache.
        repository.fetchRecommendedSize("unknown", "uq", "uq", "E100001-000").test().await()
            .assertError { it is ApiException && it.code == 404 }
    }
}
