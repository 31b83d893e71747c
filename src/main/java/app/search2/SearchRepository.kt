/*
 * Runs searches through config.service and hands their results to callers through subjects rather
 * than return values. Each working search method returns a Completable that only reports
 * completion, while the mapped response is published with the caller's key on productSubject,
 * storeSubject or recommendedStoreSubject. Readers such as getStore, getRecommendedStore and
 * getProductById filter those subjects by key and drop the key, so they must subscribe before the
 * search succeeds, because a PublishSubject keeps nothing for later subscribers. getStoreStock
 * failures reach storeErrorSubject and searchStoresSorted failures reach productErrorSubject,
 * while searchStoresAdvanced also rewrites the local product cache.
 */
package app.search2

import api.client.ModelConverter
import api.client.getBrand
import api.client.getRegion
import api.client.handleMaybeErrors
import api.client.joinCommaSeparated
import api.client.retryOnUnauthorized
import api.client.toIntFlag
import app.async.DeviceAuthRepository
import app.favorite.sync.ProductCacheDao
import app.search2.StoreApi.DistanceUnit
import app.search2.StoreApi.ProductCategory
import app.search2.StoreApi.SortOrder
import app.search2.StoreApi.StoreSearchField
import app.search2.StoreApi.StoreType
import app.store4.StoreLocalCache
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.quamenix.data.search.entity.RecommendedStoresResponseV1
import com.quamenix.data.search.entity.SearchProducts
import com.quamenix.data.search.entity.SearchStoreResult
import com.quamenix.data.search.entity.SearchStores
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import storeselection.StoreSelection
import storeselection.StoreSelectionStorage
import v4.CatalogueUtils

/**
 * PRODUCT, STORE and RECOMMENDED_STORE are what the three mappers produce from the raw search
 * entities; STORELIST appears only in methods that throw UnsupportedOperationException.
 */
