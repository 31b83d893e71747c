/*
 * Serves product screens by pulling data from the remote product source or local stores,
 * converting entities into caller-chosen model types and pushing results into Rx subjects, keyed
 * caches and the product cache. Most fetch methods return a Completable that works only through
 * side effects, and callers read the outcome through the matching observe method. Recommendations
 * land in two expiring caches and a subject. Product detail fans out to three subjects keyed by
 * id. The home gender lives in SharedPreferences and genderSubject. Store-mode and barcode lists
 * are re-read after each change and republished whole.
 */
package app.favorite.sync

import android.content.SharedPreferences
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.personalcheckout.entity.ScanProduct
import com.quamenix.data.product.InvalidProductException
import com.quamenix.data.product.entity.Currency
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.L2Id
import com.quamenix.data.product.entity.ProductBarcodeReaderResultSpa
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.ProductResultSpa
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.product.entity.ProductTaxonomy
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.quamenix.data.product.entity.SalesPriceSummarySpa
import com.quamenix.data.product.entity.SimilarProductsResult
import com.quamenix.data.product.entity.TaxonomyReaderLocal
import com.quamenix.data.product.entity.local.ProductCache
import app.favorite.sync.ProductCacheDao
import com.quamenix.data.inventory.entity.InventoryStockStatus
import com.quamenix.data.product.entity.local.ProductPreferences as ProductLocalDataSource
import com.quamenix.data.product.entity.local.ProductSetting
import api.client.ModelConverter
import api.client.ExpiringWeakCache
import api.client.handleErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import app.history.BarcodeHistoryStore
import storeselection.StoreSelectionStorage as ProductConfig
import mapper.ProductCacheMapper
import app.preferences.SettingsStore
import app.preferences.CommonPreferences as UserPreferences
import data.personalcheckout.StoreModeRepository
import java.math.BigInteger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Generic over each model type the callers consume, each with a ModelConverter that builds it from
 * a data entity; the three recommendation converters all turn the same response type into
 * RecommendationProductListT, one per destination cache or subject.
 */
