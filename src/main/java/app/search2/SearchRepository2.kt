/*
 * Runs product and store searches against two backends and hands the mapped results to callers
 * through Rx subjects rather than through return values. Each fetch method returns a Completable
 * that only signals success or failure. Its response is converted by a ModelConverter and pushed
 * into a subject, and matching getter methods expose those subjects, usually filtered by a
 * caller-chosen key. PublishSubjects do not replay, so a caller must subscribe to the getter
 * before starting the fetch. The two BehaviorSubjects and the expiring cache hand the latest value
 * to late subscribers. Store selection and session state are delegated to StoreSelectionStorage.
 */
package app.search2

import api.client.ExpiringWeakCache
import api.client.ModelConverter
import api.client.handleBffMaybeErrors
import api.client.retryOnUnauthorized
import api.client.getRegion
import app.async.DeviceAuthRepository
import app.favorite.sync.ProductCacheDao
import app.favorite.sync.ProductRepository
import app.store4.StoreLocalCache
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductSearchResult
import com.quamenix.data.product.entity.StoreProductsRankingResult
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.search.entity.SearchStoreResult
import com.quamenix.data.store.entity.StoreList
import com.quamenix.data.store.entity.StoreStockDetailList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import storeselection.StoreSelection
import storeselection.StoreSelectionStorage
import v4.CatalogueUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The four type parameters are the app-side models the converters produce; the class never
 * inspects them, it only passes them between converters and subjects.
 */
