/*
 * Implements HomeRepository by combining a remote product, search and taxonomy API with a local
 * product cache, a local taxonomy tree, barcode history storage and SharedPreferences. Results are
 * exposed through Rx subjects and keyed caches. Most fetch methods return Completables that write
 * a response into a store or subject on success. The observe methods return hidden views of those
 * subjects, or map cache reads through injected converters, so callers usually subscribe to an
 * observe method and then trigger the matching fetch. Remote calls pass through error handlers and
 * a retryOnUnauthorized step, which gets a lambda that rebuilds the same request; several
 * interface operations throw UnsupportedOperationException.
 */
package app.favorite.sync

import android.content.SharedPreferences
import api.client.ExpiringWeakCache
import api.client.ModelConverter
import api.client.handleBffMaybeErrors
import api.client.handleMaybeErrors
import api.client.retryOnUnauthorized
import api.client.retryOnUnauthorizedResponse
import app.async.DeviceAuthRepository
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.ProductPickup
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.quamenix.data.product.entity.TaxonomyReaderLocal
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.TrendingWordsResult
import app.history.BarcodeHistoryStore
import mapping.toCache
import mapping.toCacheFromItem
import mapping.toProductResult
import app.preferences.CommonPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The type parameters are the output types of the injected converters; the repository works with
 * the entity classes (ProductCache, ProductResult, SPAResponseT and others) and converts them just
 * before emitting or returning.
 */
class HomeProductRepository<
        ProductT
        : Any,
        ProductDetailT
        : Any,
        StoreListProductT
        : Any,
        ProductTaxonomyT
        : Any,
        KeywordSuggestionT
        : Any,
        ProductCategoryDataT
        : Any,
        ProductPickupT
        : Any,
        RecommendationProductListT
        : Any,
        BarcodeReaderT
        : Any,
        StoreModeProductT
        : Any,
        PDPBannerT
        : Any,
        NextModelT
        : Any,
        CollectionModelT
        : Any>
/**
 * The three recommendation converters all take the same SPAResponseT<ProductRecommendationResult>.
 * fetchRecommendations passes one response through each of them to fill recommendationStore,
 * genderRecommendationStore and recommendationSubject. preferences holds the gender keys
 * product_gender and product_home_spinner_gender.
 */