class HomeProductRepository2<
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
        CollectionModelT : Any>(

        val productService: ProductCacheDao,
        val productRequestSource: ProductRepository,
        val barcodeReaderLocal: BarcodeHistoryStore,
        productLocalDataSource: ProductLocalDataSource,
        val storeModeLocal: StoreModeRepository,
        productConfig: ProductConfig,

        val productCacheMapper: ModelConverter<ProductT, ProductCache>,
        val productDetailCacheMapper: ModelConverter<ProductDetailT, ProductCache>,
        val storeListProductMapper: ModelConverter<StoreListProductT, ProductResult>,
        val taxonomyMapper: ModelConverter<ProductTaxonomyT, ProductTaxonomyResult>,
        val keywordSuggestionMapper: ModelConverter
        <KeywordSuggestionT, Pair<ProductTaxonomyResult?, KeywordSuggestionResult?>>,
        @JvmField
        val categoryDataMapper: ModelConverter
        <ProductCategoryDataT, Triple<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>,
        val pickupMapper: ModelConverter<ProductPickupT, ProductResultSpa>,
        val generalRecommendationMapper: ModelConverter
        <RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
        val rankingRecommendationMapper: ModelConverter
        <RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
        val historyRecommendationMapper: ModelConverter
        <RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
        val barcodeHistoryMapper: ModelConverter<BarcodeReaderT, BarcodeHistory>,
        val storeModeProductMapper: ModelConverter<StoreModeProductT, ScanProduct>,
        val pdpBannerMapper: ModelConverter<PDPBannerT, SPAResponseT<ProductDetailResult>>,
        val nextModelMapper: ModelConverter<NextModelT, SPAResponseT<ProductDetailResult>>,
        val collectionModelMapper: ModelConverter<CollectionModelT, SPAResponseT<ProductDetailResult>>,
        @JvmField
        val taxonomyReaderLocal: TaxonomyReaderLocal,
        @JvmField
        val sharedPreferences: SharedPreferences,
        val genderPreference: SettingsStore,
        val userPreferences: UserPreferences,
        val networkRetryPolicy: DeviceAuthRepository) :
        HomeRepository<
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

    // Emits true when refreshTaxonomy starts and false when it succeeds or fails, and replays the
    // last state to new subscribers.
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Current home spinner position, fed by selectHomeGender and updateSpinnerGender and merged
    // with the saved preference in getPreferredHomeGenderPosition.
    @JvmField
    val genderSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    init {
        // Created and discarded; nothing keeps this processor.
        BehaviorSubject.create<Any>()
    }

    // Holds general recommendations keyed by product id, with the empty string when there is none;
    // read by observeGeneralRecommendations and filled by RecommendationCacheUpdater, or with a
    // null-result response when a request fails.
    val rankingCache = ExpiringWeakCache<RecommendationProductListT>(0)

    // Holds ranking recommendations keyed by the gender string; read by
    // observeRankingRecommendations.
    val styleCache = ExpiringWeakCache<RecommendationProductListT>(0)

    // History recommendations, emitted only when a request asked for history.
    val recommendationResultSubject: BehaviorSubject<RecommendationProductListT> = BehaviorSubject.create()

    // Replays the latest full scan-history list; clearBarcodeHistory resets it to an empty list.
    @JvmField
    val barcodeHistorySubject: BehaviorSubject<List<BarcodeReaderT>> = BehaviorSubject.create()

    // Single scan events with no replay, so subscribers see only items emitted after they
    // subscribe.
    val barcodeHistoryEvents = PublishSubject.create<BarcodeReaderT>()

    // Latest full store-mode product list, republished after every add, delete or clear in this
    // class.
    @JvmField
    val storeModeProductsSubject: BehaviorSubject<List<StoreModeProductT>> = BehaviorSubject.create()

    // Single store-mode product events, not replayed to late subscribers.
    val storeModeProductEvents = PublishSubject.create<StoreModeProductT>()

    // Pairs of key and banner; as a BehaviorSubject it replays only the last pair, so a subscriber
    // filtering for another key sees nothing until a matching pair arrives.
    val pdpBannerSubject: BehaviorSubject<Pair<String, PDPBannerT>> = BehaviorSubject.create()

    // Same keyed scheme as pdpBannerSubject, for next-model data.
    val nextModelSubject: BehaviorSubject<Pair<String, NextModelT>> = BehaviorSubject.create()

    // Same keyed scheme as pdpBannerSubject, for collection data.
    val collectionModelSubject: BehaviorSubject<Pair<String, CollectionModelT>> = BehaviorSubject.create()

    // True when the last loaded detail exists and is not a flower product; exposed by
    // observeStyleHints.
    val renleRiaSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Products built by fetchProductDetail.
    val productSubject: BehaviorSubject<ProductT> = BehaviorSubject.create()

    // The empty list is published only after the local clear completes; if the clear fails,
    // subscribers keep the old list.
    override fun clearBarcodeHistory(): Completable {
        return barcodeReaderLocal.clear().doOnComplete {
            barcodeHistorySubject.onNext(emptyList())
        }
    }

    override fun refreshTaxonomy(gender: Boolean?, expire: Boolean): Completable {
        // Set when the method is called, before anyone subscribes, so loading reads true even if
        // the returned Completable is never subscribed and false is never sent.
        loadingSubject.onNext(true)
        val source = productRequestSource
        val localeProvider = source.localeProvider
        val region = localeProvider.region
        val locale = localeProvider.locale
        val taxonomyResponse = source.api.getTaxonomy(region, locale, gender).handleErrors(source.errorMapper)
        // The result of TaxonomyMapper is cast to Single<ProductTaxonomy>; any other type fails
        // with ClassCastException when this lambda runs.
        val taxonomy = taxonomyResponse.flatMap { TaxonomyMapper.invoke(it) as Single<ProductTaxonomy> }
        val savedTaxonomy = taxonomy.doOnSuccess { productTaxonomy: ProductTaxonomy ->
            val taxonomyTreeResult = productTaxonomy.result
            // A null tree leaves the stored taxonomy untouched, yet loading still ends.
            if (taxonomyTreeResult != null) {
                taxonomyReaderLocal.writeTaxonomyTree(taxonomyTreeResult)
            }
            loadingSubject.onNext(false)
        }
        // Loading is reset on failure too, and the error itself still reaches the subscriber.
        val withErrorHandling = savedTaxonomy.doOnError { loadingSubject.onNext(false) }
        return withErrorHandling.ignoreElement()
    }

    override fun fetchHomeRecommendations(
            trackingId: String,
            sub: String,
            gender: String,
            screenType: String,
            expire: Boolean): Completable {
        // Home variant: fixed screen and scheme, limit 30, ranking on and history off; screenType
        // always goes as an empty string.
        return fetchRecommendations("home",
                trackingId,
                sub,
                null,
                "apphome_rr",
                null,
                gender,
                null,
                30,
                true,
                false,
                screenType = "")
    }

    override fun fetchFallbackRecommendations(
            trackingId: String,
            sub: String): Completable {
        // Fallback variant: no gender, ranking off, history on and skipGeneral true, so on success
        // only the history subject is fed and neither cache is updated.
        return fetchRecommendations("home",
                trackingId,
                sub,
                null,
                "apphome_rr",
                null,
                null,
                null,
                30,
                false,
                true,
                true,
                screenType = "")
    }

    override fun fetchRecommendations(
            screen: String,
            trackingId: String,
            sub: String,
            categoryId: String?,
            scheme: String,
            productId: String?,
            gender: String?,
            l2Id: String?,
            limit: Int?,
            withRanking: Boolean,
            withHistory: Boolean,
            skipGeneral: Boolean,
            forceUpdate: Boolean,
            screenType: String,
            expire: Boolean): Completable {
        // A blank sub, empty or whitespace only, falls back to the stored user sub.
        val resolvedSub = if (!sub.isBlank()) sub else userPreferences.getSub()
        val source = productRequestSource
        val localeProvider = source.localeProvider
        val recommendations = source.api.getRecommendations(localeProvider.region,
                localeProvider.locale,
                screen,
                trackingId,
                resolvedSub,
                categoryId,
                scheme,
                productId,
                gender,
                localeProvider.locale,
                limit,
                withRanking,
                withHistory,
                true)
                .handleErrors(source.errorMapper)
        // Every recommended product not yet in the product cache is inserted, taken in history,
        // ranking, general order; items with a null id and ones already cached are left out of the
        // insert.
        val cachedRecommendations = recommendations.doOnSuccess { response: SPAResponseT<ProductRecommendationResult> ->
            val result = response.result
            if (result != null) {
                val generalItems = result.general?.items ?: emptyList()
                val rankingAndGeneral = (result.ranking?.items ?: emptyList()) + generalItems
                val allItems = (result.history?.items ?: emptyList()) + rankingAndGeneral
                val uncachedItems = allItems.filter { recommendedProduct ->
                    val recommendedProductId = recommendedProduct.productId
                    if (recommendedProductId != null) !productService.hasCache(recommendedProductId) else false
                }
                productService.insertAll(uncachedItems.map {
                    ProductCacheMapper.toRecommendedProductCache(it)
                })
            }
        }
        // Runs after the cache insert, because doOnSuccess hooks run in the order they are
        // chained; the updater decides which caches and subject get the mapped response.
        val cacheUpdater = RecommendationCacheUpdater(skipGeneral, this, productId, withRanking, gender, withHistory)
        val publishedRecommendations = cachedRecommendations.doOnSuccess { cacheUpdater.invoke(it) }
        // On failure the general cache for this product id gets a mapped response with a null
        // result, so its observers receive a value; ranking and history stay unchanged.
        val withErrorHandling = publishedRecommendations.doOnError {
            rankingCache.put(generalRecommendationMapper
                    .map(SPAResponseT<ProductRecommendationResult>("", null)), productId ?: "")
        }
        return withErrorHandling.ignoreElement()
    }

    override fun fetchBarcodeHistory(): Completable {
        // Reads the stored history and publishes the whole mapped list in one emission.
        val history = barcodeReaderLocal.observeHistory()
        val publishedHistory = history.doOnSuccess { list: List<BarcodeHistory> ->
            barcodeHistorySubject.onNext(
                    barcodeHistoryMapper.mapList(list))
        }
        return publishedHistory.ignoreElement()
    }

    override fun fetchStoreModeProducts(): Completable {
        // Publishes the whole stored list, mapped, replacing what subscribers last saw.
        val products = storeModeLocal.getProducts()
        val publishedProducts = products.doOnSuccess { productList: List<ScanProduct> ->
            storeModeProductsSubject.onNext(storeModeProductMapper.mapList(productList))
        }
        return publishedProducts.ignoreElement()
    }

    override fun updateStoreModeProducts(productId: String): Completable {
        // Deleting first and re-reading after means the published list is the stored one after the
        // delete, not an in-memory edit.
        val remainingProducts = storeModeLocal
                .deleteProduct(productId)
                .andThen(storeModeLocal.getProducts())
        val publishedProducts = remainingProducts.doOnSuccess { productList: List<ScanProduct> ->
            storeModeProductsSubject.onNext(storeModeProductMapper.mapList(productList))
        }
        return publishedProducts.ignoreElement()
    }

    // As in clearBarcodeHistory, the empty list is emitted only once storage is cleared.
    override fun clearStoreModeProducts(): Completable =
            storeModeLocal
                    .clearAllStoreModeProducts()
                    .doOnComplete {
                        storeModeProductsSubject.onNext(emptyList())
                    }

    // Converts an EPC into a JAN code, looks that code up, stores the found product in store mode
    // and republishes the list; a result without a product id fails with InvalidProductException.
    override fun fetchProductByEpc(epc: String, expire: Boolean): Completable {
        val janCode: String
        // Fewer than 24 hex digits cannot fill the 96 bits read below, so the search runs with an
        // empty code.
        if (epc.length < 24) {
            janCode = ""
        } else {
            // A non-hex EPC makes BigInteger throw NumberFormatException here, synchronously,
            // before any Completable exists.
            val binary = BigInteger(epc, 16).toString(2)
            // Padding restores the leading zero bits that toString(2) drops, so index 0 is the top
            // bit of the 96-bit value.
            val paddedBinary = binary.padStart(96, '0')
            // Bits 14 to 37 (24 bits, at most 16777215) give the company prefix as a decimal
            // string without leading zeros.
            val companyPrefix = Integer.parseInt(paddedBinary.substring(14, 38), 2).toString()
            // Bits 38 to 57 (20 bits) give the item reference, zero-padded to at least five
            // digits.
            val itemReference = String.format("%05d", Integer.parseInt(paddedBinary.substring(38, 58), 2))
            val digits = (companyPrefix + itemReference).toCharArray()
            // Check digit: odd positions weigh 1, even positions weigh 3.
            var sum = 0
            for (index in digits.indices) {
                sum += if (index % 2 == 0) Character.getNumericValue(digits[index])
                else Character.getNumericValue(digits[index]) * 3
            }
            // Example: digits 1234 sum to 1+6+3+12 = 22, so the check digit is (10 - 2) % 10 = 8
            // and the code is 12348; the outer % 10 turns a sum ending in 0 into 0, not 10.
            janCode = companyPrefix + itemReference + (10 - sum % 10) % 10
        }
        val searchResult = productRequestSource.searchProduct(janCode)
        // The success hook does nothing, and the response passes through unchanged.
        val checkedResult = searchResult.doOnSuccess { NoOpResultHandler.invoke(it) }
        val addedProduct = checkedResult.flatMapCompletable { response: SPAResponseT<ProductBarcodeReaderResultSpa> ->
            val result = response.result
            val productId = result?.productId
            // A missing result or a null or blank product id counts as not found.
            if (result != null && !(productId == null || productId.isBlank())) {
                // Arguments follow the ScanProduct constructor order; the first l1 id or an empty
                // string is used, representative size, pld and color are converted only when
                // present, and the main image is looked up by the result's color display code.
                val product = ScanProduct(productId,
                        result.l1Ids?.firstOrNull() ?: "",
                        result.l2Id,
                        janCode,
                        result.representative?.l2Id,
                        result.representative?.size?.let { size -> ProductCacheMapper.toProductSize(size) },
                        result.representative?.pld?.let { pld -> ProductCacheMapper.toProductPld(pld) },
                        result.representative?.color?.let { color ->
                            ProductCacheMapper.toProductColor(color, null, false) },
                        result.imsL2Id,
                        result.communicationCode,
                        epc,
                        result.name,
                        result.genderName,
                        result.color?.displayCode,
                        result.images?.main?.get(result.color?.displayCode)?.image,
                        result.color?.let { color -> listOf(ProductCacheMapper.toProductColor(color, null, false)) },
                        result.size?.let { size -> listOf(ProductCacheMapper.toProductSize(size)) },
                        result.pld?.let { pld -> listOf(ProductCacheMapper.toProductPld(pld)) },
                        result.priceGroup,
                        result.prices?.base?.value)
                // Adding and then re-reading gives the updater the full stored list, including the
                // new product.
                val productList = storeModeLocal
                        .addProduct(product)
                        .andThen(storeModeLocal.getProducts())
                val listUpdater = ScanProductListUpdater(this, product)
                productList.doOnSuccess { listUpdater.invoke(it) }.ignoreElement()
            } else {
                Completable.error(InvalidProductException("QR/Barcode Search result is incorrect", 2))
            }
        }
        // The retry call passes expire false rather than the caller's value.
        return addedProduct.retryOnUnauthorized(networkRetryPolicy, expire) {
            fetchProductByEpc(epc, false)
        }
    }

    // hide() hands out a plain Observable, so callers cannot push into the subject; the next three
    // methods do the same.
    override fun observeStoreModeProductStream(): Observable<StoreModeProductT> = storeModeProductEvents.hide()

    override fun observeBarcodeEvents(): Observable<BarcodeReaderT> = barcodeHistoryEvents.hide()

    override fun observeBarcodeHistoryList(): Observable<List<BarcodeReaderT>> = barcodeHistorySubject.hide()

    override fun observeStoreModeProductList(): Observable<List<StoreModeProductT>> = storeModeProductsSubject.hide()

    override fun selectHomeGender(gender: Int): Completable {
        // Deferred: the gender is emitted only when the Completable is subscribed, and each
        // subscription emits it again.
        return Completable.fromAction {
            genderSubject.onNext(gender)
        }
    }

    override fun getPreferredHomeGenderPosition(): Observable<Int> {
        // The saved position (0 when never saved) is read once per call, then live changes follow;
        // distinctUntilChanged drops a live value equal to the previous one, for example a saved 2
        // followed by a replayed 2.
        val selectedGender = sharedPreferences.getInt(HOME_SPINNER_GENDER, 0)
        return genderSubject
                .startWithItem(selectedGender)
                .distinctUntilChanged()
    }

    override fun getPreferredHomeGenderIndex(): Observable<Int> {
        // Converts positions to indexes: 2 becomes 1, while 0 stays 0.
        return getPreferredHomeGenderPosition()
                .flatMap { PreferredGenderDecrement.invoke(it) }
    }

    override fun updateSpinnerGender(validGenderPositions: List<Pair<Int, String>>,
                                     strings: List<String>): Pair<Boolean, Int> {
        // savedGender defaults to -1, which matches no valid entry, so without a saved gender the
        // position never moves.
        val savedGender = sharedPreferences.getInt(GENDER, -1)
        val spinnerGenderPosition = sharedPreferences.getInt(HOME_SPINNER_GENDER, 0)
        // Any non-negative count returns the stored position unchanged; the setCount call below
        // writes a non-negative value, so once it has run, later calls stop here.
        if (genderPreference.getCount() >= 0) {
            return Pair(false, spinnerGenderPosition)
        }

        // Shifts the position by the number of strings beyond the valid entries. Example: 4
        // strings, 3 valid, saved gender at valid index 1 and spinner at 1 give new position 2,
        // which is saved, emitted and returned as (true, 2).
        val newGenderPosition = spinnerGenderPosition + (strings.size - validGenderPositions.size)
        val oldGenderPosition = validGenderPositions.indexOfFirst { it.first == savedGender }
        // If any condition fails, including an absent gender whose index is -1, the current
        // position comes back with false.
        if (spinnerGenderPosition == oldGenderPosition && newGenderPosition != spinnerGenderPosition &&
                newGenderPosition >= 0 && newGenderPosition < strings.size) {
            sharedPreferences.edit().putInt(HOME_SPINNER_GENDER, newGenderPosition).apply()
            genderSubject.onNext(newGenderPosition)
            genderPreference.setCount(newGenderPosition)
            return Pair(true, newGenderPosition)
        }
        return Pair(false, spinnerGenderPosition)
    }

    override fun observeLoading(): Observable<Boolean> {
        return loadingSubject.hide()
    }

    // Ranking recommendations come from styleCache, keyed by the gender passed to
    // fetchRecommendations.
    override fun observeRankingRecommendations(gender: String): Observable<RecommendationProductListT> {
        return styleCache.observe(gender)
    }

    // General recommendations come from rankingCache; a null product id reads the empty-string
    // key, matching how a request without a product id was stored.
    override fun observeGeneralRecommendations(productId: String?): Observable<RecommendationProductListT> {
        return rankingCache.observe(productId ?: "")
    }

    override fun observeRecommendationResults(): Observable<RecommendationProductListT> {
        return recommendationResultSubject.hide()
    }

    override fun saveProductGender(categoryId: Int): Completable {
        // Runs ProductGenderSaver only when subscribed, so nothing is written before then.
        return Completable.fromAction(ProductGenderSaver(this, categoryId))
    }

    override fun observeProductGender(): Single<Int> {
        // Reads the preference when this method is called, not at subscription; -1 means none
        // saved.
        return Single.just(sharedPreferences.getInt(GENDER, -1))
    }

    override fun loadProductPrices(productId: String, priceGroupSequence: String?, expire: Boolean): Completable {
        val completable: Completable
        // Without a price group sequence the returned Completable fails with
        // IllegalArgumentException and no request is made.
        if (priceGroupSequence != null) {
            val source = productRequestSource
            val api = source.api
            val localeProvider = source.localeProvider
            val priceResponse = api.getL2Prices(localeProvider.region, localeProvider.locale, productId,
                    priceGroupSequence, true)
            val errorMapper = source.errorMapper
            // Prices, stocks and similar products fall back to a null-result response on error, so
            // only a failed detail request fails the whole load.
            val prices = priceResponse.handleErrors(errorMapper).onErrorReturn({ SPAResponseT<Map<String, L2Id>>("", null) })
            val productDetail = source.getProductDetail(productId, priceGroupSequence)
            val stocks = source.getStocks(productId, priceGroupSequence, null).onErrorReturn({ SPAResponseT<Map<String, ProductStock>>("", null) })
            val region = localeProvider.region
            val locale = localeProvider.locale
            val similarProducts = api.getSimilarProducts(region, locale, productId, priceGroupSequence)
                    .handleErrors(errorMapper).onErrorReturn({ SPAResponseT<SimilarProductsResult>("", null) })
            // Arguments arrive in zipArray order: prices, detail, stocks, similar products; the
            // casts rely on that order.
            val zipper = Function4<Any, Any, Any, Any, Unit> { o1, o2, o3, o4 ->
                val similarResponse = o4 as SPAResponseT<SimilarProductsResult>
                val stockResponse = o3 as SPAResponseT<Map<String, ProductStock>>
                val detailResponse = o2 as SPAResponseT<ProductDetailResult>
                val l2PriceResponse = o1 as SPAResponseT<Map<String, L2Id>>
                val detail = detailResponse.result
                if (detail != null) {
                    val l2s = detail.l2s
                    if (l2s != null) {
                        // Each l2 is updated in place, so the copy below and the mappers see the
                        // new prices and stock flags.
                        for (l2 in l2s) {
                            val l2Price = l2PriceResponse.result?.get(l2.l2Id)
                            val l2Prices = l2.prices
                            l2.prices = if (l2Prices != null) {
                                // Price precedence: promo, then base from the price answer, then
                                // the l2's own base, else 0.0; for example, no promo and a base of
                                // 1990 give 1990.0.
                                val value = l2Price?.promo?.value?.toDouble()
                                        ?: l2Price?.base?.value?.toDouble()
                                        ?: l2.prices?.base?.value
                                        ?: 0.0
                                val baseCurrency = l2Price?.base?.currency
                                // Code and symbol follow the same order: promo currency, then base
                                // currency, then the l2's existing base, else an empty string.
                                val code = l2Price?.promo?.currency?.code
                                        ?: if (baseCurrency != null) baseCurrency.code
                                        else l2.prices?.base?.currency?.code ?: ""
                                val symbol = l2Price?.promo?.currency?.symbol
                                        ?: if (baseCurrency != null) baseCurrency.symbol
                                        else l2.prices?.base?.currency?.symbol ?: ""
                                // An l2 with no prices stays null; otherwise its summary is
                                // rebuilt from a copy carrying the new Price.
                                l2Prices.copy(SalesPriceSummarySpa.Price(Currency(code, symbol), value))
                            } else {
                                null
                            }
                            val stock = stockResponse.result?.get(l2.l2Id)
                            // A missing stock entry leaves back-in-stock off.
                            l2.backInStockAvailable = stock?.backInStock ?: false
                        }
                    }
                }
                val detailResult = detailResponse.result
                val updatedDetail = detailResult?.copy(l2s = detailResult.l2s)
                val updatedResponse = detailResponse.copy(result = updatedDetail)
                val similarResult = similarResponse.result
                // A detail without l1 ids yields null, so the SKU pass is skipped and nothing is
                // saved.
                val productCache = buildProductCache(updatedResponse, priceGroupSequence, similarResult)
                // Each SKU takes its l2's online stock from the stock answer: the count and the status the page reads.
                productCache?.skus?.forEach { sku ->
                    val stock = stockResponse.result?.get(sku.l2Id)
                    sku.quantity = stock?.quantity
                    sku.onlineStockStatus = InventoryStockStatus.getByValue(stock?.stockStatus?.rawValue)
                }
                if (productCache != null) {
                    productService.saveCache(productCache)
                }
                // The mappers read the same detail result that was mutated above; all three pairs
                // are keyed by productId.
                val banner = pdpBannerMapper.map(detailResponse)
                detailResponse.result?.nextModelProducts
                val nextModel = nextModelMapper.map(detailResponse)
                val collectionModel = collectionModelMapper.map(detailResponse)
                pdpBannerSubject.onNext(Pair(productId, banner))
                nextModelSubject.onNext(Pair(productId, nextModel))
                collectionModelSubject.onNext(Pair(productId, collectionModel))
                val styleResult = detailResponse.result
                // True only for a present, non-flower detail; a null detail gives false.
                renleRiaSubject.onNext(!(styleResult == null || styleResult.isFlowerProduct))
            }
            // All four requests start on subscription, and the zipper runs once, after every
            // source has succeeded or recovered.
            val zipped = Single.zipArray(Functions.toFunction(zipper), prices, productDetail, stocks, similarProducts)
            completable = zipped.ignoreElement()
        } else {
            completable = Completable.error(IllegalArgumentException("priceGroupSequence is null"))
        }
        return completable
    }

    override fun fetchPagedProducts(
        totalPageCount: Int?,
        currentCount: Int?,
        maxVisibleItems: Int?
    ): Single<ProductCategoryDataT> {
        // Runs TaxonomyItemFinder on subscription; its result is cast unchecked to
        // ProductCategoryDataT.
        return Single.fromCallable(TaxonomyItemFinder(this, totalPageCount, currentCount, maxVisibleItems)) as Single<ProductCategoryDataT>
    }

    override fun fetchProductByL3Id(l3Id: String, expire: Boolean): Completable {
        val searchResult = productRequestSource.searchProduct(l3Id)
        val checkedResult = searchResult.doOnSuccess { }
        // The found product goes into the scan history (BarcodeSearchMapper), which publishes it as the scan's result.
        val productFetcher = BarcodeSearchMapper(this, l3Id)
        // The mapper's result is cast to Completable; any other type fails with
        // ClassCastException.
        val fetchedProduct = checkedResult.flatMapCompletable { productFetcher.invoke(it) as Completable }
        return fetchedProduct.retryOnUnauthorized(networkRetryPolicy, expire) {
            fetchProductByL3Id(l3Id, false)
        }
    }

    override fun observeProduct(id: String, l2Id: String?): Observable<ProductT> {
        // Maps each cache emission from the DAO stream; the two methods below follow the same
        // pattern.
        val productCache = productService.getProductCache(id, l2Id)
        return productCache.map { cache: ProductCache -> productCacheMapper.map(cache) }
    }

    override fun observeProductDetail(id: String, l2Id: String?): Observable<ProductDetailT> {
        val productCache = productService.getProductCache(id, l2Id)
        return productCache.map { cache: ProductCache -> productDetailCacheMapper.map(cache) }
    }

    override fun observeStoreListProduct(id: String, l2Id: String?): Observable<StoreListProductT> {
        // Goes through a ProductResult first, because the store-list converter takes that type.
        val productCache = productService.getProductCache(id, l2Id)
        return productCache.map { cache: ProductCache ->
            storeListProductMapper.map(ProductCacheMapper.toProductResult(cache))
        }
    }

    override fun getTaxonomy(): Single<ProductTaxonomyT> {
        // Reads the stored tree at subscription, so it reflects the last refreshTaxonomy write.
        return Single.fromCallable {
            taxonomyMapper.map(taxonomyReaderLocal.readTaxonomyTree())
        }
    }

    override fun fetchProductSetting(): Single<SPAResponseT<ProductSetting>> {
        val source = productRequestSource
        val localeProvider = source.localeProvider
        val region = localeProvider.region
        val locale = localeProvider.locale
        return source.api.getProductSetting(region, locale).handleErrors(source.errorMapper)
    }

    override fun fetchProductDetail(id: String, priceGroupSequence: String,
                                    expire: Boolean): Completable {
        val productDetail = productRequestSource.getProductDetail(id, priceGroupSequence)
        val savedDetail = productDetail.map { recommendedSpecsResult: SPAResponseT<ProductDetailResult> ->
            val result = recommendedSpecsResult.result
            // Only results with at least one l2 are handled; others complete without saving or
            // emitting.
            if (result != null && !result.l2s.isNullOrEmpty()) {
                // The emitted product is built even when l1 ids are empty, while the saved cache
                // below needs them, so a product can be published without being cached.
                val product = productCacheMapper.map(ProductCacheMapper.toProductCache(result,
                        priceGroupSequence,
                        null))

                val productCache = buildProductCache(recommendedSpecsResult, priceGroupSequence, null)
                if (productCache != null) {
                    productService.saveCache(productCache)
                }
                productSubject.onNext(product)
            }
        }
        return savedDetail.ignoreElement()
    }

    override fun observeStyleHints(): Observable<Boolean> = renleRiaSubject

    override fun observePdpBanner(priceGroupSequence: String?): Observable<PDPBannerT> {
        // Only pairs whose key equals the argument pass, and loadProductPrices keys them by
        // product id; observeCollectionModel and observeNextModel filter the same way.
        val keyFilter = PdpBannerKeyFilter(priceGroupSequence)
        val matchingBanners = pdpBannerSubject.filter { keyFilter.invoke(it) }
        val banners = matchingBanners.map { PdpBannerValueSelector.invoke(it) as PDPBannerT }
        return banners.hide()
    }

    override fun observeCollectionModel(priceGroupSequence: String?): Observable<CollectionModelT> {
        val matchingModels = collectionModelSubject.filter { it.first == priceGroupSequence }
        val models = matchingModels.map { it.second }
        return models.hide()
    }

    override fun observeNextModel(priceGroupSequence: String?): Observable<NextModelT> {
        val keyFilter = NextModelKeyFilter(priceGroupSequence)
        val matchingModels = nextModelSubject.filter { keyFilter.invoke(it) }
        val models = matchingModels.map { NextModelValueSelector.invoke(it) as NextModelT }
        return models.hide()
    }

    override fun observeProducts(): Observable<ProductT> = productSubject.hide()

    override fun fetchKeywordSuggestions(keyword: String, genderId: Int, limit: Int,
                                         offset: Int): Single<KeywordSuggestionT> {
        val source = productRequestSource
        val localeProvider = source.localeProvider
        val suggestions = source.api.getKeywordSuggestions(localeProvider.region, localeProvider.locale,
                keyword, genderId, limit, offset).handleErrors(source.errorMapper)
        // The taxonomy tree is read for every response, so suggestions use the latest stored tree.
        return suggestions.map { response: SPAResponseT<KeywordSuggestionResult> ->
            val taxonomyTree = taxonomyReaderLocal.readTaxonomyTree()
            keywordSuggestionMapper.map(Pair(taxonomyTree, response.result))
        }
    }

    private fun buildProductCache(recommendedSpecsResult:
                                  SPAResponseT<ProductDetailResult>,
                                  priceGroupSequence: String,
                                  similarProducts: SimilarProductsResult?):
            ProductCache? {
        val result = recommendedSpecsResult.result
        val l1Ids = result?.l1Ids
        // Null unless the detail has a result with at least one l1 id; callers skip saving on
        // null.
        return if (result != null && l1Ids != null && l1Ids.isNotEmpty()) {
            ProductCacheMapper.toProductCache(result, priceGroupSequence, similarProducts)
        } else {
            null
        }
    }

    // Fetches again the product of an l3 id, as ProductFetcher does when it is run on its own.
    fun fetchProduct(l3Id: String?, expire: Boolean): Completable = fetchProductByL3Id(l3Id ?: "", expire)

    // SharedPreferences keys: GENDER holds the saved product gender (read with default -1), and
    // HOME_SPINNER_GENDER holds the home spinner position (default 0).
    companion object {
        private const val GENDER = "product_gender"
        private const val HOME_SPINNER_GENDER = "product_home_spinner_gender"
    }
}