class SearchRepository2<PRODUCT : Any, STORE : Any, RECOMMENDED_STORE : Any, STORELIST : Any>(
    private val api: ProductRepository,
    private val config: StoreApi2,
    private val productCache: ProductCacheDao,
    private val storeCache: StoreLocalCache,
    private val session: StoreSelectionStorage,
    private val productMapper: ModelConverter<PRODUCT, ProductSearchResult>,
    private val storeMapper: ModelConverter<STORE, SearchStoreResult>,
    private val recommendedStoreMapper: ModelConverter<RECOMMENDED_STORE,
        SPAResponseT<List<SearchRecommendedStore>>>,
    private val storeListMapper: ModelConverter<STORELIST, SPAResponseT<StoreList>>,
    internal val storeStockMapper: ModelConverter<STORELIST, SPAResponseT<StoreStockDetailList>>,
    private val devicesDataManager: DeviceAuthRepository,
    private val productRankingMapper:
        ModelConverter<PRODUCT, SPAResponseT<StoreProductsRankingResult>>
): StoreApi<PRODUCT, STORE, RECOMMENDED_STORE, STORELIST> {

    /**
     * Fed only by searchStoresAdvanced, paired with that call's key and read through
     * getProductById.
     */
    private val productSubject = PublishSubject.create<Pair<String, PRODUCT>>()
    /**
     * Fed by searchStoresSorted and read through getStore.
     */
    private val searchStoreSubject = PublishSubject.create<Pair<String, STORE>>()
    /**
     * Receives errors from searchStoresSorted; exposed by getShoppingBag.
     */
    private val searchErrorSubject = PublishSubject.create<Throwable>()
    /**
     * Fed by getStoreStock with the caller's key and read through getRecommendedStore.
     */
    private val recommendedStoreSubject =
        PublishSubject.create<Pair<String, RECOMMENDED_STORE>>()
    private val storeErrorSubject = PublishSubject.create<Throwable>()
    /**
     * Fed by searchStoresByDistance and read through getNearbyStoreList; its error twin below gets
     * that call's failures.
     */
    internal val storeListSubject = PublishSubject.create<STORELIST>()
    internal val storeListErrorSubject = PublishSubject.create<Throwable>()
    /**
     * Fed by getStoreAvailability and read through getAllStores.
     */
    private val checkStoreSubject = PublishSubject.create<STORELIST>()
    /**
     * Fed by searchProducts and exposed by getStoreList.
     */
    private val favoritesSubject = PublishSubject.create<STORELIST>()
    private val favoritesErrorSubject = PublishSubject.create<Throwable>()


    // Subject to search and retrieve list of products
    private val productSearchSubject: BehaviorSubject<PRODUCT> = BehaviorSubject.create()

    // Subject to search and retrieve a single product
    // Pair<search key, product>
    private val productQuerySubject: BehaviorSubject<Pair<String, PRODUCT>> = BehaviorSubject.create()

    /**
     * Holds one stream per storeId+gender key; getStoreHours writes values or errors into it and
     * getProductDetail reads them.
     */
    private val productsBySpu: ExpiringWeakCache<PRODUCT> = ExpiringWeakCache(0)

    override fun getSessionState(): BehaviorSubject<*> = session.sessionState

    /**
     * The BehaviorSubject replays the last pair to a new subscriber, but only if its key matches
     * exactly; stored keys are non-null, so a null key never matches anything.
     */
    override fun getProduct(key: String?): Observable<PRODUCT> =
        productQuerySubject.hide()
            .filter { it.first == key }
            .map { it.second }

    /**
     * Emits every product result from searchStoresAdvanced regardless of key, and replays the
     * latest one on subscribe.
     */
    override fun getFavorites(): Observable<PRODUCT> = productSearchSubject.hide()

    /**
     * Unlike getProduct, a null key lets every pair through; a non-null key must equal the stored
     * key character for character.
     */
    override fun getRecommendedStore(key: String?): Observable<RECOMMENDED_STORE> =
        recommendedStoreSubject.hide()
            .filter { key?.contentEquals(it.first) ?: true }
            .map { it.second }

    override fun getStoreStock(
        storeId: Int,
        key: String,
        variantId: String?,
        retry: Boolean
    ): Completable {
        // An empty variantId is turned into null before it reaches the service.
        val observable = config
            .service
            .getRecommendedStores(
                config.settings.getRegion(),
                config.settings.locale,
                storeId,
                variantId?.takeUnless { it.isEmpty() },
                true
            )
            .handleBffMaybeErrors(config.cache).toObservable()

        // Each response is mapped and published with the key; the Completable carries only
        // completion or error, so results must be read through getRecommendedStore.
        return observable
            .doOnNext { recommendedStoresResult ->
                recommendedStoreSubject.onNext(
                    Pair(
                        key,
                        recommendedStoreMapper.mapItem(recommendedStoresResult)
                    )
                )
            }
            .ignoreElements()
            .retryOnUnauthorized(devicesDataManager, retry) {
                // The repeat request is built with retry set to false, so its own
                // retryOnUnauthorized receives false rather than the caller's flag.
                getStoreStock(storeId, key, variantId, false)
            }
    }

    override fun getSelectedStore(): StoreSelection = session.load()


    /** Only the product ids and their price groups are set; the gender takes no part in it. */
    override fun searchProductCollection(key: String, genderId: Int?, productIds: String, priceGroups: String): Completable {
        // Only the last two positional filters are filled, with productIds and priceGroups; key
        // and genderId are not sent.
        return api
            .searchProductsByFilters(
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, productIds, priceGroups
            ).doOnSuccess {
                // With a null result nothing is emitted, yet the Completable still completes, so
                // getProduct(key) subscribers see no new value.
                it.result?.let { result ->
                    productQuerySubject.onNext(Pair(key, productMapper.mapItem(ProductSearchResult(null, result))))
                }
            }
            .ignoreElement()
    }

    override fun searchStores(query: String?, sku: String?, key: String): Completable {
        // query and sku go in the same positions searchStoresAdvanced uses for query and sku, and
        // the fifth position, where that method passes inStock, is true.
        return api
            .searchProductsByFilters(
                null, null, query, sku, true, null, null, null, null,
                null, null, null, null, null, null, null, null
            ).toObservable()
            .doOnNext {
                val result = it.result
                if (result != null) {
                    productQuerySubject.onNext(
                        Pair(
                            key,
                            productMapper.mapItem(ProductSearchResult(null, result))
                        )
                    )

                    // Caching the products of the relaxed queries
                    result.relaxedQueryItems.map { relaxedQueryItems ->
                        relaxedQueryItems.items?.map(CatalogueUtils::toProductCache)?.also {
                            // Each relaxed group's items are converted and inserted, and groups
                            // with null items are skipped; the cache is not cleared here, so these
                            // rows add to whatever searchStoresAdvanced left.
                            productCache.insertAll(it)
                        }
                    }
                }
            }
            .ignoreElements()
    }

    /**
     * Emits the store lists produced by searchProducts.
     */
    override fun getStoreList(): Observable<STORELIST> = favoritesSubject.hide()

    override fun getNearbyStoreList(): Observable<STORELIST> = storeListSubject.hide()

    override fun getProductDetail(storeId: String, gender: String): Observable<PRODUCT> {
        // The key is storeId directly followed by gender, for example "104" and "W" give "104W",
        // and it must be built the same way as in getStoreHours.
        val key = storeId + gender
        return productsBySpu.getSubject(key)
    }

    /**
     * Same key rule as getRecommendedStore: a null key receives every store result.
     */
    override fun getStore(key: String?): Observable<STORE> =
        searchStoreSubject.hide()
            .filter { key?.contentEquals(it.first) ?: true }
            .map { it.second }

    override fun getCart(): Observable<Throwable> = storeErrorSubject.hide()

    override fun searchStoresByDistance(
        online: Boolean?,
        inStock: Boolean?,
        distanceUnit: StoreApi.DistanceUnit?,
        latitude: String?,
        longitude: String?,
        cursor: String?,
        query: String?,
        counter: Int
    ): Completable {
        // Null when no unit is given, so the parameter is passed as null.
        val distUnit = distanceUnit?.value
        val observable = config
            .service
            .getStores(
                config.settings.getRegion(),
                config.settings.locale,
                online,
                inStock,
                distUnit,
                latitude,
                longitude,
                cursor,
                query,
                counter,
                20,
                true
            )
            .handleBffMaybeErrors(config.cache).toObservable()

        return observable
            .doOnNext {
                // doOnError below copies failures to storeListErrorSubject but does not swallow
                // them, so the returned Completable still fails.
                storeListSubject.onNext(storeListMapper.mapItem(it))
            }
            .doOnError {
                storeListErrorSubject.onNext(it)
            }
            .ignoreElements()
    }
    override fun searchStoresSorted(
        key: String,
        query: String?,
        storeName: String?,
        distanceUnit: StoreApi.DistanceUnit?,
        searchShopTerm: String?,
        storeId: String?,
        longitude: String?,
        latitude: String?,
        sortBy: StoreApi.StoreSearchField?,
        sortOrder: StoreApi.SortOrder?,
        storeType: StoreApi.StoreType?,
        status: String?,
        online: String?,
        open: Boolean,
        page: Int?,
        currentPage: String?,
        openNow: Boolean?,
        inStock: Boolean?,
        counter: Int,
        limit: Int,
        communicationCode: String,
        isStateSearch: Boolean
    ): Completable {

        val dist = distanceUnit?.value
        // The store type's value is sent as a string, or null when no type is given.
        val searchType = storeType?.value?.toString()
        val observable = config
            .service
            .getL2StoresByCommunicationCode(
                config.settings.getRegion(),
                config.settings.locale,
                communicationCode,
                latitude,
                longitude,
                dist,
                searchShopTerm,
                storeId,
                searchType,
                status,
                page,
                counter,
                limit,
                true
            )
            .handleBffMaybeErrors(config.cache).toObservable()

        return observable
            .doOnNext {
                val searchStoreResult = it.result
                if (searchStoreResult != null) {
                    // The mapped result is published before its items are cached, so subscribers
                    // may react before storeCache holds them.
                    searchStoreSubject.onNext(
                        Pair(key, storeMapper.mapItem(searchStoreResult))
                    )
                    val items = searchStoreResult.items
                    // Only the raw items are cached; a result without items is still published.
                    if (items != null)
                        storeCache.cacheSearchItems(items)
                }
            }
            .doOnError {
                // This sits upstream of retryOnUnauthorized, so an unauthorized error reaches
                // searchErrorSubject even when the retry that follows succeeds.
                searchErrorSubject.onNext(it)
            }
            .ignoreElements()
            .retryOnUnauthorized(devicesDataManager, isStateSearch) {
                // Repeats the request with identical arguments except isStateSearch, which becomes
                // false.
                searchStoresSorted(
                    key,
                    query,
                    storeName,
                    distanceUnit,
                    searchShopTerm,
                    storeId,
                    longitude,
                    latitude,
                    sortBy,
                    sortOrder,
                    storeType,
                    status,
                    online,
                    open,
                    page,
                    currentPage,
                    openNow,
                    inStock,
                    counter,
                    limit,
                    communicationCode,
                    false
                )
            }
    }

    override fun getShoppingBag(): Observable<Throwable> = searchErrorSubject.hide()


    /**
     * Clearing the storage drops the saved selection; getSelectedStore then returns whatever
     * session.load yields for empty storage.
     */
    override fun refreshSession() {
        session.clear()
    }

    override fun getStoreHours(storeId: String, gender: String): Completable {
        // Must match the key format used by getProductDetail so the ranking reaches its
        // subscribers.
        val key = storeId + gender
        val observable = config.service.getStoreProductsRanking(
            config.settings.getRegion(),
            config.settings.locale,
            storeId,
            gender,
            20, true
        ).handleBffMaybeErrors(config.cache).toObservable()

        // A success replaces the key's value and a failure is stored as that key's error; the
        // error still propagates to the Completable's subscriber.
        return observable.doOnNext { spaResponse ->
            productsBySpu.putSubject(key, productRankingMapper.mapItem(spaResponse))
        }.doOnError{
            productsBySpu.putError(key, it)
        }.ignoreElements()
    }


    override fun searchProducts(
        l2Id: String,
        query: String?,
        mapCode: String?,
        distanceUnit: StoreApi.DistanceUnit?,
        status: String?,
        retail: String?,
        currentCursor: String?,
        selectedCursor: String?,
        selectedLatitude: String?,
        selectedLongitude: String?,
        online: Boolean?,
        page: Int?,
        counter: Int
    ): Completable{
        // online is sent only when it is true; both false and null become null.
        val observable = config
            .fetchL2Stores(
                l2Id,
                query,
                mapCode,
                distanceUnit?.value,
                status,
                retail,
                currentCursor,
                selectedCursor,
                selectedLatitude,
                selectedLongitude,
                if (online == true) true else null,
                page,
                counter
            )

        // The response goes through storeStockMapper rather than storeListMapper, and failures
        // also land in favoritesErrorSubject before failing the Completable.
        return observable.doOnNext { spaResponse ->
            favoritesSubject.onNext(storeStockMapper.mapItem(spaResponse))
        }.doOnError{
            favoritesErrorSubject.onNext(it)
        }.ignoreElements()
    }

    override fun getProductById(key: String): Observable<PRODUCT> {
        // No replay here: a subscriber sees only results emitted after it subscribes whose key
        // equals exactly.
        return productSubject
            .filter { it.first == key }
            .map { it.second }
    }

    override fun getAllStores(): Observable<STORELIST> {
        return checkStoreSubject.hide()
    }

    override fun setSelectedStore(selection: StoreSelection) {
        // getSelectedStore reads back what is saved here.
        session.save(selection)
    }

    override fun getStoreAvailability(
        storeId: String?,
        region: String?
    ): Completable {
        // A null storeId becomes an empty string; only storeId, region in the ninth position and a
        // counter of 0 are set.
        return config.fetchL2Stores(
            storeId.orEmpty(), null, null, null, null, null, null, null, region, null, null, null, 0
        )
            .doOnNext { checkStoreSubject.onNext(storeStockMapper.mapItem(it)) }
            .ignoreElements()
    }

    override fun searchStoresAdvanced(
        key: String,
        limit: Int?,
        offset: Int?,
        query: String?,
        sku: String?,
        inStock: Boolean?,
        storeId: Int?,
        hybridSearchQuery: String?,
        hybridSearchMode: Int?,
        colors: Set<String>?,
        sizes: Set<String>?,
        categories: Set<String>?,
        genders: Set<String>?,
        catalogSubFilters: Set<String>?,
        catalogFilter: String?,
        skuId: Int?,
        colorId: Int?,
        filterId: Int?,
        sizeId: Int?,
        sortBy: String?,
        sortOrder: String?,
        isHybridSearch: Boolean,
        optimized: String?,
        optimizationRunId: String?,
        refresh: Boolean
    ): Completable {
        // Runs on a refresh or when the first page is loaded.
        if (refresh || offset == null || offset == 0) {
            // A null offset also counts as the first page; later pages skip this, so their items
            // are appended to the same cache.
            productCache.clearCache()
        }

        var searchQuery = if (hybridSearchQuery.isNullOrEmpty()) null else hybridSearchQuery
        // searchQuery survives only when the text is non-empty and the mode is non-null and
        // non-zero; for example, mode 1 with "" gives mode 0 and no query, while mode 2 with
        // "shirt" keeps both.
        if (hybridSearchMode == null || hybridSearchMode == 0) {
            searchQuery = null
        }
        // Mode 1 without a query falls back to 0
        val searchMode = if (hybridSearchMode == 1 && searchQuery == null) 0 else hybridSearchMode ?: 0

        // Present ids are joined in the order sku, color, filter, size; skuId 5 and sizeId 9 give
        // "5,9", and no ids give null via ifEmpty.
        val asIds = mutableListOf<Int>()
        if (skuId != null) {
            asIds.add(skuId)
        }
        if (colorId != null) {
            asIds.add(colorId)
        }
        if (filterId != null) {
            asIds.add(filterId)
        }
        if (sizeId != null) {
            asIds.add(sizeId)
        }
        val joinToString = asIds.joinToString(",")

        // Without sub filters, the catalog filter is sent as a single tag in the API's wording
        val requestTag = if (filterId == null && catalogSubFilters.isNullOrEmpty()) {
            // A null catalogFilter gives a null tag, and unknown names pass through unchanged;
            // "newArrivals" becomes one set element containing a comma, not two elements.
            catalogFilter?.let {
                val identifiedTag = when (it) {
                    "limitedOffer" -> "limitedOffer"
                    "onlineEarlyAccess" -> "preSales"
                    "newArrivals" -> "salesStart,newSKU"
                    "onlineExclusive" -> "onlineOnly"
                    "discount" -> "discount"
                    "storeLimited" -> "limitedStore"
                    "appmemberLimited" -> "appmemberLimited"
                    "comingSoon" -> "comingSoon"
                    else -> it
                }
                setOf(identifiedTag)
            }
        } else {
            // With sub filters present, they are sent as they are and catalogFilter is ignored;
            // with filterId set and no sub filters, this may be null or empty.
            catalogSubFilters
        }

        // Arguments are positional; filterId is sent both inside the joined id list and on its
        // own.
        return api.searchProductsByFilters(
            limit, offset, query, sku, inStock, storeId, searchQuery, searchMode,
            colors, categories, requestTag, joinToString.ifEmpty { null }, filterId,
            sortBy, sortOrder, optimized, optimizationRunId
        ).toObservable().doOnNext {
            val result = it.result
            if (result != null) {
                val items = result.items
                if (items != null) {
                    // Runs after the earlier clear on a first page, so the cache mirrors the pages
                    // loaded since then.
                    productCache.insertAll(items.map(CatalogueUtils::toProductCache))
                }
                // The requested colors are copied into the result so the mapper can see which
                // colors were filtered.
                val data =
                    productMapper.mapItem(
                        ProductSearchResult(
                            colors?.toMutableList(),
                            result
                        )
                    )
                // The same mapped object is published twice: keyed here for getProductById, and
                // unkeyed below for getFavorites, which replays it to late subscribers.
                productSubject.onNext(
                    Pair(
                        key,
                        data
                    )
                )
                productSearchSubject.onNext(
                    data
                )
            }
        }.ignoreElements()
    }
}
