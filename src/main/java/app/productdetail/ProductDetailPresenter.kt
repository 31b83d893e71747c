package app.productdetail

import app.analytics.AnalyticsTracker2
import app.async.DeviceAuthRepository
import app.banner.ProductListBusinessModel
import app.basket.BasketRepository
import app.basket2.StoreBasketRepository
import app.callbacks2.CmsDataManager
import app.callbacks2.SwitchRunnable
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.catalogue.model2.ProductSort
import app.catalogue.model2.StringProvider
import app.cms.PdpCmsBusiness
import app.collection2.ProductRepositoryApi
import app.config.RemoteConfigModel
import app.config2.AppConfigBase
import app.config2.NetworkStateMonitor
import app.config2.SingletonHolder
import app.cookie.CookieStore
import app.favorite.FavoriteAllBusinessModel
import app.favorite.sync.HomeRepository
import app.favorite.sync.StyleFacade
import app.favorite.sync.StyleRepository
import app.filter.SelectedFilters
import app.location.LocationFlowProvider
import app.preferences.CommonPreferences
import app.preferences.PreferencesRepository
import app.preferences.ReactiveSettingsStore
import app.preferences.StringStore
import app.pricing.PriceInfoParams
import app.product.BasketOrderDetail
import app.product.CollectionProductBusinessModel
import app.product.NextProductBusinessModel
import app.product.PdpBannerBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductFeatureFlags
import app.product.ProductRenleRiaBusinessModel
import app.product.ProductStyleBookBusinessModel
import app.product.ProductStylingBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.review.ReviewDataManager
import app.review2.ReviewAction
import app.search2.StoreApi
import com.quamenix.data.review.entity.FeedbackType
import endpoint.ApiEnvironment
import inventory.InventoryRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import review.ReviewBusiness
import review.ReviewCounts
import review.ReviewFeedbackItem
import review.ReviewFeedbackLoadingItem
import storeinventory.StoreInventoryResult
import storeselection.StoreSelection

/**
 * The product detail screen's use case: every request of ProductDetailViewModel2 goes through the
 * repositories given here, and the streams the view model subscribes to are fed by those requests.
 * The argument order is the one ScreenDependencyProvider.get() passes.
 */