class SearchRepository<PRODUCT : Any, STORE : Any, RECOMMENDED_STORE : Any, STORELIST : Any>(
    val config: SearchApi,
    val productCacheBox: ProductCacheDao,
    val storeCache: StoreLocalCache,
    val localStorage: StoreSelectionStorage,
    val productMapper: ModelConverter<PRODUCT, SearchProducts>,
    val storeMapper: ModelConverter<STORE, SearchStoreResult>,
    val recommendedStoreMapper: ModelConverter<RECOMMENDED_STORE, RecommendedStoresResponseV1>,
    val networkPolicy: DeviceAuthRepository
) : StoreApi<PRODUCT, STORE, RECOMMENDED_STORE, STORELIST> {

    /**
     * Carries (key, mapped product response) pairs from searchStoresAdvanced for getProductById;
     * values emitted while nobody subscribes are lost.
     */
    val productSubject = PublishSubject.create<Pair<String, PRODUCT>>()

    /**
     * Carries (key, mapped store result) pairs from searchStoresSorted, which are read through
     * getStore.
     */
    val storeSubject = PublishSubject.create<Pair<String, STORE>>()

    /**
     * Receives the failures of searchStoresSorted and is exposed by getShoppingBag.
     */
    val productErrorSubject = PublishSubject.create<Throwable>()

    /**
     * Filled by RecommendedStoresHandler during getStoreStock, under the key passed to
     * getStoreStock, and read through getRecommendedStore.
     */
    val recommendedStoreSubject = PublishSubject.create<Pair<String, RECOMMENDED_STORE>>()

    /**
     * Receives the failures of getStoreStock through ErrorForwarder and is exposed by getCart.
     */
    val storeErrorSubject = PublishSubject.create<Throwable>()

    /**
     * Holds the latest mapped product response from searchStoresAdvanced without its key; as a
     * BehaviorSubject it replays that last value to each new subscriber of getFavorites.
     */
    val productRelay = BehaviorSubject.create<PRODUCT>()

    override fun getFavorites(): Observable<PRODUCT> {
        // hide() hands out a plain Observable, so subscribers cannot push values into the relay;
        // the other hidden getters below work the same way.
        return productRelay.hide()
    }

    override fun getShoppingBag(): Observable<Throwable> {
        return productErrorSubject.hide()
    }

    override fun getCart(): Observable<Throwable> {
        return storeErrorSubject.hide()
    }

    /**
     * Unlike the hidden getters, this returns localStorage's subject itself, so whoever receives
     * it can also emit into it.
     */
    override fun getSessionState(): BehaviorSubject<*> {
        return localStorage.selectionSubject
    }

    /**
     * Reads the store selection that setSelectedStore saves and refreshSession clears.
     */
    override fun getSelectedStore(): StoreSelection {
        return localStorage.load()
    }

    override fun setSelectedStore(a_: StoreSelection) {
        localStorage.save(a_)
    }

    override fun refreshSession() {
        localStorage.clear()
    }

    /**
     * A null key lets results for every key through; otherwise only pairs whose key has the same
     * content pass. The unchecked cast only restores the type that StoreValueSelector erases to
     * Any.
     */
    override fun getStore(key: String?): Observable<STORE> {
        return storeSubject
            .hide()
            .filter(StoreKeyMatcher(key))
            .map(StoreValueSelector) as Observable<STORE>
    }

    /**
     * Completes once the recommended-stores response has been handled, while the stores themselves
     * arrive on recommendedStoreSubject under key. pageNumber is sent as storeNumber and storeId
     * is not sent; storeId only travels into the ProductsLoader retry. useCache is the flag given
     * to retryOnUnauthorized, and ProductsLoader calls this method again with false as that flag.
     */
    override fun getStoreStock(
        pageNumber: Int,
        key: String,
        storeId: String?,
        useCache: Boolean
    ): Completable {
        // The casts to SearchRepository<Any, Any, Any, Any> let the non-generic helpers take this
        // repository; generics are erased, so nothing is checked at runtime. doOnError sits after
        // the retry step, so it only sees errors that step lets through.
        return config.service
            .searchRecommendedStores(brand = config.settings.getBrand(),
                region = config.settings.getRegion(),
                storeNumber = pageNumber)
            .handleMaybeErrors(config.cache)
            .doOnSuccess(RecommendedStoresHandler(this as SearchRepository<Any, Any, Any, Any>, key))
            .ignoreElement()
            .retryOnUnauthorized(
                networkPolicy, useCache,
                ProductsLoader(this as SearchRepository<Any, Any, Any, Any>, key, pageNumber, storeId, false)
            )
            .doOnError(ErrorForwarder(this as SearchRepository<Any, Any, Any, Any>))
    }

    /**
     * Filters the same way as getStore: a null key passes every recommended-store result, and any
     * other key passes only those published under a key with equal content.
     */
    override fun getRecommendedStore(key: String?): Observable<RECOMMENDED_STORE> {
        return recommendedStoreSubject
            .hide()
            .filter(RecommendedKeyMatcher(key))
            .map(RecommendedValueSelector) as Observable<RECOMMENDED_STORE>
    }

    /**
     * Always throws UnsupportedOperationException, as does every other method here whose body is a
     * single throw.
     */
    override fun getProduct(productId: String?): Observable<PRODUCT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun searchProductCollection(key: String, genderId: Int?, productIds: String, priceGroups: String): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getStoreList(): Observable<STORELIST> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getNearbyStoreList(): Observable<STORELIST> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun searchStores(region: String?, brand: String?, key: String): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getAllStores(): Observable<STORELIST> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getStoreHours(storeId: String, gender: String): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getProductDetail(storeId: String, gender: String): Observable<PRODUCT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getStoreAvailability(storeId: String?, gender: String?): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun searchStoresByDistance(
        isOpen: Boolean?,
        hasStock: Boolean?,
        distanceUnit: DistanceUnit?,
        latitude: String?,
        longitude: String?,
        area: String?,
        region: String?,
        distance: Int
    ): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * sortKey, inStock, category and offset are not part of the request and travel only into the
     * retry; the brand and region queries come from config.settings; key only tags the published
     * result. Unlike getStoreStock and searchStoresSorted, a failure here is not forwarded to an
     * error subject.
     */
    override fun searchStoresAdvanced(
        key: String,
        page: Int?,
        pageSize: Int?,
        keyword: String?,
        sortKey: String?,
        inStock: Boolean?,
        limit: Int?,
        category: String?,
        offset: Int?,
        colorCodes: Set<String>?,
        sizeCodes: Set<String>?,
        genderCodes: Set<String>?,
        brandCodes: Set<String>?,
        stockCodes: Set<String>?,
        region: String?,
        radius: Int?,
        latitude: Int?,
        longitude: Int?,
        distance: Int?,
        sortField: String?,
        country: String?,
        includeDiscounts: Boolean,
        area: String?,
        brand: String?,
        retry: Boolean
    ): Completable {
        // The product cache is emptied when a response arrives, before the new items are saved.
        // It is left as it was if the request fails.
        // region is sent as zipCode, area as city and brand as storeId. A null code set is passed
        // as null rather than joined.
        return config.service
            .searchProducts(
                brand = config.settings.getBrand(),
                region = config.settings.getRegion(),
                language = config.settings.locale,
                page = page,
                pageSize = pageSize,
                keyword = keyword,
                limit = limit,
                colorCodes = if (colorCodes != null) colorCodes.joinCommaSeparated() else null,
                genderCodes = if (genderCodes != null) genderCodes.joinCommaSeparated() else null,
                brandCodes = if (brandCodes != null) brandCodes.joinCommaSeparated() else null,
                stockCodes = if (stockCodes != null) stockCodes.joinCommaSeparated() else null,
                zipCode = region,
                radius = radius,
                latitude = latitude,
                longitude = longitude,
                distance = distance,
                sortField = sortField,
                country = country,
                includeDiscounts = includeDiscounts,
                city = area,
                storeId = brand,
                sizeOfferCode = if (sizeCodes != null) sizeCodes.joinCommaSeparated() else null
            )
            .handleMaybeErrors(config.cache)
            .doOnSuccess { searchProducts: SearchProducts ->
                // pageSize holds the request's offset (sent as the offset query): only the first
                // page empties the cache, so later pages keep the earlier pages' products.
                if (pageSize == null || pageSize == 0) productCacheBox.getBox().removeAll()
                // If the response has no result or no items, products is null and nothing is
                // saved. On a first page, however, the cache has already been emptied, and the
                // mapped response is still published.
                val result = searchProducts.result
                val items = result?.items
                // Each item becomes a fresh ProductCache with its fields copied one by one; an
                // empty items list gives an empty list, which saveAll still receives.
                val products = items?.map { item ->
                    val cache = ProductCache()
                    cache.prices = item.prices
                    cache.flags = item.flags
                    cache.rating = item.rating
                    cache.productId = item.productId
                    cache.priceGroupSequence = item.priceGroupSequence
                    cache.l1Id = item.l1Id
                    cache.name = item.name
                    cache.genderName = item.genderName
                    cache.topCategories = item.topCategories
                    cache.repColorDisplayCode = item.repColorDisplayCode
                    cache.repSku = item.repSku
                    cache.listImages = item.listImages
                    // Colors are added only when the new cache already has a colors collection,
                    // because ?.add does nothing on a null one; each converted color is given this
                    // cache.
                    item.colors?.forEach { color ->
                        cache.colors?.add(CatalogueUtils.toProductColorCache(color, cache, false))
                    }
                    // Only the representative sku goes into skus, and only when both item.repSku
                    // and cache.skus are non-null.
                    item.repSku?.let { repSku ->
                        cache.skus?.let { skus ->
                            val skuCache = ProductSkuCache(
                                isFavorite = repSku.isFavorite,
                                l2Id = repSku.l2Id,
                                alterationGroupId = repSku.alterationGroupId,
                                skuCode = repSku.skuCode,
                                salesAvailable = repSku.salesAvailable,
                                color = repSku.color,
                                size = repSku.size,
                                pld = repSku.pld,
                                displayAvailable = repSku.displayAvailable
                            )
                            // Points the sku's product relation back to this cache; if that
                            // relation is null, the sku is still added without the link.
                            skuCache.product?.setTarget(cache)
                            skus.add(skuCache)
                        }
                    }
                    cache.salesAvailable = item.salesAvailable
                    cache.displayAvailable = item.displayAvailable
                    cache.sizes = item.sizes
                    cache.plds = item.plds
                    cache
                }
                products?.let {
                    productCacheBox.saveAll(products)
                }

                // The mapper receives the whole response, not the cached entities. The result is
                // published twice: with key on productSubject for getProductById, and bare on
                // productRelay, which keeps it for later getFavorites subscribers.
                productMapper.mapItem(searchProducts).let { entity ->
                    productSubject.onNext(key to entity)
                    productRelay.onNext(entity)
                }
            }
            .ignoreElement()
            .retryOnUnauthorized(
                networkPolicy, retry, {
                    // The retry repeats the whole call with the same arguments, except that it is
                    // not retried again.
                    searchStoresAdvanced(key,
                        page = page,
                        pageSize = pageSize,
                        keyword = keyword,
                        sortKey = sortKey,
                        inStock = inStock,
                        limit = limit,
                        category = category,
                        offset = offset,
                        colorCodes = colorCodes,
                        genderCodes = genderCodes,
                        sizeCodes = sizeCodes,
                        brandCodes = brandCodes,
                        stockCodes = stockCodes,
                        region = region,
                        radius = radius,
                        latitude = latitude,
                        longitude = longitude,
                        distance = distance,
                        sortField = sortField,
                        country = country,
                        includeDiscounts = includeDiscounts,
                        area = area,
                        brand = brand,
                        retry = false)
                }
            )
    }

    override fun searchProducts(
        l2Id: String,
        region: String?,
        brand: String?,
        distanceUnit: DistanceUnit?,
        area: String?,
        radius: String?,
        latitude: String?,
        longitude: String?,
        storeType: String?,
        sortKey: String?,
        hasStock: Boolean?,
        limit: Int?,
        offset: Int
    ): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Unlike getStore, there is no match-all case: the key is non-null and is compared with ==,
     * and the subject is not hidden, though filter and map already return a new Observable.
     */
    override fun getProductById(key: String): Observable<PRODUCT> {
        return productSubject
            .filter(ProductKeyMatcher(key))
            .map(ProductValueSelector) as Observable<PRODUCT>
    }

    /**
     * Completes when the store search has been handled. The mapped result reaches storeSubject
     * under key, and a response with a null result publishes nothing.
     */
    override fun searchStoresSorted(
        key: String,
        latitude: String?,
        longitude: String?,
        distanceUnit: DistanceUnit?,
        radius: String?,
        area: String?,
        region: String?,
        brand: String?,
        searchField: StoreSearchField?,
        sortOrder: SortOrder?,
        storeType: StoreType?,
        categories: String?,
        country: String?,
        includeDiscounts: Boolean,
        limit: Int?,
        sort: String?,
        onlyInStock: Boolean?,
        onlyOpen: Boolean?,
        offset: Int,
        pageSize: Int,
        communicationCode: String,
        retry: Boolean
    ): Completable {
        // Built only when both searchField and sortOrder are given, with the order value first: an
        // order value "x" with a field value "y" sends "xy". If either is null, no sort is sent.
        val sortField = if (searchField != null && sortOrder != null) {
            "${sortOrder.value}${searchField.value}"
        } else {
            null
        }
        // Uses the enum constant's name rather than its value field, unlike distanceUnit below.
        val storeT = storeType?.name
        val discounts = includeDiscounts.toIntFlag()
        // Each comma-separated entry is compared exactly, without trimming, to the five category
        // values and turned into that category's upper-case name. Any other entry maps to null,
        // which joinToString writes as the text null; for example, the BABY value followed by an
        // unknown entry gives "BABY,null".
        val categorySet = categories?.split(",")?.map {
            when (it) {
                ProductCategory.BABY.value -> "BABY"
                ProductCategory.KIDS.value -> "KIDS"
                ProductCategory.MATERNITY.value -> "MATERNITY"
                ProductCategory.WOMEN.value -> "WOMEN"
                ProductCategory.MEN.value -> "MEN"
                else -> null
            }
        }
        val categoryString: String? = categorySet?.joinToString(",")
        // The limit argument only decides this flag; the request's limit query is filled from
        // pageSize.
        val returnCategories = if (limit != null) true else null
        val stock = onlyInStock.toIntFlag()
        val open = onlyOpen.toIntFlag()
        val unit = distanceUnit?.value
        // Arguments are renamed on the way out: offset is sent as pageSize, pageSize as limit,
        // sort as filter, area as city, region as zipCode and brand as storeId. The brand and
        // region queries come from config.settings.
        return config.service
            .searchNewStores(brand = config.settings.getBrand(),
                region = config.settings.getRegion(),
                language = config.settings.locale,
                latitude = latitude,
                longitude = longitude,
                radius = radius,
                city = area,
                zipCode = region,
                storeId = brand,
                pageSize = offset,
                limit = pageSize,
                sort = sortField,
                storeType = storeT,
                country = country,
                categories = categoryString,
                returnCategories = returnCategories,
                filter = sort,
                onlyInStock = stock,
                onlyOpen = open,
                distanceUnit = unit,
                includeDiscounts = null)
            .handleMaybeErrors(config.cache)
            .doOnSuccess { searchStores: SearchStores ->
                searchStores.result?.let { storeResult ->
                    storeResult.let(storeMapper::mapItem).let { entity ->
                        storeSubject.onNext(key to entity)
                    }
                }
            }
            .ignoreElement()
            .retryOnUnauthorized(networkPolicy, retry,
                {
                    // The retry re-runs this method with identical arguments, but without a retry.
                    searchStoresSorted(key, latitude, longitude, distanceUnit, radius, area, region,
                        brand, searchField, sortOrder, storeType, categories, country,
                        includeDiscounts, limit, sort, onlyInStock, onlyOpen, offset, pageSize,
                        communicationCode, false)
                }
            )
            .doOnError {
                // Failures of this store search go to productErrorSubject, so they reach
                // getShoppingBag rather than getCart; this hook follows the retry step.
                productErrorSubject.onNext(it)
            }
    }

    /**
     * A null key matches every pair; otherwise the pair's key must have the same characters.
     */
    private class StoreKeyMatcher(private val key: String?) : (Pair<String, Any?>) -> Boolean {
        override fun invoke(param: Pair<String, Any?>): Boolean = key?.contentEquals(param.first)
            ?: true
    }

    /**
     * Applies the same rule as StoreKeyMatcher to recommended-store pairs.
     */
    private class RecommendedKeyMatcher(private val key: String?) :
        (Pair<String, Any?>) -> Boolean {
        override fun invoke(param: Pair<String, Any?>): Boolean = key?.contentEquals(param.first)
            ?: true
    }

    /**
     * Requires exact equality with a non-null key, so no key matches everything.
     */
    private class ProductKeyMatcher(private val key: String) : (Pair<String, Any?>) -> Boolean {
        override fun invoke(param: Pair<String, Any?>): Boolean = param.first == key
    }

    /**
     * Returns the value half of a pair; !! turns a null value into a NullPointerException, which
     * map delivers to the reader as an error.
     */
    private object ProductValueSelector : (Pair<Any?, Any?>) -> Any {
        override fun invoke(param: Pair<Any?, Any?>): Any = param.second!!
    }

    /**
     * Same as ProductValueSelector, used by getStore.
     */
    private object StoreValueSelector : (Pair<Any?, Any?>) -> Any {
        override fun invoke(param: Pair<Any?, Any?>): Any = param.second!!
    }

    /**
     * Same as ProductValueSelector, used by getRecommendedStore.
     */
    private object RecommendedValueSelector : (Pair<Any?, Any?>) -> Any {
        override fun invoke(param: Pair<Any?, Any?>): Any = param.second!!
    }

}
