/*
 * Runs the wishlist repository against an ObjectBox store built in a temporary directory,
 * favourite ids kept in preferences, and a Retrofit client on the local API server. The server is
 * started once per class and emptied of favourites before each test; the ObjectBox store is closed
 * and deleted after each one. Each test caches a product into ObjectBox and changes favourites
 * through the repository. It then fetches or refreshes and compares the local ids, the cached SKU
 * flags and the server's favourite set. Identity converters and a fixed-hash auth repository keep
 * the repository's outputs as the raw pages and ids.
 */
package app.collection2

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.ModelConverter
import app.async.DeviceAuthRepository
import app.collection.FavoritesApi
import app.favorite.sync.FavoriteProductRepository
import com.google.gson.Gson
import com.quamenix.data.common.SpaException
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo
import com.quamenix.data.product.entity.local.ProductCollectionPage
import com.quamenix.data.product.entity.local.ProductColorCacheEntityInfo
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.quamenix.data.product.entity.local.ProductSkuCacheEntityInfo
import endpoint.ApiEnvironment
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Before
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
import java.io.File
import java.nio.file.Files

/**
 * The wishlist's data path: favourites changed locally are kept in the ObjectBox cache until the
 * first page is fetched, which sends them to the API server stand-in and reloads the page from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionRepositoryTest {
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
            // Clears the JVM-wide property so it does not reach test classes run later in the same
            // process.
            System.clearProperty(ApiEnvironment.LocalEnvironment.SETTING)
        }

        /** The stored model of the three product caches (ids as in BoxStoreFactory). */
        fun productStore(dir: File): BoxStore {
            // Every entity, property and index gets a fixed id with a uid derived from it, so each
            // run builds the same model.
            val model = ModelBuilder()
            // Property uid from entity id and property id: ProductCache's promoId (entity 9,
            // property 54) gets 1_000_000 + 9_000 + 54 = 1_009_054.
            fun uid(entity: Int, property: Int) = 1_000_000L + entity * 1000L + property
            // Adds one entity with uid 3_000_000 + id (ProductCache: 3_000_009) and records its
            // last property id; properties holds space-separated entries, and relation, when not
            // 0, is the property id of a productId link to ProductCache.
            fun entity(name: String, id: Int, lastProperty: Int, properties: String, relation: Int = 0) {
                val entity = model.entity(name).id(id, 3_000_000L + id).lastPropertyId(lastProperty, uid(id, lastProperty)).flags(1)
                // "name:type:id:flags" entries
                properties.split(" ").map { it.split(":") }.forEach { (property, type, propertyId, flags) ->
                    entity.property(property, type.toInt()).id(propertyId.toInt(), uid(id, propertyId.toInt())).flags(flags.toInt())
                }
                // The relation takes an index whose id equals the entity id: ProductColorCache
                // (entity 11, relation 9) gets property uid 1_011_009 and index 11 with uid
                // 2_000_011.
                if (relation != 0) {
                    entity.property("productId", "ProductCache", "product", 11).id(relation, uid(id, relation))
                        .flags(1544).indexId(id, 2_000_000L + id)
                }
                entity.entityDone()
            }
            // The last property id given is the highest id in each list: 54 (promoId) here, and 12
            // (filterCode) and 31 (isPreOrder) in the two entities below.
            entity("ProductCache", 9, 54, "id:6:9:1 subImages:9:24:2 catchCopy:9:10:0 shortDescription:9:11:0 longDescription:9:12:0 " +
                "customerServiceInformation:9:43:0 rating:9:25:2 sizeInformation:9:13:0 sizeChartUrl:9:14:0 multiBuy:9:36:2 " +
                "kingPromotion:9:37:2 flags:9:26:2 material:9:27:2 alterations:9:34:2 l1Ids:9:39:2 writeReviewAvailable:1:44:0 " +
                "promoConditionText:9:52:0 prices:9:29:2 selectedSize:9:31:2 selectedPld:9:32:2 l2Id:9:40:0 isValid:1:19:0 " +
                "refreshTimeStamp:6:33:0 productId:9:1:0 productType:9:47:0 priceGroupSequence:9:38:0 l1Id:9:2:0 name:9:3:0 " +
                "genderName:9:4:0 topCategories:9:53:2 repColorDisplayCode:9:5:0 repSku:9:35:2 listImages:9:20:2 salesAvailable:1:8:0 " +
                "displayAvailable:1:16:0 sizes:9:22:2 plds:9:23:2 nextModelProduct:9:46:2 collectionModelProduct:9:51:2 " +
                "viewingProductTags:9:48:2 similarProducts:9:49:2 breadcrumbs:9:50:2 promoId:9:54:0")
            entity("ProductColorCache", 11, 12, "id:6:1:1 code:9:2:0 displayCode:9:3:0 filterCode:9:12:0 name:9:4:0 hidden:1:5:2 " +
                "isFavorite:1:6:2 isSynced:1:7:2 unsyncedCount:5:11:2 sortIndex:5:8:2", relation = 9)
            entity("ProductSkuCache", 12, 31, "id:6:1:1 l2Id:9:2:0 alterationGroupId:9:25:0 skuCode:9:4:0 backInStockAvailable:1:20:2 " +
                "searchInOtherStoresAvailable:1:24:2 prices:9:5:2 color:9:8:2 size:9:9:2 pld:9:10:2 flags:9:11:2 salesAvailable:1:12:0 " +
                "displayAvailable:1:13:0 isFavorite:1:14:0 isSynced:1:15:2 unsyncedCount:5:16:2 sortIndex:5:17:2 limitedPurchase:9:22:2 " +
                "isRepresentative:1:21:0 onlineStockStatus:5:23:2 arrivalDescription:9:28:0 earliestArrivalDate:6:29:2 quantity:5:30:2 " +
                "isPreOrder:1:31:2", relation = 19)
            // Both last ids are 12, those of ProductSkuCache, which has the highest entity id and
            // the highest index id set above.
            model.lastEntityId(12, 3_000_012L).lastIndexId(12, 2_000_012L)
            // The store is written to the given directory, and the three registered entity info
            // objects are what boxFor looks up for the entity classes used below.
            val builder = BoxStoreBuilder(model.build()).directory(dir)
            builder.entity(ProductCacheEntityInfo.instance)
            builder.entity(ProductColorCacheEntityInfo.instance)
            builder.entity(ProductSkuCacheEntityInfo.instance)
            return builder.build()
        }
    }

    /**
     * JUnit creates a new test instance for each test, so each test opens its own store in a new
     * temporary directory.
     */
    private val store = productStore(Files.createTempDirectory("objectbox").toFile())
    /**
     * Takes the product, SKU and colour boxes, in that order, from the per-test store.
     */
    private val dao = FavoriteProductRepository(
        store.boxFor(ProductCache::class.java),
        store.boxFor(ProductSkuCache::class.java),
        store.boxFor(com.quamenix.data.product.entity.local.ProductColorCache::class.java)
    )
    /**
     * Fixed locale for the favourites client; getMarketCode answers the same code for either
     * argument.
     */
    private val locale = object : LocaleProvider {
        override val locale = "ja"
        override val region = "jp"
        override val brand = "uq"
        override fun getMarketCode(isOnline: Boolean) = "SP"
    }
    /**
     * Typed service on the local V2 root URL, used both by FavoritesApi and directly by the tests
     * to seed, read and clear the server's favourites.
     */
    private val service = Retrofit.Builder()
        .baseUrl(ApiEnvironment.LocalEnvironment("uq", "jp", ApiEnvironment.ApiVersion.V2).getRootUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(FavoritesApi.FavoritesService::class.java)
    /**
     * Favourite ids persisted in the "favorite" preferences, behind a delegating store that the
     * repository reads and writes.
     */
    private val ids = DelegatingFavoriteStore(SharedPrefsFavoriteSource(
        RuntimeEnvironment.getApplication().getSharedPreferences("favorite", Context.MODE_PRIVATE)))
    /**
     * Identity converters hand back the fetched page and the id list unchanged, so page() and
     * getFavoriteProducts() show the repository's data as stored.
     */
    private val repository = CollectionRepository(
        FavoritesApi(service, locale, ErrorMapper(Gson())), Identity<ProductCollectionPage>(), Identity<List<String>>(),
        NoAuth, ids, dao)

    /**
     * Passes each entity through untouched; mapSource wraps it in a one-element list.
     */
    private class Identity<T> : ModelConverter<T, T> {
        override fun mapSource(entity: T) = listOf(entity)
        override fun mapItem(entity: T) = entity
        override fun mapItems(entities: List<T>) = entities
    }

    /**
     * Authentication that never fails: both device calls answer the same fixed hash, and logout
     * completes at once.
     */
    private object NoAuth : DeviceAuthRepository {
        override fun getDeviceHash(force: Boolean): Single<String> = Single.just("device")
        override fun observeLoginHash(): Single<String> = Single.just("")
        override fun observeDeviceHash(): Single<String> = Single.just("device")
        override fun logout(): Completable = Completable.complete()
    }

    /** The stand-in starts with the favourites of favorites.json: these tests start from none. */
    @Before
    fun clearServerFavorites() {
        // Removes each listed favourite with its own call, blocking until the server answers.
        serverFavorites().forEach { service.removeFavorites("jp", "ja", it, true).blockingAwait() }
    }

    @After
    fun closeStore() {
        // deleteAllFiles works only on a closed store, hence this order.
        store.close()
        store.deleteAllFiles()
    }

    /** Product E100001-000 (l1 id 100001000) as a product page caches it, with two of its variants. */
    private fun cacheProduct() {
        // Each SKU is added already synced, so any isSynced false seen later comes from a
        // repository change.
        dao.insert(ProductCache().apply {
            productId = "E100001-000"
            priceGroupSequence = "00"
            l1Id = "100001000"
            listOf("10000100009003", "10000100015002").forEach { id -> skus!!.add(ProductSkuCache().apply { l2Id = id; isSynced = true }) }
        })
    }

    /**
     * The first value the collection page observable gives, read synchronously.
     */
    private fun page(): ProductCollectionPage = repository.observeProductCollection().blockingFirst()

    /**
     * Reads the server's favourites and keeps only the keys, the favourited variant ids; the !!
     * throws if the response, body or result is missing.
     */
    private fun serverFavorites(): Set<String> = service.getAllFavorites("jp", "ja").blockingGet().response()!!.body()!!.result!!.favorites.keys

    @Test
    fun favouritesAddedAndRemovedLocallyReachTheServerWithTheFirstPage() {
        cacheProduct()
        // The variant's l2 id is "10000100009003", one of the two SKUs cached above.
        val variant = ProductIds("100001000", "COL09", "SMA003", null, "10000100009003", true)

        // The local change reaches the id list at once, while the server still has no favourites.
        repository.removeFavorites(listOf(variant), true).blockingAwait()
        assertEquals(listOf("10000100009003"), repository.getFavoriteProducts().blockingFirst())
        // Before any fetch, the page comes from the cache: its offset is 1, and the changed SKU is
        // marked not synced.
        val pending = page()
        assertEquals(1, pending.offset)
        assertEquals(false, pending.items.single().skus!!.single { it.l2Id == "10000100009003" }.isSynced)

        // This first-page fetch sends the pending change to the server and reloads the page, so
        // the server set, the total, the offset and the SKU's flags all reflect it.
        repository.fetchProductCollection(20, 0, false, true).blockingAwait()
        assertEquals(setOf("10000100009003"), serverFavorites())
        val fetched = page()
        assertEquals(1, fetched.total)
        assertEquals(0, fetched.offset)
        val sku = fetched.items.single().skus!!.single { it.l2Id == "10000100009003" }
        assertTrue(sku.isFavorite && sku.isSynced == true)

        // updateProducts with the same variant takes it out of the local list; the next fetch
        // sends that removal and returns an empty page.
        repository.updateProducts(listOf(variant), true).blockingAwait()
        assertEquals(emptyList<String>(), repository.getFavoriteProducts().blockingFirst())
        repository.fetchProductCollection(20, 0, false, true).blockingAwait()
        assertEquals(emptySet<String>(), serverFavorites())
        assertTrue(page().items.isEmpty())
    }

    @Test
    fun aFullRefreshKeepsTheFavouritesNotYetSynced() {
        // A favourite set only on the server, for a variant the product cache does not hold.
        service.addFavorites("jp", "ja", mutableListOf(com.quamenix.data.collection.entity.CollectionProductsIdsV2("10000200009003", false)), true)
            .blockingAwait()
        cacheProduct()
        // A local change for the other cached variant, with the last ProductIds flag false, not
        // yet sent.
        repository.removeFavorites(listOf(ProductIds("100001000", "COL15", "SMA002", null, "10000100015002", false)), true).blockingAwait()

        // refreshWishlist reloads the whole list from the server.
        repository.refreshWishlist().blockingAwait()

        // The result holds both the server's id and the unsynced local one; it is compared as a
        // set, so order does not matter.
        assertEquals(setOf("10000200009003", "10000100015002"), repository.getFavoriteProducts().blockingFirst().toSet())
        // Takes the seeded favourite off the server again.
        service.removeFavorites("jp", "ja", "10000200009003", true).blockingAwait()
    }

    @Test
    fun backInStockAlertsAreOnlyTakenForVariantsOutOfStock() {
        // The server accepts the alert for 10000100015002 and rejects 10000100009003 with an error
        // that surfaces as SpaException; neither call depends on the product cache.
        repository.registerBackInStock("10000100015002", true).test().await().assertComplete()
        repository.registerBackInStock("10000100009003", true).test().await().assertError(SpaException::class.java)
    }
}