class ProductDetailPresenter(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    @JvmField val productDataManager: HomeRepository<ProductBusinessModel, *, *, *, *, *, *, ProductListBusinessModel, *, *, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
    @JvmField val inventoryDataManager: InventoryRepository<*, *>,
    @JvmField val basketDataManager: BasketRepository<BasketOrderDetail>,
    @JvmField val storeBasketDataManager: StoreBasketRepository<BasketOrderDetail, *, *, *>,
    @JvmField val reviewDataManager: ReviewDataManager<ReviewBusiness, ReviewCounts>,
    @JvmField val accountPreferencesDataManager: PreferencesRepository,
    @JvmField val favoritesDataManager: ProductRepositoryApi<*, *>,
    @JvmField val searchDataManager: StoreApi<ProductListBusinessModel, *, *, *>,
    @JvmField val stylesDataManager: StyleFacade<ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel, *>,
    @JvmField val devicesDataManager: DeviceAuthRepository,
    @JvmField val locationProvider: LocationFlowProvider,
    @JvmField val appsFlyerManager: AnalyticsTracker2,
    @JvmField val endpoint: ApiEnvironment,
    @JvmField val settingsStore: ReactiveSettingsStore,
    @JvmField val remoteConfig: RemoteConfigSource<RemoteConfigModel>,
    @JvmField val featureFlagsConfiguration: AppConfigBase,
    @JvmField val resourceProvider: StringProvider,
    @JvmField val regionPreferences: StringStore,
    @JvmField val commonPreferences: CommonPreferences,
    @JvmField val cookieStore: CookieStore,
    @JvmField val styleRepository: StyleRepository<ProductStylingBusinessModel>,
    @JvmField val cmsDataManager: CmsDataManager<*, *, *, *, PdpCmsBusiness>,
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), ProductDetailRepository {

    /** The shown product; set by saveLocation, read by every request. */
    @JvmField
    var productId: String = ""
    /** The shown colour (the l2 id the product is observed with). */
    var colorCode: String? = null
    private var selectedColor: String? = null
    var sizeCodes: List<String> = emptyList()
    var l1CategoryId: String? = null
    var topCategories: List<String> = emptyList()
    /** The last store search's postal code; cleared when a search fails. */
    @JvmField
    var lastStoreQuery: String? = null
    var selectedStore: StoreSelection? = null
    var currency: String = ""
    var productTitle: String = ""
    var productPrice: Float = 0.0f

    /** Emits one loading item per review feedback that has gone through. */
    @JvmField
    val feedbackSubject: PublishSubject<ReviewFeedbackLoadingItem> = PublishSubject.create()
    /** Emits after an add to cart has gone through and was tracked. */
    @JvmField
    val purchaseEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    /** The store searches' failures (offline or no location). */
    @JvmField
    val failureSubject: PublishSubject<Failure.FailureType> = PublishSubject.create()
    val dialogSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val progressSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val priceInfoSubject: BehaviorSubject<Pair<String, Boolean>> = BehaviorSubject.create()
    val storeInventorySubject: BehaviorSubject<StoreInventoryResult> = BehaviorSubject.create()
    val storeInventoryRefreshSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val storeInventoryClearedSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val storeBannerRefreshSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val couponRefreshSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val variantsSubject: BehaviorSubject<SingletonHolder> = BehaviorSubject.create()
    val selectedVariantSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val tooltipSeenSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** The progress shown while a store search runs; dismissing it ends the loading state. */
    @JvmField
    val progressDialog = ProgressState()

    inner class ProgressState {
        val isShowing: Boolean get() = loadingSubject.value == true
        fun dismiss() = hideLoading()
    }

    override val cartRepository: Observable<*>
        get() = basketDataManager.observeBasketCount()

    /** The product page banner of the shown colour. */
    override val userSession: Single<PdpBannerBusinessModel>
        get() = productDataManager.observePdpBanner(colorCode).firstOrError()

    /** Sends a review's feedback (the view model's review id, its bv id and the action). */
    override fun addToBagWithQuantity(quantity: Int, limit: Int, action: ReviewAction): Completable {
        val feedbackType = if (action == ReviewAction.LIKE) FeedbackType.LIKE else FeedbackType.REPORT_ABUSE
        return reviewDataManager.submitFeedback(quantity.toString(), limit, feedbackType, true)
            .subscribeOn(subscribeScheduler)
            .doOnComplete(FeedbackRunnable(this, quantity, action))
    }

    /** The favourite selection's add: the product's l1 id (third) and the SKU's l2 id (last). */
    override fun addToCart(productId: String, colorCode: String, sizeCode: String, selectedAvailability: String, storeInfos: String, sizeInfos: String?, colorInfos: String?): Completable =
        favoritesDataManager.updateProductWithStock(sizeCode, selectedAvailability, storeInfos, sizeInfos, colorInfos, true)
            .subscribeOn(subscribeScheduler)

    override fun addToBasket(productId: String, colorCode: String, sizeCode: String, selectedAvailability: String, storeInfos: String, sizeInfos: String?, colorInfos: String?): Completable {
        return basketDataManager.addItemToBasket(colorCode, productId, selectedAvailability, storeInfos, 1, null, null, null,
            this.colorCode, sizeCode, colorInfos, sizeInfos, productTitle, true)
            .subscribeOn(subscribeScheduler)
            .doOnComplete(PurchaseTrackingRunnable(this, currency, 1, productTitle, productId, productPrice))
    }

    /** The favourite selection's remove: the product's l1 id first, the SKU's l2 id last. */
    override fun addToWishlist(productId: String, colorCode: String, sizeCode: String, selectedAvailability: String?, storeInfos: String?): Completable =
        favoritesDataManager.updateProductByColor(productId, colorCode, sizeCode, selectedAvailability, storeInfos)
            .subscribeOn(subscribeScheduler)

    override fun addToWishlist(productId: String?, productName: String, l2Id: String, colorCode: String, sizeCode: String?, pldCode: String?, priceGroup: String?): Completable =
        favoritesDataManager.updateProductWithStock(l1CategoryId, colorCode, sizeCode, pldCode, l2Id, true)
            .subscribeOn(subscribeScheduler)

    /** Back-in-stock notices registered through [subscribeBackInStock]. */
    @JvmField
    val eventSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    override fun subscribeBackInStock(l2Id: String?) {
        executeUseCase(
            favoritesDataManager.registerBackInStock(l2Id ?: return, true)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .doOnComplete(SwitchRunnable(13, this)),
            Failure.ResolutionType.RETRY
        ) { subscribeBackInStock(l2Id) }
    }

    override fun backInStockRegistrations(): Observable<SingletonHolder> = eventSubject.hide()

    override fun removeFromWishlist(l2Id: String, colorCode: String, sizeCode: String?, pldCode: String?, priceGroup: String?): Completable =
        favoritesDataManager.updateProductByColor(l1CategoryId, colorCode, sizeCode, pldCode, l2Id)
            .subscribeOn(subscribeScheduler)

    override fun checkStock(productId: String, sizeCode: String?): Completable =
        inventoryDataManager.getInventoryByProduct(sizeCode, productId, selectedStore?.storeId, true)
            .subscribeOn(subscribeScheduler)

    override fun fetchProductDetail(id: String): Observable<ProductListBusinessModel> = productDataManager.searchProducts(id)

    override fun loadBanners(): Observable<*> = cmsDataManager.observeBanners()

    override fun loadPickupStores(): Observable<*> = searchDataManager.getNearbyStoreList()

    /** Loads the product's reviews; emits once when the load fails. */
    override fun loadReviews(): Observable<SingletonHolder> =
        reviewDataManager.fetchReviews(productId, null, null, true)
            .subscribeOn(subscribeScheduler)
            .andThen(Observable.empty<SingletonHolder>())
            .onErrorReturnItem(SingletonHolder.INSTANCE)

    override fun loadSizeInfo(): Observable<*> = styleRepository.observeHints(productId)

    override fun loadStoreInventory(): Observable<*> = inventoryDataManager.observeStoreInventories()

    /** Whether the shown product is a favourite. */
    override fun loadStoreStock(): Observable<Boolean> = observeFavorite()

    override fun styling(): Observable<ProductStylingBusinessModel> = styleRepository.observeStyles(productId)

    /** The page's CMS banners: only the V1 CMS serves them (the V2 repository's call throws). */
    override fun observeBanners(): Observable<PdpCmsBusiness> =
        if (featureFlagsConfiguration.getApiVersion() == app.config2.ApiVersion.V1) cmsDataManager.unsupportedPdpCms() else Observable.empty()

    override fun observeChanges(): Observable<*> = favoritesDataManager.favoriteItemChanges()

    override fun observeFavorite(): Observable<Boolean> = productDataManager.observeFavorites()

    override fun observeLoading(): Observable<Boolean> = loadingSubject.hide()

    override fun observeLoggedIn(): Observable<Boolean> =
        accountPreferencesDataManager.observeLoggedOutState().map { !it }.toObservable()

    override fun renleRia(): Observable<ProductRenleRiaBusinessModel> = stylesDataManager.observeHintsByKey(productId)

    /** The style book page the style prefetch loads (fetchHintsPage keeps it under the product id). */
    override fun stylingBook(): Observable<ProductStyleBookBusinessModel> = stylesDataManager.observeStyleBook(productId)

    /** The shown product, its multi-buy and limited-purchase texts filled in. */
    /**
     * The product with the page of its reviews that loadReviews fetched (none until it arrives); a
     * SKU whose l2 id the favourites hold is a favourite (the colour cache marks only the colour),
     * as the favourite selection reads them.
     */
    override fun observeProduct(): Observable<ProductBusinessModel> = Observable.combineLatest(
        productDataManager.observeProduct(productId, colorCode).map(MultiBuyDescriptionMapper(this)),
        reviewDataManager.reviewPager(productId).map { it.reviewItems }.startWithItem(emptyList()).distinctUntilChanged(),
        favoritesDataManager.getFavoriteProducts().ofType(FavoriteAllBusinessModel::class.java)
    ) { product: ProductBusinessModel, reviews: List<review.ReviewItem>, favorites: FavoriteAllBusinessModel ->
        product.copy(reviewItems = reviews, skus = product.skus?.map { it.copy(isFavorite = it.isFavorite || favorites.l2Ids?.contains(it.l2Id) == true) })
    }

    override fun storeInventory(): Observable<StoreInventoryResult> = storeInventorySubject.hide()

    /** The next models of the product; each new list starts a search keyed by the product. */
    override fun nextModelProducts(): Observable<ProductListBusinessModel> {
        compositeDisposable.add(productDataManager.observeNextModel(colorCode).subscribeOn(subscribeScheduler)
            .subscribe(NextProductsCollector(this), ErrorLogAction))
        return searchDataManager.getProductById("key_next_model_product-$productId")
    }

    /** The collection of the product; each new list starts a search keyed by the product. */
    override fun collectionProducts(): Observable<ProductListBusinessModel> {
        compositeDisposable.add(productDataManager.observeCollectionModel(colorCode).subscribeOn(subscribeScheduler)
            .subscribe(CollectionModelsCollector(this), ErrorLogAction))
        return searchDataManager.getProductById("key_collection_model_product-$productId")
    }

    /** The basket as the repository last answered it (an add to cart's answer included), replayed to each new reader. */
    private val lastBasket: Observable<BasketOrderDetail> = basketDataManager.observeBasketCount().replay(1).autoConnect(0)

    override fun basket(): Observable<BasketOrderDetail> = lastBasket

    override fun reviewFeedback(): Observable<ReviewFeedbackItem> =
        reviewDataManager.observeReviewCounts().map { (reviewId, type, counts) ->
            ReviewFeedbackItem(reviewId.toIntOrNull() ?: 0, if (type == FeedbackType.LIKE) ReviewAction.LIKE else ReviewAction.REPORT_ABUSE, counts)
        }

    /** The fit finder's estimation token, as the size advice page stores it. */
    override fun observeTitle(): Observable<String> = settingsStore.observeAccessToken()

    override fun observeVariants(): Observable<SingletonHolder> = variantsSubject.hide()

    override fun refreshPrice(): Observable<*> =
        productDataManager.loadProductPrices(productId, colorCode, true).subscribeOn(subscribeScheduler).toObservable<Any>()

    override fun observeSelectedVariant(): Observable<SingletonHolder> = selectedVariantSubject.hide()

    override fun refreshProduct(): Observable<*> =
        productDataManager.fetchProductDetail(productId, colorCode.orEmpty(), true).subscribeOn(subscribeScheduler).toObservable<Any>()

    override fun refreshStock(): Observable<*> =
        inventoryDataManager.refreshInventory(productId, selectedStore?.storeId, featureFlagsConfiguration.locale())
            .subscribeOn(subscribeScheduler).toObservable<Any>()

    override fun reloadPage(): Observable<*> = Observable.merge(refreshProduct(), refreshPrice(), refreshStock())

    /** Fetches a recommendation scheme with the device's login; the lists arrive on recommendations(). */
    override fun requestRecommendations(request: ProductDetailRepository.RecommendationRequest) {
        val supplier = ProductsSupplier(this, request)
        executeUseCase(Completable.defer { supplier.get() as Completable }.subscribeOn(subscribeScheduler))
    }

    /** The view model passes the product id and its colour code: the ids every later request uses. */
    override fun saveLocation(latitude: String, longitude: String?) {
        productId = latitude
        colorCode = longitude
        commonPreferences.setLastProductId(latitude)
    }

    override fun setColorSizes(color: String?, sizeCodes: MutableList<String>) {
        selectedColor = color
        this.sizeCodes = sizeCodes.toList()
        variantsSubject.onNext(SingletonHolder.INSTANCE)
    }

    override fun updateCategories(l1CategoryId: String?, topCategories: List<String>?) {
        this.l1CategoryId = l1CategoryId
        this.topCategories = topCategories.orEmpty()
    }

    override fun setSelectedColor(colorInfo: String?) {
        selectedColor = colorInfo
        variantsSubject.onNext(SingletonHolder.INSTANCE)
    }

    override fun setSelectedVariant(storeSelection: StoreSelection?) {
        selectedStore = storeSelection
        if (storeSelection != null) {
            searchDataManager.saveSelectedStore(storeSelection)
        }
        selectedVariantSubject.onNext(SingletonHolder.INSTANCE)
    }

    override fun setLoading(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    /** Prefetches the style hints and style book of the filters once the product has style hints. */
    override fun setStoreStock(filters: SelectedFilters) {
        compositeDisposable.add(productDataManager.observeStyleHints().take(1).subscribeOn(subscribeScheduler)
            .subscribe(CollectionPrefetchAction(this, filters), ErrorLogAction))
    }

    /** Prefetches the style hints and style book of the size guide's filters. */
    override fun setStoreLocation(filters: SelectedFilters) {
        CollectionPrefetchAction(this, filters).invoke(true)
    }

    /**
     * Finds the nearest store from the device location and loads the stock of the product's sizes
     * there; a failure goes to storeInventoryErrors(). The store banner is looked at again with it.
     */
    override fun loadStoreAvailability(productId: String?, sizeCodes: MutableList<String>, eventId: String?, stockSort: ProductSort) {
        val id = productId ?: this.productId
        val query = lastStoreQuery.orEmpty()
        lastStoreQuery = query
        storeInventoryRefreshSubject.onNext(SingletonHolder.INSTANCE)
        storeBannerRefreshSubject.onNext(SingletonHolder.INSTANCE)
        showLoading()
        compositeDisposable.add(locationProvider.getLocationFlow().take(1)
            .flatMapCompletable { location ->
                (StoreSearchRequest(this, query, query).invoke(location) as Completable)
                    .andThen(inventoryDataManager.getInventory(sizeCodes.firstOrNull().orEmpty(), featureFlagsConfiguration.locale(), id,
                        colorCode.orEmpty(), sizeCodes, selectedStore?.storeId.orEmpty(), true))
            }
            .subscribeOn(subscribeScheduler)
            .subscribe({ hideLoading() }, ErrorStateHandler(this)))
        compositeDisposable.add(inventoryDataManager.observeStoreInventories()
            .ofType(StoreInventoryResult::class.java)
            .take(1)
            .subscribe({ storeInventorySubject.onNext(it.copy(sortType = stockSort)) }, ErrorLogAction))
    }

    override fun onRefresh() {
        compositeDisposable.add(reloadPage().subscribe({}, ErrorLogAction))
    }

    /** Keeps the shown product's price, currency and title for the add-to-cart tracking and price info. */
    override fun updateProductDetails(productId: String, productPriceJPY: String, productPrice: String, productPrice2: Float, sizeInfo: String, colorInfo: Int, eventId: String, deviceName: String, currency: String, selectedColorTag: String, storeTitle: String, codenameList: String, filterSelectedModifier: String, productTitle: String, productCategory: String) {
        this.currency = currency
        this.productPrice = productPrice2
        this.productTitle = productTitle
        priceInfoSubject.onNext(Pair(productPrice, productPriceJPY != productPrice))
        appsFlyerManager.trackPdpView(productId, productCategory)
    }

    /**
     * The view model passes the product id right after saveLocation: loads the product's detail
     * with its variant prices and stock, which also starts its banners, next models and outfits.
     */
    override fun showSizeGuide(url: String) {
        executeUseCase(productDataManager.loadProductPrices(url, colorCode, false).subscribeOn(subscribeScheduler))
    }

    override fun clearSelection() {
        selectedStore = null
        lastStoreQuery = null
        storeInventoryClearedSubject.onNext(SingletonHolder.INSTANCE)
    }

    override fun reset() {
        compositeDisposable.clear()
        clearSelection()
    }

    override fun fetchBasketList() {
        executeUseCase(storeBasketDataManager.fetchBaskets().subscribeOn(subscribeScheduler))
    }

    override fun getProductId(): String = productId

    override fun addToCartCompleted(): Observable<SingletonHolder> = purchaseEvents.hide()

    override fun dialogRequests(): Observable<SingletonHolder> = dialogSubject.hide()

    override fun progressRequests(): Observable<SingletonHolder> = progressSubject.hide()

    override fun priceInfo(): Observable<Pair<String, Boolean>> = priceInfoSubject.hide()

    override fun storeInventoryRefresh(): Observable<SingletonHolder> = storeInventoryRefreshSubject.hide()

    override fun storeInventoryErrors(): Observable<StoreInventoryResult.ErrorType> = failureSubject.map {
        when (it) {
            Failure.FailureType.OFFLINE -> StoreInventoryResult.ErrorType.OFFLINE
            Failure.FailureType.GPS -> StoreInventoryResult.ErrorType.GPS
            else -> StoreInventoryResult.ErrorType.INVENTORY
        }
    }

    override fun storeInventoryCleared(): Observable<SingletonHolder> = storeInventoryClearedSubject.hide()

    override fun storeBannerRefresh(): Observable<SingletonHolder> = storeBannerRefreshSubject.hide()

    override fun couponRefresh(): Observable<SingletonHolder> = couponRefreshSubject.hide()

    override fun recommendations(scheme: String): Observable<ProductListBusinessModel> = productDataManager.observeRecommendations(scheme)

    override fun neverShowAgain(): Observable<Boolean> = Observable.fromCallable { commonPreferences.isDismissed() }

    /** True once the size assist tooltip was seen. */
    override fun tooltipState(): Observable<Boolean> =
        settingsStore.fetchGuideShown().toObservable().concatWith(tooltipSeenSubject)

    override fun markSeen() {
        compositeDisposable.add(settingsStore.markGuideShown().subscribeOn(subscribeScheduler)
            .subscribe({ tooltipSeenSubject.onNext(true) }, ErrorLogAction))
    }

    /** The price text of the params; the promotion shows while the product has a price info code. */
    override fun requestPriceInfo(params: PriceInfoParams) {
        priceInfoSubject.onNext(Pair(params.price, params.code.isNotEmpty()))
    }

    override fun showTooltip(): Observable<Boolean> = remoteConfig.load().map { it.mySizeAssistTooltipEnabled }.toObservable()

    override fun productFeatureFlags(): Observable<ProductFeatureFlags> = remoteConfig.load().map {
        ProductFeatureFlags(it.pdpVideoEnabled, it.recommendMaxStoreNumber, it.mySizeAssistTooltipEnabled, it.pdpOrderAndPickEnable,
            it.nextModelEnabled, it.isPdpSizeChartEnabled, it.isPdpMySizeAssistEnabled, featureFlagsConfiguration.isReviewInfoEnabled(),
            featureFlagsConfiguration.isInventoryEnabled)
    }.toObservable()

    override fun reviewSummary(): Observable<ProductDetailRepository.ReviewSummary> =
        reviewDataManager.reviewPager(productId).map {
            val count = it.total ?: it.reviewItems.size
            ProductDetailRepository.ReviewSummary(count, ReviewAction.LIKE, count > 0)
        }
}