constructor(
        @JvmField
        val preferences: SharedPreferences,
        val barcodeReaderLocal: BarcodeHistoryStore,
        val productMapper: ModelConverter<ProductT, ProductCache>,
        val productDetailMapper: ModelConverter<ProductDetailT, ProductCache>,
        val storeListProductMapper: ModelConverter<StoreListProductT, ProductResult>,
        @JvmField
        val taxonomyMapper: ModelConverter<ProductTaxonomyT, ProductTaxonomyResult>,
        val keywordSuggestionMapper: ModelConverter<KeywordSuggestionT, Pair<ProductTaxonomyResult?, KeywordSuggestionResult?>>,
        val productCategoryMapper: ModelConverter<ProductCategoryDataT, Triple<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>,
        val productPickupMapper: ModelConverter<ProductPickupT, ProductPickup>,
        val barcodeHistoryMapper: ModelConverter<BarcodeReaderT, BarcodeHistory>,
        val recommendationMapper: ModelConverter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
        val genderRecommendationMapper: ModelConverter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
        val pickupRecommendationMapper: ModelConverter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
        val schedulerProvider: DeviceAuthRepository,
        val appSettings: CommonPreferences,
        val productCacheStore: ProductCacheDao,
        val homeDataSource: ProductRemoteDataSource,
        @JvmField
        val taxonomyTreeReader: TaxonomyReaderLocal,
) : HomeRepository<
        ProductT,
        ProductDetailT,
        StoreListProductT,
        ProductTaxonomyT,
        KeywordSuggestionT,
        ProductCategoryDataT,
        ProductPickupT,
        RecommendationProductListT,
        BarcodeReaderT,
        StoreModeProductT,
        PDPBannerT,
        NextModelT,
        CollectionModelT> {
    // Set to true as soon as fetchTaxonomy is called, before anyone subscribes, and back to false
    // on its success or final error; as a BehaviorSubject it gives a new observer the current
    // state at once.
    val loadingSubject = BehaviorSubject.create<Boolean>()

    // Carries home gender positions written by savePreferredHomeGender;
    // getPreferredHomeGenderPosition puts the stored preference value in front of it.
    val genderSubject = BehaviorSubject.create<Int>()

    init {
        // Created but never kept.
        BehaviorSubject.create<Any>()
    }

    // Holds the last converted barcode history list, replaced by fetchBarcodeHistory and reset to
    // an empty list by clearBarcodeHistory.
    @JvmField
    val barcodeHistorySubject = BehaviorSubject.create<List<BarcodeReaderT>>()

    // A PublishSubject keeps no last value, so observeBarcodeReader subscribers only see items
    // emitted after they subscribe.
    val barcodeReaderSubject = PublishSubject.create<BarcodeReaderT>()

    // Receives products from fetchPricedProduct; fetchProductDetail writes to the cache instead
    // and does not emit here.
    val productSubject = BehaviorSubject.create<ProductT>()

    // Each item pairs a collection id with its model, and observeCollection keeps only the pairs
    // whose id matches.
    val collectionSubject = BehaviorSubject.create<Pair<String, CollectionModelT>>()

    // Keyed store of converted recommendation lists; fetchRecommendations writes under screenType
    // and observeRecommendations reads by the key it is given.
    val recommendationStore =
            ExpiringWeakCache<RecommendationProductListT>(0)

    // Written only by fetchRecommendations calls with excludeRegion true, keyed by gender, with a
    // null gender stored under an empty string.
    val genderRecommendationStore =
            ExpiringWeakCache<RecommendationProductListT>(0)

    // Receives the pickup conversion of a recommendations response when
    // isFavoritePickupFeatureEnabled is true, as in fetchAppHomeRecommendations.
    val recommendationSubject = BehaviorSubject.create<RecommendationProductListT>()

    // stockCode plays no part in the lookup: the cache entry is found by productId alone, and each
    // emitted ProductCache is converted.
    override fun observeCachedProduct(productId: String, stockCode: String?): Observable<
            ProductT> =
            productCacheStore.getCache(productId, null).map { productMapper.convert(it) }

    override fun observeCachedProductDetail(productId: String, stockCode: String?):
            Observable<ProductDetailT> =
            productCacheStore.getCache(productId, null).map { productDetailMapper.convert(it) }

    // Here the stock code is the cache key, and the entry is first turned into a ProductResult
    // because the store-list converter takes that type instead of ProductCache.
    override fun observeCachedStoreProduct(stockCode: String, storeId: String?):
            Observable<StoreListProductT> =
            productCacheStore.getCache(stockCode, null).map {
                storeListProductMapper.convert(it.toProductResult())
            }

    // This and the other throwing operations fail when called, not on subscription, so callers
    // must not invoke them on this repository at all.
    override fun observeStoreProduct(stockCode: String): Observable<PDPBannerT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun observeStoreModes(): Observable<List<StoreModeProductT>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun observeStoreModeProducts(): Observable<StoreModeProductT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun observeUnsupportedResponse():
            Single<SPAResponseT<TrendingWordsResult>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun fetchProductPickup(): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun fetchStoreModeProducts(): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun observeNextModel(contentId: String?): Observable<NextModelT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    // Each subscriber sees only the collections emitted for its id; because collectionSubject is a
    // BehaviorSubject, a late subscriber gets the last pair only if that pair matches.
    override fun observeCollection(collectionId: String): Observable<CollectionModelT> =
            collectionSubject.filter { it.first == collectionId }.map { it.second }.hide()

    override fun observeProducts(): Observable<ProductT> = productSubject.hide()

    override fun observeBarcodeReader(): Observable<BarcodeReaderT> = barcodeReaderSubject.hide()

    override fun observeBarcodeHistory(): Observable<List<BarcodeReaderT>> =
            barcodeHistorySubject.hide()

    override fun observeRecommendationProducts(): Observable<RecommendationProductListT> =
            recommendationSubject.hide()

    // A null gender maps to the empty-string key, which is also the screenType used by
    // fetchAppHomeRecommendations, so observeRecommendations(null) receives that call's results.
    override fun observeRecommendations(gender: String?):
            Observable<RecommendationProductListT> =
            recommendationStore.getSubject(gender ?: "")

    // Keys match the gender given to fetchRecommendations calls with excludeRegion true, such as
    // fetchHomeRecommendations.
    override fun observeGenderRecommendations(gender: String):
            Observable<RecommendationProductListT> =
            genderRecommendationStore.getSubject(gender)

    override fun observeLoading(): Observable<Boolean> = loadingSubject.hide()

    override fun observeFavorites(): Observable<Boolean> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    // Positions above the first one are shifted down by one.
    override fun observePreferredHomeGender(): Observable<Int> = getPreferredHomeGenderPosition()
            .flatMap { Observable.just(if (it > 0) it - 1 else it) }

    // Requests recommendations for the current brand, region and locale and caches any new
    // products. It then publishes the converted response to one, two or three stores, depending on
    // the flags. On failure, an empty fallback list is stored before the error moves on to the
    // retry step.
    override fun fetchRecommendations(
            screen: String,
            trackingId: String,
            sub: String,
            attribute1: String?,
            scheme: String,
            companyCodeList: String?,
            gender: String?,
            categoryId: String?,
            limit: Int?,
            excludeRegion: Boolean,
            isFavoritePickupFeatureEnabled: Boolean,
            excludeGenderRecommendation: Boolean,
            isProtected: Boolean,
            screenType: String,
            shouldFetchPersonaliseRecommendations: Boolean,
    ): Completable {
        // The device hash is sent only for region-aware requests; with excludeRegion true the
        // request carries null instead.
        val hash = if (!excludeRegion) appSettings.deviceHash else null
        val dataSource = homeDataSource
        val localeProvider = dataSource.localeProvider
        val response = dataSource.productApi
                .getRecommendations(
                        localeProvider.brand,
                        localeProvider.region,
                        excludeRegion,
                        screen,
                        scheme,
                        localeProvider.locale,
                        limit,
                        hash,
                        isProtected,
                        shouldFetchPersonaliseRecommendations,
                        gender,
                )
                .handleMaybeErrors(dataSource.errorHandler)
        // This step runs before the publishing step below, so the products are in the cache by the
        // time observers receive the list that refers to them.
        val cached = response.doOnSuccess {
            it.result
                    ?.run {
                        // Items are ordered history, then ranking, then general, and a missing
                        // section counts as empty; for example history [a], ranking [b, c] and
                        // general [d] give [a, b, c, d].
                        val generalItems = general?.items ?: emptyList()
                        val combined = (ranking?.items ?: emptyList()) + generalItems
                        val response = (history?.items ?: emptyList()) + combined

                        // Only products that are not cached yet are saved.
                        val responseToAdd =
                                response
                                        .filter {
                                            // Items without a productId are dropped. contains is
                                            // checked against the store before saveAll runs, so an
                                            // id repeated within one response passes the filter
                                            // each time.
                                            it.productId?.let { productId ->
                                                !productCacheStore.contains(
                                                        productId,
                                                )
                                            }
                                                    ?: false
                                        }
                                        .map { it.toCacheFromItem() }

                        productCacheStore.saveAll(responseToAdd)
                    }
        }
        // All three converters receive the same raw response, and each store keeps its own
        // converted copy.
        val stored = cached.doOnSuccess {
            recommendationStore.putValue(recommendationMapper.convert(it), screenType)

            // Gender-keyed results are stored only for region-excluded requests.
            if (excludeRegion) {
                val genderType = gender ?: ""
                genderRecommendationStore.putValue(
                        genderRecommendationMapper.convert(it),
                        genderType,
                )
            }

            if (isFavoritePickupFeatureEnabled) {
                recommendationSubject.onNext(
                        pickupRecommendationMapper.convert(it),
                )
            }
        }
        // On failure, an empty response (an empty string and a null result) is converted and
        // stored under screenType, so observers of that key get a value instead of waiting; the
        // error itself is not consumed here.
        val withFallback = stored.doOnError {
            recommendationStore.putValue(
                    recommendationMapper.convert(
                            SPAResponseT<ProductRecommendationResult>("", null),
                    ),
                    screenType,
            )
        }
        // The response body is discarded. The lambda builds a fresh request with the same
        // arguments, so on a retry the cache and publishing steps run again.
        return withFallback.ignoreElement()
                .retryOnUnauthorized(
                        schedulerProvider,
                        false,
                ) {
                    fetchRecommendations(
                            screen,
                            trackingId,
                            sub,
                            attribute1,
                            scheme,
                            companyCodeList,
                            gender,
                            categoryId,
                            limit,
                            excludeRegion,
                            isFavoritePickupFeatureEnabled,
                            excludeGenderRecommendation,
                            isProtected,
                            screenType,
                    )
                }
    }

    // Region-excluded home request for up to 30 items. No device hash is sent, and results go both
    // to recommendationStore under screenType and to genderRecommendationStore under gender.
    override fun fetchHomeRecommendations(
            trackingId: String,
            sub: String,
            gender: String,
            screenType: String,
            isProtected: Boolean,
    ): Completable =
            fetchRecommendations(
                    screen = "home",
                    trackingId = trackingId,
                    sub = sub,
                    attribute1 = null,
                    scheme = "general",
                    companyCodeList = null,
                    gender = gender,
                    categoryId = null,
                    limit = 30,
                    excludeRegion = true,
                    isFavoritePickupFeatureEnabled = false,
                    isProtected = isProtected,
                    screenType = screenType,
            )

    // Region-aware home request that carries the device hash. Results are stored under the
    // empty-string key and, because the pickup flag is set, also emitted on recommendationSubject,
    // but they never go into genderRecommendationStore.
    override fun fetchAppHomeRecommendations(
            trackingId: String,
            sub: String,
    ): Completable =
            fetchRecommendations(
                    screen = "home",
                    trackingId = trackingId,
                    sub = sub,
                    attribute1 = null,
                    scheme = "apphome_rr",
                    companyCodeList = null,
                    gender = null,
                    categoryId = null,
                    limit = 30,
                    excludeRegion = false,
                    isFavoritePickupFeatureEnabled = true,
                    excludeGenderRecommendation = true,
                    screenType = "",
            )

    // Reads the value when this method is called, not on subscription; -1 means no gender was
    // saved.
    override fun getSavedGender(): Single<Int> =
            Single.just(preferences.getInt("product_gender", -1))

    // The preference is read when this method is called and emitted first, followed by
    // genderSubject. distinctUntilChanged drops a replay of an equal value: after
    // savePreferredHomeGender(2), a new call reads 2 and the subject replays 2, yet only one 2 is
    // emitted.
    override fun getPreferredHomeGenderPosition(): Observable<Int> =
            preferences
                    .getInt("product_home_spinner_gender", 0)
                    .let {
                        genderSubject.startWithItem(it).distinctUntilChanged()
                    }

    // The local tree is read on subscription, so each subscriber sees the tree as last written by
    // fetchTaxonomy.
    override fun getTaxonomy(): Single<ProductTaxonomyT> =
            Single.fromCallable { taxonomyMapper.convert(taxonomyTreeReader.readTaxonomyTree()) }

    // Loading is switched on the moment this is called, and each retry calls fetchTaxonomy again,
    // which switches it on again. Errors, including failed retries, switch loading off and are
    // swallowed by onErrorComplete, so the Completable always completes.
    override fun fetchTaxonomy(gender: Boolean?, shouldForceRefresh: Boolean): Completable {
        loadingSubject.onNext(true)
        val dataSource = homeDataSource
        val localeProvider = dataSource.localeProvider
        val response = dataSource.productApi
                .getTaxonomy(
                        localeProvider.region,
                        localeProvider.brand,
                        localeProvider.locale,
                        gender,
                )
                .handleMaybeErrors(dataSource.errorHandler)
        return response.doOnSuccess {
                    // A null result leaves the stored tree unchanged but still ends the loading
                    // state.
                    it.result?.run { taxonomyTreeReader.writeTaxonomyTree(this) }
                    loadingSubject.onNext(false)
                }.ignoreElement()
                .retryOnUnauthorized(
                        schedulerProvider,
                        shouldForceRefresh,
                ) { fetchTaxonomy(gender, shouldForceRefresh) }
                .doOnError { loadingSubject.onNext(false) }
                .onErrorComplete()
    }

    // Observers receive the product through observeProducts; shouldFetchPersonaliseRecommendations
    // is handed to retryOnUnauthorized and to the retry call.
    override fun fetchPricedProduct(
            productId: String,
            priceGroupSequence: String,
            shouldFetchPersonaliseRecommendations: Boolean,
    ): Completable =
            homeDataSource.getProductDetail(
                                    productId,
                            ).map {
                        // With a null result, no product is emitted and the lambda throws an
                        // IllegalArgumentException, so the operation fails. With a result, the product is
                        // emitted, and unlike in fetchProductDetail it is not written to the
                        // cache.
                        val result = it.result
                        if (result != null) {
                            productSubject.onNext(
                                    productMapper.convert(result.toCache()),
                            )
                            Unit
                        } else {
                            throw IllegalArgumentException("product result is null")
                        }
                    }.ignoreElement()
                    .retryOnUnauthorized(
                            schedulerProvider,
                            shouldFetchPersonaliseRecommendations,
                    ) {
                        fetchPricedProduct(
                                productId,
                                priceGroupSequence,
                                shouldFetchPersonaliseRecommendations,
                        )
                    }

    // Saves the fetched detail to the product cache, where observeCachedProduct and
    // observeCachedProductDetail read it; nothing is emitted on a subject.
    override fun fetchProductDetail(
            productId: String,
            stockCode: String,
            shouldFetchPersonaliseRecommendations: Boolean,
    ): Completable =
            homeDataSource.getProductDetail(productId).doOnSuccess {
                        // A null result, or one with a null productId, is skipped without an
                        // error, so the Completable still completes; only results that have an id
                        // are converted and saved.
                        it.result.takeUnless { it?.productId == null }?.toCache()?.run {
                            productCacheStore.save(this)
                        }
                    }.ignoreElement()
                    .retryOnUnauthorized(
                            schedulerProvider,
                            shouldFetchPersonaliseRecommendations,
                    ) {
                        fetchProductDetail(
                                productId,
                                stockCode,
                                shouldFetchPersonaliseRecommendations,
                        )
                    }

    override fun fetchProductByEpc(epc: String, shouldFetchPersonaliseRecommendations: Boolean):
            Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getStoreProducts(storeId: String): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    // The returned flag is always false, and the position is the stored home spinner gender, or 0
    // when none is stored.
    override fun getGenderSelection(
            productMap: List<Pair<Int, String>>,
            genderText: List<String>,
    ): Pair<Boolean, Int> {
        val selectedTab =
                preferences.getInt("product_home_spinner_gender", 0)
        return false to selectedTab
    }

    override fun fetchPagedProducts(
            gender: Int?,
            optimizedWidth: Int?,
            optimizedHeight: Int?,
    ): Single<ProductCategoryDataT> {
        // TaxonomyLookupTask is called when the Single is subscribed, built from this repository
        // and the given arguments.
        return Single.fromCallable(TaxonomyLookupTask(this, gender, optimizedWidth, optimizedHeight)) as Single<ProductCategoryDataT>
    }

    // Fetches products for the category l3Id for the current region, brand and locale, and hands
    // the response to two helpers built from this repository.
    override fun fetchProductsByCategory(
            l3Id: String,
            shouldFetchPersonaliseRecommendations: Boolean,
    ): Completable {
        val dataSource = homeDataSource
        val localeProvider = dataSource.localeProvider
        val response = dataSource.productApi
                .getProductsByCategory(
                        localeProvider.region,
                        localeProvider.brand,
                        l3Id,
                        localeProvider.locale,
                )
                .handleMaybeErrors(dataSource.errorHandler)
        val onLoaded = BarcodeResultCacheWriter(this)
        val handler = BarcodeSearchFunction(this, l3Id)
        // doOnSuccess runs before flatMapCompletable, so the writer sees the response before the
        // handler's Completable is subscribed, and that Completable becomes the result.
        return response.doOnSuccess { onLoaded(it) }.flatMapCompletable { handler(it) }
                .retryOnUnauthorized(
                        schedulerProvider,
                        shouldFetchPersonaliseRecommendations,
                ) { fetchProductsByCategory(l3Id, shouldFetchPersonaliseRecommendations) }
    }

    // Reads the stored barcode history, converts each item and replaces the list in
    // barcodeHistorySubject.
    override fun fetchBarcodeHistory(): Completable =
            barcodeReaderLocal.observeHistory().doOnSuccess {
                        barcodeHistorySubject.onNext(barcodeHistoryMapper.mapItems(it))
                    }.ignoreElement()

    // The empty list is pushed only after the store has been cleared, so observers never see an
    // empty list while old entries remain.
    override fun clearBarcodeHistory(): Completable =
            barcodeReaderLocal.clearHistory()
                    .doOnComplete {
                        barcodeHistorySubject.onNext(
                                emptyList(),
                        )
                    }

    // The position is written before it is emitted, so a getPreferredHomeGenderPosition call made
    // in reaction to the emission reads the new value; apply updates the in-memory preferences at
    // once and writes to disk in the background.
    override fun savePreferredHomeGender(position: Int): Completable =
            Completable.fromAction {
                preferences.edit().putInt("product_home_spinner_gender", position).apply()
                genderSubject.onNext(position)
            }

    // Unlike savePreferredHomeGender, nothing is emitted; getSavedGender sees the new value on its
    // next call.
    override fun saveGender(gender: Int): Completable {
        return Completable.fromAction {
            preferences.edit().putInt("product_gender", gender).apply()
        }
    }

    // Search responses go through handleBffMaybeErrors and retryOnUnauthorizedResponse rather than
    // the handlers used for the product calls.
    override fun fetchKeywordSuggestions(
            keyword: String,
            isAutoCompletion: Int,
            searchTypeAheadCount: Int,
            searchPopularWordCount: Int,
    ): Single<KeywordSuggestionT> {
        val dataSource = homeDataSource
        val localeProvider = dataSource.localeProvider
        val response = dataSource.searchApi
                .getKeywordSuggestions(
                        localeProvider.brand,
                        localeProvider.locale,
                        keyword,
                        isAutoCompletion,
                        searchTypeAheadCount,
                        searchPopularWordCount,
                )
                .handleBffMaybeErrors(dataSource.errorHandler)
        // The tree is read as each response arrives and paired with the suggestion result, so the
        // converter sees the taxonomy as stored at that moment.
        return response.map {
            keywordSuggestionMapper.convert(
                    taxonomyTreeReader.readTaxonomyTree() to it.result,
            )
        }
                .retryOnUnauthorizedResponse(
                        schedulerProvider,
                        true,
                ) {
                    fetchKeywordSuggestions(
                            keyword,
                            isAutoCompletion,
                            searchTypeAheadCount,
                            searchPopularWordCount,
                    )
                }
    }
}
