/*
 * Declares the product data that a set of screens reads and requests, with each element type left
 * to a type parameter so that an implementation fixes its own product, taxonomy, barcode and
 * banner types. Requests return Completable or Single, and streams return Observable. Members come
 * in three kinds: abstract ones every implementation provides; pairs of defaults where each calls
 * the other, so an implementation must override at least one of the pair or a call recurses until
 * the stack overflows; and defaults that throw UnsupportedOperationException. A few defaults only
 * adapt another caller's parameter list onto an existing member.
 */
package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.local.ProductSetting
import com.quamenix.data.product.entity.local.TrendingWordsResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Product data of the home, search, detail, barcode and in-store screens. HomeProductRepository
 * and HomeProductRepository2 each implement a part of it, some members under another name; a
 * member that an implementation lacks falls back to its counterpart under the other name, or is
 * not supported there.
 */
interface HomeRepository<
        ProductT : Any,
        ProductDetailT : Any,
        StoreListProductT : Any,
        ProductTaxonomyT : Any,
        KeywordSuggestionT : Any,
        ProductCategoryDataT : Any,
        ProductPickupT : Any,
        RecommendationProductListT : Any,
        BarcodeReaderT : Any,
        StoreModeProductT : Any,
        PDPBannerT : Any,
        NextModelT : Any,
        CollectionModelT : Any> {

    /**
     * The one recommendation request without a default. The cart dialog's request ends here with
     * isDiscountFilter as forceUpdate and isNewFilter as expire, and the recommendation list's
     * with isHitEnabled as withRanking, isFirstLoad as forceUpdate, sortOrder (null as "") as
     * screenType and expire false.
     */
    fun fetchRecommendations(screen: String, trackingId: String, sub: String, categoryId: String?,
                             scheme: String, productId: String?, gender: String?, l2Id: String?,
                             limit: Int?, withRanking: Boolean, withHistory: Boolean,
                             skipGeneral: Boolean = false, forceUpdate: Boolean = false, screenType: String,
                             expire: Boolean = false): Completable

    /**
     * Abstract, with gender, screen type and expire all required, unlike the defaulted general
     * request above.
     */
    fun fetchHomeRecommendations(trackingId: String, sub: String, gender: String,
                                 screenType: String, expire: Boolean): Completable

    /**
     * fetchAppHomeRecommendations and fetchFallbackRecommendations default to each other, so an
     * implementation overrides one; with neither overridden a call never returns and ends in a
     * stack overflow.
     */
    fun fetchAppHomeRecommendations(trackingId: String, sub: String): Completable =
            fetchFallbackRecommendations(trackingId, sub)

    fun fetchFallbackRecommendations(trackingId: String, sub: String): Completable =
            fetchAppHomeRecommendations(trackingId, sub)

    /**
     * Paired with observeRecommendationResults the same way; observeProductList also reads this
     * one and ignores its login hash.
     */
    fun observeRecommendationProducts(): Observable<RecommendationProductListT> =
            observeRecommendationResults()

    fun observeRecommendationResults(): Observable<RecommendationProductListT> =
            observeRecommendationProducts()

    /** The cart dialog's recommendations: the products last fetched for the member's [loginHash]. */
    fun observeProductList(loginHash: String): Observable<RecommendationProductListT> =
            observeRecommendationProducts()

    /**
     * The cart dialog's request of recommendations: the discount and new-arrival filters go where
     * the v1 request sends is_discount and is_new.
     */
    fun fetchProductListByRecommendation(screen: String, trackingId: String, sub: String, eventId: String?,
                                         scheme: String, itemIds: String?, gender: String?, l2Id: String?,
                                         limit: Int?, isDiscountFilter: Boolean, screenType: String,
                                         isNewFilter: Boolean): Completable =
            fetchRecommendations(screen, trackingId, sub, eventId, scheme, itemIds, gender, l2Id, limit,
                    withRanking = false, withHistory = false, forceUpdate = isDiscountFilter,
                    screenType = screenType, expire = isNewFilter)

    /**
     * Paired with observeGeneralRecommendations; the parameter is named gender here and productId
     * there, but the value passes through unchanged, and searchProducts reaches the pair with a
     * product id.
     */
    fun observeRecommendations(gender: String?): Observable<RecommendationProductListT> =
            observeGeneralRecommendations(gender)

    fun observeGeneralRecommendations(productId: String?): Observable<RecommendationProductListT> =
            observeRecommendations(productId)

    /**
     * Paired with observeRankingRecommendations; the gender string passes through unchanged.
     */
    fun observeGenderRecommendations(gender: String): Observable<RecommendationProductListT> =
            observeRankingRecommendations(gender)

    fun observeRankingRecommendations(gender: String): Observable<RecommendationProductListT> =
            observeGenderRecommendations(gender)

    /**
     * Abstract, so each implementation reports its own loading state.
     */
    fun observeLoading(): Observable<Boolean>

    /**
     * Abstract; getProductsWithFlags returns this same Single.
     */
    fun getTaxonomy(): Single<ProductTaxonomyT>

    /**
     * Paired with refreshTaxonomy; shouldForceRefresh arrives there as expire, and a null gender
     * passes through as null.
     */
    fun fetchTaxonomy(gender: Boolean?, shouldForceRefresh: Boolean): Completable =
            refreshTaxonomy(gender, shouldForceRefresh)

    fun refreshTaxonomy(gender: Boolean?, expire: Boolean): Completable =
            fetchTaxonomy(gender, expire)

    /**
     * Abstract; the genderId, limit and offset pass to the implementation as they are.
     */
    fun fetchKeywordSuggestions(keyword: String, genderId: Int, limit: Int,
                                offset: Int): Single<KeywordSuggestionT>

    /**
     * Abstract; getSearchResult also lands here, with its arguments bound by position.
     */
    fun fetchPagedProducts(totalPageCount: Int?, currentCount: Int?,
                           maxVisibleItems: Int?): Single<ProductCategoryDataT>

    /**
     * Throws when called instead of returning a failing Single, so the error reaches the caller at
     * call time, outside any onError handler, unless an implementation overrides it.
     */
    fun fetchProductSetting(): Single<SPAResponseT<ProductSetting>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    // Gender: the saved gender id and the home spinner position.
    fun getSavedGender(): Single<Int> = observeProductGender()

    /**
     * Paired with getSavedGender; one of the two must be overridden.
     */
    fun observeProductGender(): Single<Int> = getSavedGender()

    fun saveGender(gender: Int): Completable = saveProductGender(gender)

    /**
     * Paired with saveGender; the value named categoryId here arrives there as gender.
     */
    fun saveProductGender(categoryId: Int): Completable = saveGender(categoryId)

    /**
     * Abstract; loadCatalog reads the home gender tab position from it.
     */
    fun getPreferredHomeGenderPosition(): Observable<Int>

    /**
     * Paired with getPreferredHomeGenderIndex.
     */
    fun observePreferredHomeGender(): Observable<Int> = getPreferredHomeGenderIndex()

    fun getPreferredHomeGenderIndex(): Observable<Int> = observePreferredHomeGender()

    /**
     * Paired with selectHomeGender; the position passes through as gender.
     */
    fun savePreferredHomeGender(position: Int): Completable = selectHomeGender(position)

    fun selectHomeGender(gender: Int): Completable = savePreferredHomeGender(gender)

    /**
     * Paired with updateSpinnerGender; both lists pass through in the same order.
     */
    fun getGenderSelection(productMap: List<Pair<Int, String>>,
                           genderText: List<String>): Pair<Boolean, Int> =
            updateSpinnerGender(productMap, genderText)

    fun updateSpinnerGender(validGenderPositions: List<Pair<Int, String>>,
                            strings: List<String>): Pair<Boolean, Int> =
            getGenderSelection(validGenderPositions, strings)

    // Products and product details.
    fun observeProducts(): Observable<ProductT>

    /**
     * Paired with observeProduct; stockCode arrives there as l2Id.
     */
    fun observeCachedProduct(productId: String, stockCode: String?): Observable<ProductT> =
            observeProduct(productId, stockCode)

    fun observeProduct(id: String, l2Id: String?): Observable<ProductT> =
            observeCachedProduct(id, l2Id)

    /**
     * Paired with observeProductDetail, with the same stockCode to l2Id mapping.
     */
    fun observeCachedProductDetail(productId: String, stockCode: String?): Observable<ProductDetailT> =
            observeProductDetail(productId, stockCode)

    fun observeProductDetail(id: String, l2Id: String?): Observable<ProductDetailT> =
            observeCachedProductDetail(id, l2Id)

    /**
     * Paired with observeStoreListProduct; storeId arrives there as l2Id.
     */
    fun observeCachedStoreProduct(stockCode: String, storeId: String?): Observable<StoreListProductT> =
            observeStoreListProduct(stockCode, storeId)

    fun observeStoreListProduct(id: String, l2Id: String?): Observable<StoreListProductT> =
            observeCachedStoreProduct(id, l2Id)

    /**
     * Abstract; the sequence here is non-null, unlike loadProductPrices.
     */
    fun fetchProductDetail(id: String, priceGroupSequence: String, expire: Boolean): Completable

    /**
     * Paired with loadProductPrices; shouldFetchPersonaliseRecommendations arrives there as
     * expire.
     */
    fun fetchPricedProduct(productId: String, priceGroupSequence: String,
                           shouldFetchPersonaliseRecommendations: Boolean): Completable =
            loadProductPrices(productId, priceGroupSequence, shouldFetchPersonaliseRecommendations)

    /**
     * Only a non-null sequence enters the pair: loadProductPrices("p", null, false) returns a
     * Completable that fails with IllegalArgumentException on subscribe, without calling
     * fetchPricedProduct and without throwing at call time.
     */
    fun loadProductPrices(productId: String, priceGroupSequence: String?, expire: Boolean): Completable =
            if (priceGroupSequence != null) fetchPricedProduct(productId, priceGroupSequence, expire)
            else Completable.error(IllegalArgumentException("priceGroupSequence is null"))

    /**
     * Paired with fetchProductByL3Id; the flag arrives there as expire.
     */
    fun fetchProductsByCategory(l3Id: String, shouldFetchPersonaliseRecommendations: Boolean): Completable =
            fetchProductByL3Id(l3Id, shouldFetchPersonaliseRecommendations)

    fun fetchProductByL3Id(l3Id: String, expire: Boolean): Completable =
            fetchProductsByCategory(l3Id, expire)

    /**
     * Paired with observeCollectionModel, which turns a null sequence into "" before calling this.
     */
    fun observeCollection(collectionId: String): Observable<CollectionModelT> =
            observeCollectionModel(collectionId)

    // A null sequence reads the same key as an empty one.
    fun observeCollectionModel(priceGroupSequence: String?): Observable<CollectionModelT> =
            observeCollection(priceGroupSequence ?: "")

    /**
     * Abstract; takes a nullable sequence.
     */
    fun observeNextModel(priceGroupSequence: String?): Observable<NextModelT>

    /**
     * Throws on the call itself, like fetchProductSetting, unless overridden.
     */
    fun observePdpBanner(priceGroupSequence: String?): Observable<PDPBannerT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Its stream has the PDPBannerT element type, the same as observePdpBanner; it throws unless
     * overridden.
     */
    fun observeStoreProduct(stockCode: String): Observable<PDPBannerT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * This member and the next four throw UnsupportedOperationException on call unless an
     * implementation overrides them.
     */
    fun observeStyleHints(): Observable<Boolean> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    fun observeFavorites(): Observable<Boolean> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    fun observeUnsupportedResponse(): Single<SPAResponseT<TrendingWordsResult>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    fun fetchProductPickup(): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    fun getStoreProducts(storeId: String): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    // Barcode history.
    fun fetchBarcodeHistory(): Completable

    /**
     * Abstract, as is fetchBarcodeHistory above.
     */
    fun clearBarcodeHistory(): Completable

    /**
     * Paired with observeBarcodeEvents.
     */
    fun observeBarcodeReader(): Observable<BarcodeReaderT> = observeBarcodeEvents()

    fun observeBarcodeEvents(): Observable<BarcodeReaderT> = observeBarcodeReader()

    /**
     * Paired with observeBarcodeHistoryList.
     */
    fun observeBarcodeHistory(): Observable<List<BarcodeReaderT>> = observeBarcodeHistoryList()

    fun observeBarcodeHistoryList(): Observable<List<BarcodeReaderT>> = observeBarcodeHistory()

    // In-store mode.
    fun fetchProductByEpc(epc: String, expire: Boolean): Completable

    /**
     * Abstract, as is fetchProductByEpc above.
     */
    fun fetchStoreModeProducts(): Completable

    /**
     * This member and the five after it throw UnsupportedOperationException on call unless an
     * implementation overrides them.
     */
    fun observeStoreModes(): Observable<List<StoreModeProductT>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    fun observeStoreModeProducts(): Observable<StoreModeProductT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    fun observeStoreModeProductList(): Observable<List<StoreModeProductT>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    fun observeStoreModeProductStream(): Observable<StoreModeProductT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    fun updateStoreModeProducts(productId: String): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    fun clearStoreModeProducts(): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Binds gender, classId and categoryId by position to totalPageCount, currentCount and
     * maxVisibleItems of fetchPagedProducts.
     */
    fun getSearchResult(gender: Int?, classId: Int?, categoryId: Int?): Single<ProductCategoryDataT> =
            fetchPagedProducts(gender, classId, categoryId)

    /**
     * The same Single as getTaxonomy, under the name its callers use.
     */
    fun getProductsWithFlags(): Single<ProductTaxonomyT> = getTaxonomy()

    /** The home gender tab's position, as the recommendation list reads it. */
    fun loadCatalog(): Observable<Int> = getPreferredHomeGenderPosition()

    /** The recommendations stored under [productId], as the recommendation list reads them. */
    fun searchProducts(productId: String?): Observable<RecommendationProductListT> =
            observeGeneralRecommendations(productId)

    /** The recommendation list's request: [fetchRecommendations] with its general results. */
    fun syncFavorites(screen: String?, trackingId: String, sub: String, categoryId: String?,
                      scheme: String?, productId: String?, gender: String?, l2Id: String?,
                      limit: Int?, isHitEnabled: Boolean, sortOrder: String?,
                      isFirstLoad: Boolean): Completable =
            fetchRecommendations(screen ?: "", trackingId, sub, categoryId, scheme ?: "", productId,
                    gender, l2Id, limit, isHitEnabled, false, false, isFirstLoad, sortOrder ?: "", false)
}
