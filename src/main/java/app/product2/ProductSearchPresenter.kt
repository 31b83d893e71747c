/*
 * Drives product search and listing: it turns filter calls into paged search requests through
 * searchDataManager and exposes result streams with favorite flags applied. The save*Filter and
 * saveSearchCondition methods map their arguments onto runSearch. runSearch decides whether to
 * request and from what offset, then wraps the request in executeUseCase with retry. Three fields
 * are shared between requesting and observing: currentResult holds the pages loaded so far,
 * lastRequest the last parameters for change detection, and lastSortOrder the inventory condition
 * stamped into emitted aggregations. Observers merge each emission's unfilteredItems with
 * currentResult and combine it with favorites before marking them.
 */
package app.product2

import app.analytics.AnalyticsTracker2
import app.banner.CategoryBannerBusinessModel
import app.cart2.ProductCategoryKeyBusinessModel as ProductCategoryKey
import app.catalogue.model2.BaseViewModel
import app.category.CategoryModel
import app.callbacks2.CmsDataManager
import app.callbacks2.CmsDataSource
import app.collection2.ProductRepositoryApi
import app.config.RemoteConfigModel
import app.remoteconfig.RemoteConfigSource
import app.config2.NetworkStateMonitor
import app.favorite.FavoriteAllBusinessModel
import app.favorite.FavoriteCollectionModel
import app.favorite.sync.HomeRepository
import app.catalogue.model2.Failure
import app.product.FavoriteItem
import app.banner.ProductAggregations2
import app.banner.ProductListBusinessModel
import app.search2.StoreApi
import app.searchhistory.SearchHistoryRepository
import stock.StockRepository
import filter.FilterRequest as SearchResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3

/**
 * The schedulers and the network monitor go to BaseViewModel. subscribeOnScheduler,
 * observeOnScheduler, loadingSubject, compositeDisposable and executeUseCase, used below, come
 * from the supertypes.
 */
open class ProductSearchPresenter(
    private val cmsDataManager: CmsDataManager<*, *, CategoryModel, *, *>,
    private val cmsInfoDataManager: CmsDataSource<CategoryBannerBusinessModel>,
    val favoriteDataManager: ProductRepositoryApi<FavoriteCollectionModel, FavoriteAllBusinessModel>,
    private val queryHistoryDataManager: SearchHistoryRepository<*>,
    private val mappingDataManager: StockRepository<ProductCategoryKey>,
    open val productDataManager: HomeRepository<*, *, *, *, *, SearchResult, *, *, *, *, *, *, *>,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
    val searchDataManager: StoreApi<ProductListBusinessModel, *, *, *>,
    val appsFlyerManager: AnalyticsTracker2,
    networkStateObserver: NetworkStateMonitor,
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    ProductListUseCase {

    /**
     * Pages loaded for the current query, merged across emissions by the observers; null means
     * nothing is held, so runSearch requests from offset 0. runSearch clears it on a reset or a
     * changed request, and the observers clear it when an emission is empty.
     */
    var currentResult: ProductListBusinessModel? = null
    /**
     * Parameters of the last non-refresh runSearch, compared by data class equality to tell
     * whether the filters changed.
     */
    var lastRequest: RequestParams? = null
    /**
     * Inventory condition of the last runSearch, refreshes included; the observers turn it into
     * ProductAggregations2.InventoryCondition through fromCode.
     */
    var lastSortOrder: Int? = null

    /**
     * Only l1Id, colorCode and hex reach the repository, with the final flag true. productId and
     * productName go to the FavoriteConsumer that runs after the update completes.
     */
    override fun addFavorite(
        productId: String,
        productName: String,
        l1Id: String,
        colorCode: String,
        imgurlAlt: String?,
        bcEnvDetail: String?,
        hex: String?
    ): Completable {
        return favoriteDataManager.updateProductWithStock(
            l1Id,
            colorCode,
            null,
            null,
            hex,
            true
        )
            .doOnComplete(FavoriteConsumer(2, this, productId, productName))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun observeProductList(): Observable<ProductListBusinessModel> {
        // Reads the fixed key that saveSearchCondition searches under. The selected store is read
        // on each emission: an empty g1ImsStoreId6 gives a null store, and a missing display name
        // becomes an empty string. Null aggregations stay null, so lastSortOrder is not applied to
        // them.
        return searchDataManager.getProductById("key_aggregations_search")
            .map { model ->
                val selectedStore = searchDataManager.getSelectedStore()
                val aggregations = model.aggregations
                val aggBuilder = aggregations?.let { s1 ->
                    s1.copy(
                        store = if (selectedStore.g1ImsStoreId6.isEmpty()) null else ProductAggregations2.Store2(
                            selectedStore.g1ImsStoreId6,
                            selectedStore.storeDisplayName ?: ""
                        ),
                        inventoryCondition = ProductAggregations2.InventoryCondition.fromCode(lastSortOrder)
                    )
                }
                model.copy(aggregations = aggBuilder)
            }
    }

    override fun addQueryHistory(
        l1Id: String,
        colorCode: String,
        colorNameDisplay: String,
        repColorDisplayCode: String,
        hex: String?
    ): Completable {
        // Forwards l1Id, colorCode and hex to updateProductByColor, with the two middle arguments
        // null.
        return favoriteDataManager.updateProductByColor(l1Id, colorCode, null, null, hex)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun saveSearchCondition(
        q: String?,
        sort: String?,
        rln: List<String>,
        size: List<String>?,
        color: List<String>,
        strvc: String?,
        flgs: List<String>,
        depid: Int?,
        clsid: Int?,
        scatid: Int?,
        saleType: Int?
    ) {
        // isRefresh true skips runSearch's change tracking and early returns, and the request goes
        // to offset 0. Arguments fill runSearch's slots as written: sort as query, q as targetKey,
        // rln as colorCodes, size as colorNames, color as sizeCodes, strvc as priceRange and flgs
        // as flagCode.
        runSearch(
            key = "key_aggregations_search",
            query = sort,
            colorCodes = rln,
            colorNames = size,
            sizeCodes = color,
            priceRange = strvc,
            flagCode = flgs,
            targetKey = q,
            genderId = depid,
            classId = clsid,
            categoryId = scatid,
            inventoryCondition = saleType,
            isRefresh = true
        )
    }

    override fun observeQueryHistory(): Single<List<ProductCategoryKey>> {
        return mappingDataManager.observeMappings()
    }

    override fun observeRemoteConfig(): Observable<CategoryBannerBusinessModel> {
        return cmsInfoDataManager.observe()
    }

    override fun getProductDetail(gender: String): Observable<CategoryModel> {
        // The refresh starts when this method is called, not when the returned stream is
        // subscribed. The stream then keeps only category pairs for this gender and drops the key.
        executeUseCase(useCase = cmsDataManager.refreshCategoryMenu(gender))
        return cmsDataManager.observeCategories(gender)
            .filter { it.first == gender }
            .map(SecondValueExtractor)
    }

    override fun refreshFavorites() =
        remoteConfigDataManager
            .load()
            .onErrorReturnItem(RemoteConfigModel())
            .map(ProductExtractor)

    override fun refreshMappingData() =
        remoteConfigDataManager
            .load()
            .onErrorReturnItem(RemoteConfigModel())
            .map(MapToProductIdAction)

    override fun saveSearchFilters(
        theCheckPoint: String,
        queryText: Int?,
        queryValue: String?,
        size: String?,
        color: Boolean?,
        genderKeys: List<String>?,
        classKeys: List<String>?,
        categoryKeys: List<String>?,
        flagKeys: List<String>?,
        query2: String?,
        sort: Int?,
        priceMin: Int?,
        priceMax: Int?,
        inventoryCondition: Int?,
        isFirstRequest: Boolean,
        excludeFlag: Boolean,
        autoSearch: Boolean
    ) {
        // Searches only when autoSearch is set or queryValue is non-empty. The key gets
        // ",key_text_search" appended, e.g. "home" becomes "home,key_text_search", which is the
        // key getProductStock observes. skipEmptyCheck follows autoSearch, so an automatic search
        // with an empty query still runs. Slots are crossed as written: queryText becomes
        // sortOrder, sort becomes genderId, priceMin becomes classId, priceMax becomes categoryId,
        // and genderKeys becomes flagCode. The keyword deletion from extraSource is chained after
        // the search.
        if (autoSearch || !queryValue.isNullOrEmpty()) {
            runSearch(
                key = theCheckPoint.plus(",key_text_search"),
                query = queryValue,
                relaxationQueries = size,
                queryRelaxationFlag = color,
                sortOrder = queryText,
                colorCodes = classKeys,
                colorNames = categoryKeys,
                sizeCodes = flagKeys,
                priceRange = query2,
                flagCode = genderKeys,
                genderId = sort,
                classId = priceMin,
                categoryId = priceMax,
                inventoryCondition = inventoryCondition,
                forceReset = isFirstRequest,
                forceReload = excludeFlag,
                skipEmptyCheck = autoSearch,
                extraSource = { queryHistoryDataManager.deleteByKeyword(queryValue!!) }
            )
        }
    }

    override fun logProductView(genderKey: String, classKey: String, categoryKey: String) {
        // Requests the CMS path built from the three keys, e.g. "/men/tops/shirts". The result is
        // not read here; the subscription is kept in compositeDisposable.
        cmsInfoDataManager.fetch("/$genderKey/$classKey/$categoryKey", true)
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .subscribe()
            .let(compositeDisposable::add)
    }

    override fun getCmsInfo(key: String): Observable<ProductListBusinessModel> {
        // New items come first: a held list [a, b] and an emission with [c] give [c, a, b].
        // currentResult keeps the merged model only while relaxedQueryItems is non-empty.
        val products = searchDataManager.getProduct(key)
            .map {
                it.copy(unfilteredItems = it.unfilteredItems + (currentResult?.unfilteredItems ?: emptyList()))
            }
            .doOnNext { ctx ->
                currentResult = if (ctx.relaxedQueryItems.isNullOrEmpty()) null else ctx
            }
        val favorites = favoriteDataManager.getFavoriteProducts()
        // Seeded with an empty collection so combineLatest can emit before the first real
        // collection arrives; products and favorites must still each emit once.
        val favoriteItems = favoriteDataManager.observeProductCollection()
            .startWithItem(FavoriteCollectionModel(0, 0, emptyList()))
            .map(FirstValueExtractor)
        // Pairs every product emission with the latest favorites of both kinds, which
        // MarkFavoriteProducts applies to the aggregation items.
        return Observable.combineLatest(
            products,
            favorites,
            favoriteItems,
            Function3 { t1: ProductListBusinessModel, t2: FavoriteAllBusinessModel, t3: List<FavoriteItem> ->
                Triple(t1, t2, t3)
            }
        )
            .map(MarkFavoriteProducts)
    }

    override fun getProductStock(key: String): Observable<ProductListBusinessModel> {
        // Observes the key saveSearchFilters builds, e.g. "home" gives "home,key_text_search".
        return observeSearchResult(key.plus(",key_text_search"))
    }

    override fun getProductSearchResult(sortId: Int?, categoryId: Int?, pageNum: Int?): Single<SearchResult> {
        return productDataManager.getSearchResult(sortId, categoryId, pageNum)
    }

    override fun getProductsBySort(depid: Int, level: Int, ref: Int?): Observable<ProductListBusinessModel> {
        // Builds the key the way saveSizeFilter does: depid 1, level 2 and ref null give
        // "1,2,null", which matches saveSizeFilter with categoryId null.
        return observeSearchResult("$depid,$level,$ref")
    }

    override fun updateProductFavorite(target: String, text: String, link: String) {
        // Failures are offered with RETRY; RetryAction holds the same three arguments for the
        // retry.
        executeUseCase(
            useCase = searchDataManager.updateFavorite(target, text, link),
            resolutionType = Failure.ResolutionType.RETRY,
            callback = RetryAction(this, target, text, link)
        )
    }

    override fun fetchProductPage(isFirstRequest: Boolean) =
        productDataManager
            .observeLoading()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doOnNext(InternalConnectorCache(this))
            .filter(InvertBooleanMapper)
            .flatMapSingle(ResultWithFlagMapper(this, isFirstRequest))
            .firstOrError()

    override fun saveColorFilter(
        isCategory: Int?,
        flagKey: String,
        queryKey: List<String>,
        size: List<String>,
        color: List<String>,
        filter: List<String>,
        sort: String?,
        strvc: Int?,
        cate: Int?,
        sieft: Int?,
        price: Int?,
        fav: Boolean,
        all: Boolean
    ) {
        // The key is flagKey plus "," and strvc when strvc is set: "k" and 5 give "k,5", the key
        // getStoreStock(5, "k") observes. flagKey also goes in as targetKey, and strvc as
        // genderId.
        runSearch(
            key = appendSortOrder(flagKey, strvc),
            sortOrder = isCategory,
            colorCodes = size,
            colorNames = color,
            sizeCodes = filter,
            priceRange = sort,
            flagCode = queryKey,
            targetKey = flagKey,
            genderId = strvc,
            classId = cate,
            categoryId = sieft,
            inventoryCondition = price,
            forceReset = fav,
            forceReload = all
        )
    }

    override fun getSearchSuggestions(): Observable<ProductAggregations2> {
        // Each emission must carry aggregations; a null one throws in RequireAggregations and ends
        // the stream with an error.
        return searchDataManager.getFavorites()
            .map(RequireAggregations)
    }

    override fun saveSizeFilter(
        sortOrder: Int?,
        genderId: Int,
        classId: Int,
        categoryId: Int?,
        colorCodes: List<String>,
        colorNames: List<String>,
        sizeCodes: List<String>,
        priceRange: List<String>,
        flagCode: String?,
        targetKey: Int?,
        forceReload: Boolean,
        extraFlag: Boolean
    ) {
        // The key joins the three ids with commas: 1, 2 and null give "1,2,null", the key
        // getProductsBySort(1, 2, null) observes. colorCodes goes in as flagCode; colorNames,
        // sizeCodes and priceRange shift into colorCodes, colorNames and sizeCodes; flagCode
        // becomes priceRange.
        runSearch(
            key = "$genderId,$classId,$categoryId",
            sortOrder = sortOrder,
            colorCodes = colorNames,
            colorNames = sizeCodes,
            sizeCodes = priceRange,
            priceRange = flagCode,
            flagCode = colorCodes,
            genderId = genderId,
            classId = classId,
            categoryId = categoryId,
            inventoryCondition = targetKey,
            forceReset = forceReload,
            forceReload = extraFlag
        )
    }

    override fun getStoreStock(ref: Int?, key: String): Observable<ProductListBusinessModel> {
        return observeSearchResult(appendSortOrder(key, ref))
    }

    fun observeSearchResult(key: String): Observable<ProductListBusinessModel> {
        // Merges items the way getCmsInfo does and stamps store and inventory condition the way
        // observeProductList does.
        val products = searchDataManager.getProductById(key)
            .map {
                it.copy(unfilteredItems = it.unfilteredItems + (currentResult?.unfilteredItems ?: emptyList()))
            }
            .map {
                val selectedStore = searchDataManager.getSelectedStore()
                val aggregations = it.aggregations
                val aggBuilder = aggregations?.let { s1 ->
                    s1.copy(
                        store = if (selectedStore.g1ImsStoreId6.isEmpty()) null else ProductAggregations2.Store2(
                            selectedStore.g1ImsStoreId6,
                            selectedStore.storeDisplayName ?: ""
                        ),
                        inventoryCondition = ProductAggregations2.InventoryCondition.fromCode(lastSortOrder)
                    )
                }
                it.copy(aggregations = aggBuilder)
            }
            .doOnNext {
                // An emission with no distinct items clears currentResult, so the next runSearch
                // starts from offset 0.
                currentResult = if (it.distinctItems().isEmpty()) null else it
            }
        // Seeded with an empty collection so the first product emission is not held back waiting
        // for favorites.
        val favoriteItems = favoriteDataManager.observeProductCollection()
            .startWithItem(FavoriteCollectionModel(0, 0, emptyList()))
            .map(ItemValueExtractor)
        return Observable.combineLatest(
            products,
            favoriteItems,
            BiFunction { t1: ProductListBusinessModel, t2: List<FavoriteItem> -> t1 to t2 }
        )
            .map(MarkFavoriteFlags)
    }

    /**
     * Central request path. A non-refresh call records lastRequest and may return early. Otherwise
     * it requests one page of pageSize items from the offset chosen below, runs it through
     * executeUseCase, and passes every argument to SearchRequestAction as the retry callback.
     */
    fun runSearch(
        key: String,
        pageSize: Int = 20,
        query: String? = null,
        relaxationQueries: String? = null,
        queryRelaxationFlag: Boolean? = null,
        sortOrder: Int? = null,
        colorCodes: List<String>? = null,
        colorNames: List<String>? = null,
        sizeCodes: List<String>? = null,
        priceRange: String? = null,
        flagCode: List<String>? = null,
        targetKey: String? = null,
        genderId: Int? = null,
        classId: Int? = null,
        categoryId: Int? = null,
        inventoryCondition: Int? = null,
        isRefresh: Boolean = false,
        forceReset: Boolean = false,
        forceReload: Boolean = false,
        skipEmptyCheck: Boolean = false,
        extraSource: (() -> CompletableSource)? = null
    ) {
        // A refresh bypasses change tracking: lastRequest is not updated and none of the early
        // returns apply.
        if (!isRefresh) {
            // The selected store id is part of the parameters, so switching stores counts as a
            // changed request.
            val requestParams = RequestParams(
                query,
                relaxationQueries,
                queryRelaxationFlag,
                sortOrder,
                searchDataManager.getSelectedStore().g1ImsStoreId6,
                inventoryCondition,
                colorCodes,
                colorNames,
                sizeCodes,
                priceRange,
                flagCode,
                targetKey,
                genderId,
                classId,
                categoryId
            )
            // forceReload suppresses change detection: differing parameters then keep
            // currentResult and do not get past the loading check.
            val requestChanged = requestParams != lastRequest && !forceReload
            if (forceReset || requestChanged) currentResult = null
            lastRequest = requestParams
            // Every item of the current result has already been loaded
            if (currentResult?.let { (it.totalCount ?: 0) == it.unfilteredItems.size } == true) return
            // && binds tighter than ||. This returns while a load is running unless the request
            // changed, or when query is an empty string and skipEmptyCheck is off; a null query
            // does not stop here.
            if ((loadingSubject.value ?: false) && !requestChanged ||
                !skipEmptyCheck && query?.isEmpty() == true
            ) return
        }
        // Set before the offset check, so it changes even when no request is sent.
        lastSortOrder = inventoryCondition
        // Offset of the page to request; null skips the request
        val offset = when {
            // Refresh or reset gives 0. forceReload with 20 held items gives 20, the next page. A
            // held result without reload gives null, so nothing is sent. Nothing held gives 0.
            isRefresh || forceReset -> 0
            forceReload -> currentResult?.unfilteredItems?.size ?: 0
            currentResult != null -> null
            else -> 0
        }
        if (offset != null) {
            // Filter lists are sent as sets, which drops duplicates; the store id is read again at
            // this point.
            val task = searchDataManager.searchStoresAdvanced(
                key,
                pageSize,
                offset,
                query,
                relaxationQueries,
                queryRelaxationFlag,
                sortOrder,
                searchDataManager.getSelectedStore().g1ImsStoreId6,
                inventoryCondition,
                colorCodes?.toSet(),
                colorNames?.toSet(),
                sizeCodes?.toSet(),
                flagCode?.toSet(),
                targetKey,
                genderId,
                classId,
                categoryId,
                priceRange,
                isRefresh
            )
            // extraSource is invoked now, while the chain is built; its Completable is subscribed
            // only after the search task completes.
            val baseSource = extraSource?.let { task.andThen(it()) } ?: task
            // On failure the retry callback is built from all the same arguments as this call.
            executeUseCase(
                useCase = baseSource,
                resolutionType = Failure.ResolutionType.RETRY,
                callback = SearchRequestAction(
                    this, key, pageSize, query, relaxationQueries, queryRelaxationFlag, sortOrder,
                    colorCodes, colorNames, sizeCodes, priceRange, flagCode, targetKey,
                    genderId, classId, categoryId, inventoryCondition, isRefresh, forceReset,
                    forceReload, extraSource
                )
            )
        }
    }

    /**
     * Passes searchType to updateProductByColor in the slot where addQueryHistory passes hex.
     */
    override fun removeFavorite(
        l1Id: String,
        colorCode: String,
        colorDisplayCode: String?,
        flag: String?,
        searchType: String?
    ): Completable {
        return favoriteDataManager.updateProductByColor(l1Id, colorCode, null, null, searchType)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /** Runs this request as a use case: loading shown, a failure offered with [resolutionType]. */
    @JvmName("executeInternalOn")
    fun Completable.executeInternal(resolutionType: Failure.ResolutionType, callback: () -> Unit) =
        executeUseCase(this, resolutionType, callback)

    companion object {
        // Appends the number only when present: ("k", 3) gives "k,3", and ("k", null) gives "k";
        // getStoreStock and saveColorFilter build matching keys this way.
        private fun appendSortOrder(s: String, n: Int?) = s.let { jv ->
            n?.let { nv -> "$jv,$nv" } ?: jv
        }
    }

    /**
     * Equality covers every field, with lists compared by content; runSearch compares instances to
     * detect a changed request.
     */
    data class RequestParams(
        val query: String? = null,
        val relaxationQueries: String? = null,
        val queryRelaxationFlag: Boolean? = null,
        val sortOrder: Int? = null,
        val storeId: String? = null,
        val inventoryCondition: Int? = null,
        val colorCodes: List<String>? = null,
        val colorNames: List<String>? = null,
        val sizeCodes: List<String>? = null,
        val priceRange: String? = null,
        val flagCode: List<String>? = null,
        val targetKey: String? = null,
        val genderId: Int? = null,
        val classId: Int? = null,
        val categoryId: Int? = null
    )
}
