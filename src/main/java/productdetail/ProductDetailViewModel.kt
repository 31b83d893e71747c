/*
 * Backs the product detail screen by merging product, inventory, review, favorite, store stock and
 * styling streams into screen-ready values, and by starting the fetches that fill those streams.
 * Data managers own the data: methods such as loadProduct, loadStoreStocks and loadStyleHints
 * trigger fetches, while product(), storeStocks() and similar methods return observables that
 * combine the stored data with favorites and inventory. One-shot UI events and latest-state values
 * are pushed through private subjects and exposed read-only via hide(). setProduct must run before
 * any method that reads productId, and product() must emit before setStylingCondition will fetch
 * stylings.
 */
package productdetail

import basketdata.BasketDataManager
import campaign.Campaign
import cms.CmsPage
import cmscontent.CmsBanner
import cmscontent.CmsComponent
import cmscontent.CmsContent
import app.callbacks2.CmsDataManager
import cmslayout.CmsLayout
import com.quamenix.data.review.entity.FeedbackType
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException
import common.FeatureFlagsConfiguration
import common.NetworkStateObserver
import common.Signal
import common.StylingVariant
import cookiedata.CookieDataManager
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.ErrorMapper
import app.catalogue.model2.Failure
import core.ResourceProvider
import core.StockStatus
import core.StockType
import core.StoreType
import coupon.Coupon
import devicedata.DevicesDataManager
import endpoint.Endpoint
import favorite.FavoriteItem
import favorite.FavoriteL2Ids
import favorite.FavoriteList
import favoritedata.FavoritesDataManager
import inventory.ProductInventory
import inventory.StoreInventory
import inventorydata.InventoryDataManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.functions.Function5
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import locationdata.LocationDataManager
import model.Basket
import model.ProductBanner
import model.ProductCategory
import model.ProductDelivery
import model.ProductDetail
import model.ProductDetailConfig
import model.ProductPrice
import model.ProductStyling
import model.StoreStock
import model.StyleDetail
import model.StyleHintList
import model.StyleList
import preferences.AccountPreferences
import preferences.AccountPreferencesDataManager
import preferences.CommonPreferencesDataManager
import preferences.RegionPreferences
import productdata.ProductDataManager
import productdata.StylesDataManager
import productdata.StylingDataManager
import productguide.ProductGuide
import productguide.ProductGuideRequest
import productguide.ProductGuideResult
import productlist.ProductListResult
import productmodel.ModelType
import ranking.Ranking
import remoteconfig.RemoteConfig
import remoteconfigdata.RemoteConfigDataManager
import review.ReviewFeedback
import review.ReviewFeedbackResult
import review.ReviewFeedbackState
import review.ReviewSummary
import app.review.ReviewDataManager
import reviewfeedback.ReviewFeedbackType
import rxutil.safeMap
import searchdata.SearchDataManager
import searchfilter.SearchFilter
import sizechart.SizeChart
import storebasket.StoreBasket
import storebasket.StoreBasketItem
import storebasket.StoreBasketResult
import storebasketdata.StoreBasketDataManager
import storeselection.StoreSelection
import storesearch.NearestStores
import storesearch.RecommendedStores
import renleria.RenleRiaFilter
import stylehintmapping.genderParameter
import stylehintmapping.sizeParameter
import tracking.AppsFlyerManager
import util.orFalse

/**
 * ViewModel for the product detail screen: product data, inventory, favorites,
 * basket, reviews and store stocks.
 */
class ProductDetailViewModel(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val productDataManager: ProductDataManager<ProductDetail, SizeChart, Ranking, ProductGuide, ProductGuideRequest, ProductGuideResult, ProductBanner, ProductListResult, Campaign, Coupon, ProductCategory, ProductPrice, ProductDelivery>,
    private val inventoryDataManager: InventoryDataManager<ProductInventory, StoreInventory>,
    private val basketDataManager: BasketDataManager<Basket>,
    private val storeBasketDataManager: StoreBasketDataManager<Basket, StoreBasket, StoreBasketItem, StoreBasketResult>,
    private val reviewDataManager: ReviewDataManager<ReviewSummary, ReviewFeedbackResult>,
    private val accountPreferencesDataManager: AccountPreferencesDataManager,
    private val favoritesDataManager: FavoritesDataManager<FavoriteList, FavoriteL2Ids>,
    private val searchDataManager: SearchDataManager<ProductListResult, NearestStores, RecommendedStores, SearchFilter>,
    private val stylesDataManager: StylesDataManager<StyleList, StyleHintList, StyleDetail>,
    private val devicesDataManager: DevicesDataManager,
    private val locationDataManager: LocationDataManager,
    private val appsFlyerManager: AppsFlyerManager,
    private val endpoint: Endpoint,
    private val commonPreferencesDataManager: CommonPreferencesDataManager,
    private val remoteConfigDataManager: RemoteConfigDataManager<RemoteConfig>,
    private val featureFlagsConfiguration: FeatureFlagsConfiguration,
    private val resourceProvider: ResourceProvider,
    private val regionPreferences: RegionPreferences,
    private val accountPreferences: AccountPreferences,
    private val cookieDataManager: CookieDataManager,
    private val stylesDataManagers: StylingDataManager<ProductStyling>,
    private val cmsDataManager: CmsDataManager<CmsPage, CmsComponent, CmsLayout, CmsBanner, CmsContent>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), ProductDetailContract {

    // lateinit, so setProduct has to run before product(), styleHints(), loadProduct and the other
    // readers. Reading it earlier throws UninitializedPropertyAccessException.
    lateinit var productId: String

    // Nullable: product() and inventory observation receive it as given, while loadStoreInventory
    // does nothing while it is null.
    var colorCode: String? = null

    var stylingColorCode: String? = null

    var stylingSizeCodes: List<String>? = null

    // Set to true by every product() emission and cleared by setStylingCondition once it starts a
    // fetch, so stylings are fetched at most once per product emission.
    var shouldFetchStyling: Boolean = false

    // Product code of the last loadStoreStocks request, used to skip repeats. Error paths and the
    // no-recommended-store fallback reset it to null so the same code can be requested again.
    var lastStoreProductCode: String? = null

    // BehaviorSubject replays the latest config to late subscribers; loadStoreStocks also reads
    // its current value for storeDisplayCount.
    private val productDetailConfigSubject: BehaviorSubject<ProductDetailConfig> = BehaviorSubject.create()

    // PublishSubjects like this one only reach observers subscribed at the time of onNext, so
    // signals sent before the screen subscribes are lost.
    private val sizeNoticeSubject: PublishSubject<Signal> = PublishSubject.create()

    private val basketAddedSubject: PublishSubject<Signal> = PublishSubject.create()

    private val basketErrorSubject: PublishSubject<Signal> = PublishSubject.create()

    private val backInStockRegisteredSubject: PublishSubject<Signal> = PublishSubject.create()

    private val noRecommendedStoreSubject: PublishSubject<Signal> = PublishSubject.create()

    private val rankingLoadedSubject: PublishSubject<Signal> = PublishSubject.create()

    private val storeErrorSubject: PublishSubject<Failure.FailureType> = PublishSubject.create()

    // Holds the latest store list with its store type. While it is empty, loadStoreStocks performs
    // a full store lookup; once it has a value, only stock details are refreshed.
    private val storeStocksSubject: BehaviorSubject<Pair<List<StoreStock>, StoreType>> = BehaviorSubject.create()

    private val storeLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val reviewFeedbackStateSubject: BehaviorSubject<ReviewFeedbackState> = BehaviorSubject.create()

    private val favoriteStateSubject: BehaviorSubject<Pair<String, Boolean>> = BehaviorSubject.create()

    init {
        PublishSubject.create<Any>()
    }

    // Holds the nearest-store subscription; dispose() clears it separately from
    // compositeDisposable.
    private val storeDisposables = CompositeDisposable()

    // Only one store stock detail fetch is tracked at a time; loadStoreStockDetails disposes the
    // previous one before replacing it.
    private var storeStockDisposable: Disposable = Disposable.empty()

    private val duplicateReviewSubject: PublishSubject<Signal> = PublishSubject.create()

    // Falls back to the given default when no favorite ids are known yet
    fun isFavorite(favorites: List<FavoriteItem>, favoriteL2Ids: FavoriteL2Ids, l2Id: String?, defaultValue: Boolean): Boolean {
        // A null l2Ids list means favorite ids are not known yet, so the caller's default is
        // returned unchanged.
        val l2Ids = favoriteL2Ids.l2Ids ?: return defaultValue
        // Only the first unsized favorite entry with a matching l2Id counts; size-specific entries
        // are ignored here.
        val favoriteItem = favorites.firstOrNull { l2Id == it.l2Id && !it.isSizeSpecified }
        val isFavoriteItem = favoriteItem?.isFavorite ?: false
        val isFavoriteL2Id = l2Ids.contains(l2Id)
        // Either source is enough. For example, an l2Id found in l2Ids is a favorite even if no
        // matching item exists in favorites.
        return isFavoriteItem || isFavoriteL2Id
    }

    override fun recommendedProducts(key: String): Observable<ProductListResult> {
        val products = productDataManager.observeRecommendations(key)
        val favoriteL2Ids = favoritesDataManager.observeFavoriteL2Ids()
        // The empty start item lets combineLatest emit recommendations before favorites load, and
        // distinctUntilChanged avoids recomputing when an equal list is re-emitted.
        val favorites = favoritesDataManager.observeFavorites()
            .startWithItem(FavoriteList(0, 0, emptyList()))
            .distinctUntilChanged()
            .map { it.favoriteItems() }
        // Flags are written into the product items in place, and the same result object is emitted
        // again.
        return Observables.combineLatest(products, favoriteL2Ids, favorites)
            .map { (result, l2Ids, favoriteItems) ->
                for (item in result.products()) {
                    // L2 favorites match by l2Id only when they are size-specified; other
                    // favorites must match both productId and priceGroup.
                    val favoriteItem = favoriteItems.firstOrNull {
                        if (it.isL2Item) {
                            item.l2Id == it.l2Id && it.isSizeSpecified
                        } else {
                            item.productId == it.productId && item.priceGroup == it.priceGroup
                        }
                    }
                    val isFavoriteItem = favoriteItem?.isFavorite ?: false
                    // A null l2Ids list counts as not favorite, unlike isFavorite, which returns a
                    // default in that case.
                    val isFavoriteL2Id = l2Ids.l2Ids?.contains(item.l2Id) ?: false
                    val favorite = isFavoriteItem || isFavoriteL2Id
                    item.isFavorite = favorite
                    // Sets both the plain flag and the observable holder so bindings on either one
                    // see the new state.
                    item.favoriteObservable.set(favorite)
                }
                result
            }
    }

    override fun reviewFeedbackStates(): Observable<ReviewFeedbackState> = reviewFeedbackStateSubject.hide()

    override fun addFavorite(
        productCode: String?,
        productName: String?,
        l1Id: String?,
        colorCode: String,
        sizeCode: String?,
        pldCode: String?,
        l2Id: String?
    ): Completable {
        // The tracking call sits before onErrorComplete, so it runs only after a successful add.
        // Errors are turned into completion, and the caller cannot tell failure from success.
        return favoritesDataManager.addFavorite(l1Id, colorCode, sizeCode, pldCode, l2Id, false)
            .doOnComplete { appsFlyerManager.trackAddToWishlist(productCode, productName) }
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .onErrorComplete()
    }

    override fun removeFavorite(l1id: String, colorCode: String, sizeCode: String?, pldCode: String?, l2Id: String?): Completable {
        // As in addFavorite, failures are swallowed and surface to the caller as normal
        // completion.
        return favoritesDataManager.removeFavorite(l1id, colorCode, sizeCode, pldCode, l2Id)
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .onErrorComplete()
    }

    override fun basketErrors(): Observable<Signal> = basketErrorSubject.hide()

    override fun addToBasket(
        productId: String?,
        productName: String?,
        l1Id: String?,
        price: Float,
        colorCode: String?,
        quantity: Int,
        pldCode: String?,
        l2Id: String?,
        priceGroup: String?,
        flagCode: String?,
        sizeCode: String?,
        categoryCode: String?,
        genderCode: String?,
        listName: String?,
        referrer: String?
    ) {
        // Reads the stored basket id first; a blank id is passed on as null.
        accountPreferencesDataManager.getBasketId()
            .flatMapCompletable { basketId ->
                val id = if (basketId.isBlank()) null else basketId
                // Tracking runs on the upstream thread because its doOnComplete sits before
                // observeOn, while the basketAdded signal and hideLoading run on
                // observeOnScheduler.
                basketDataManager.addProduct(
                    id, l1Id, colorCode, sizeCode, quantity, pldCode, l2Id,
                    priceGroup, flagCode, categoryCode, genderCode, listName, referrer
                )
            }
            .doOnComplete { appsFlyerManager.trackAddToCart(productId, quantity, productName, l1Id, price) }
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe { showLoading() }
            .doOnComplete { basketAddedSubject.onNext(Signal) }
            .doOnError {
                // basketErrors is signalled on every failure, before the failure type is chosen.
                basketErrorSubject.onNext(Signal)
                val retryType = Failure.RetryType.UNDEFINED
                // An access restriction is rewritten to the add-to-basket variant of that failure;
                // every other error is mapped with BASKET as its fallback type.
                if (ErrorMapper.failureType(it) == Failure.FailureType.ACCESS_RESTRICTION) {
                    handleFailure(Failure(cause = it, failureType = Failure.FailureType.ACCESS_RESTRICTION_WITH_ADD_TO_BASKET))
                } else {
                    val failureType = ErrorMapper.failureTypeOrDefault(it, Failure.FailureType.BASKET)
                    handleFailure(Failure(cause = it, failureType = failureType, retryType = retryType))
                }
            }
            .onErrorComplete()
            .subscribe {
                // Because onErrorComplete comes first, this completion action hides loading after
                // both success and failure.
                hideLoading()
            }
            .addTo(compositeDisposable)
    }

    override fun loadStoreStocks(productCode: String?, skuFilters: List<String>, selectedSku: String?, storeType: StoreType) {
        // A repeated request for the same code returns at once, including two null codes in a row.
        if (productCode == lastStoreProductCode) {
            return
        }
        // The code is recorded before the null check, so a null request still clears the memory of
        // the previous code.
        lastStoreProductCode = productCode
        if (productCode == null) {
            return
        }
        if (storeStocksSubject.value == null) {
            when (storeType) {
                StoreType.RECOMMEND -> {
                    // The observer is subscribed before the fetch below starts. It is added to
                    // compositeDisposable, not storeDisposables.
                    searchDataManager.observeRecommendedStores(productCode)
                        .subscribeBy(onNext = { recommendedStores ->
                            val stores = recommendedStores.stores
                            if (stores.isEmpty()) {
                                noRecommendedStoreSubject.onNext(Signal)
                                // Cleared so the recursive call below is not skipped by the
                                // duplicate check. storeStocksSubject is still empty here, so the
                                // call takes the full NEAREST path.
                                lastStoreProductCode = null
                                loadStoreStocks(productCode, skuFilters, selectedSku, StoreType.NEAREST)
                            } else {
                                loadStoreStockDetails(selectedSku)
                                val config = productDetailConfigSubject.value
                                // A missing config takes 0 stores, giving an empty list. With
                                // storeDisplayCount 3 and five stores, only the first three are
                                // kept.
                                val storeStocks = stores.take(config?.storeDisplayCount ?: 0).map {
                                    StoreStock(
                                        it.storeId,
                                        it.storeName,
                                        null,
                                        null,
                                        hasInventory = it.hasInventory,
                                        storeType = StoreType.RECOMMEND
                                    )
                                }
                                storeStocksSubject.onNext(storeStocks to StoreType.RECOMMEND)
                            }
                        })
                        .addTo(compositeDisposable)
                    // Starts the fetch whose results reach the observer above; this method does
                    // not keep a disposable for it.
                    subscribeCompletable(
                        searchDataManager.fetchRecommendedStores(5, productCode, null, true).subscribeOn(subscribeOnScheduler)
                    )
                }
                StoreType.NEAREST -> {
                    // This subscription goes into storeDisposables, which dispose() clears.
                    searchDataManager.observeNearestStores(productCode)
                        .subscribeBy(onNext = { nearestStores ->
                            val storeStocks = nearestStores.stores.map {
                                StoreStock(
                                    it.storeId.toString(),
                                    it.storeName,
                                    null,
                                    null,
                                    it.distance,
                                    it.stockType,
                                    it.isOrderable,
                                    it.hasInventory,
                                    StoreType.NEAREST
                                )
                            }
                            storeStocksSubject.onNext(storeStocks to StoreType.NEAREST)
                        })
                        .addTo(storeDisposables)
                    // ambWith mirrors whichever source emits first. If the five-second timer wins,
                    // the TimeoutException is handled below.
                    val location = locationDataManager.observeLocation()
                    // Gives up waiting for a location after five seconds
                    val locationTimeout = Observable.timer(5L, TimeUnit.SECONDS)
                        .map<Pair<Double, Double>> { throw TimeoutException() }
                    // A location error or timeout clears lastStoreProductCode and continues with
                    // (0.0, 0.0). firstElement takes a single position, the nearest stores are
                    // fetched for it, and the stock details are loaded afterwards.
                    subscribeWithStoreLoading(
                        location.ambWith(locationTimeout)
                            .doOnError { lastStoreProductCode = null }
                            .onErrorReturn { Pair(0.0, 0.0) }
                            .firstElement()
                            .flatMapCompletable { (latitude, longitude) ->
                                searchDataManager.fetchNearestStores(productCode, latitude, longitude)
                                    .doOnComplete { loadStoreStockDetails(selectedSku) }
                            }
                            .subscribeOn(subscribeOnScheduler)
                    ).addTo(compositeDisposable)
                }
                else -> {
                }
            }
        } else {
            // Store list already known: only the stock details for the chosen SKU are refetched.
            loadStoreStockDetails(selectedSku)
        }
    }

    override fun loadStoreInventory(store: StoreSelection?) {
        // Without a color code no inventory request is made; a null store id is passed on as is.
        val color = colorCode ?: return
        val id = productId
        val storeId = store?.storeId
        // Loading state and errors are reported through the store channels (storeLoading,
        // storeErrors), not the general failure handler.
        subscribeWithStoreLoading(inventoryDataManager.fetchStoreInventory(id, color, storeId).subscribeOn(subscribeOnScheduler))
            .addTo(compositeDisposable)
    }

    override fun styleHints(): Observable<StyleHintList> = stylesDataManager.observeStyleHints(productId)

    override fun loadStyleHints(filter: RenleRiaFilter) {
        val manager = stylesDataManager
        val id = productId
        // Filter genders and sizes are turned into request parameters by genderParameter and
        // sizeParameter before the fetch.
        val genders = genderParameter(filter.genders)
        val condition = filter.condition
        subscribeCompletable(
            manager.fetchStyleHints(id, genders, condition.minHeight, condition.maxHeight, sizeParameter(condition.sizes))
        )
    }

    override fun storeStocks(): Observable<Pair<List<StoreStock>, StoreType>> {
        val storeInventory = inventoryDataManager.observeStoreInventory()
        val storeStocks = storeStocksSubject
        // Emits only after both storeStocksSubject and the store inventory have emitted at least
        // once, then on every later change of either.
        val combined = Observables.combineLatest(storeStocks, storeInventory)
        val fromInventory = combined.safeMap { (stocksWithType, inventoryResult) ->
            val inventory = inventoryResult.second
            val (stocks, storeType) = stocksWithType
            // Stores missing from inventory.storeStocks are dropped from this version of the list;
            // the rest get stock type, texts, images and orderability from inventory.
            val updated = stocks.mapNotNull { stock ->
                val info = inventory.storeStocks[stock.storeId]
                if (info != null) {
                    val type = info.stockType
                    stock.copy(
                        stockTextResId = type.stockTextResId,
                        stockImageResId = type.stockImageResId,
                        stockType = info.stockType,
                        isOrderable = info.isOrderable
                    )
                } else {
                    null
                }
            }
            updated to storeType
        }
        // Pushes every store list at once, without waiting for inventory. A missing stockType
        // becomes TEMPORARY_DATA for recommended stores and NG_PRODUCT for all others.
        val onlyStore = storeStocks.safeMap { (stocks, storeType) ->
            val updated = stocks.map { stock ->
                val type = stock.stockType
                    ?: if (storeType == StoreType.RECOMMEND) StockType.TEMPORARY_DATA else StockType.NG_PRODUCT
                stock.copy(
                    stockTextResId = type.stockTextResId,
                    stockImageResId = type.stockImageResId,
                    stockType = type
                )
            }
            updated to storeType
        }
        // Both versions go to one stream, so observers can receive the placeholder list and then
        // the inventory-enriched one for the same stores.
        return Observable.merge(fromInventory, onlyStore)
    }

    override fun completeFavoriteTutorial() {
        subscribeCompletable(commonPreferencesDataManager.completeFavoriteTutorial())
    }

    override fun storeErrors(): Observable<Failure.FailureType> = storeErrorSubject.hide()

    override fun setStylingCondition(colorCode: String?, sizeCodes: List<String>?) {
        // The condition is stored even when no fetch follows, so callers can read it back through
        // the public fields.
        stylingColorCode = colorCode
        stylingSizeCodes = sizeCodes
        val featureFlags = featureFlagsConfiguration
        // Fetches only for the V1 styling variant with recommendations enabled, and only after
        // product() has emitted since the last fetch.
        if (featureFlags.stylingVariant() == StylingVariant.V1 && featureFlags.isStylingRecommendationEnabled() && shouldFetchStyling) {
            if (!stylingColorCode.isNullOrBlank()) {
                // Cleared before subscribing, so repeated calls do not start a second fetch until
                // product() emits again.
                shouldFetchStyling = false
                val id = productId
                // Sizes ["S", "M"] become "S,M"; null sizes stay null.
                val sizes = stylingSizeCodes?.joinToString(",")
                subscribeCompletable(stylesDataManagers.fetchStylings(id, stylingColorCode, sizes).ignoreElements())
            }
        }
    }

    override fun isFavoriteTutorialCompleted(): Observable<Boolean> = commonPreferencesDataManager.isFavoriteTutorialCompleted()

    override fun registerBackInStock(l2Id: String?) {
        // Loading is hidden on both success and error through doOnTerminate. A failure is reported
        // as BACK_IN_STOCK and then swallowed, so backInStockRegistered fires only on success.
        favoritesDataManager.registerBackInStock(l2Id, true)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .doOnComplete { backInStockRegisteredSubject.onNext(Signal) }
            .doOnError {
                handleFailure(Failure(cause = it, failureType = Failure.FailureType.BACK_IN_STOCK))
            }
            .onErrorComplete()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun saveLastViewedProductId(id: String?) {
        accountPreferences.saveLastViewedProductId(id)
    }

    override fun favoriteStates(): Observable<Pair<String, Boolean>> = favoriteStateSubject.hide()

    override fun isStoreTutorialCompleted(): Observable<Boolean> = commonPreferencesDataManager.isStoreTutorialCompleted()

    override fun storeLoading(): Observable<Boolean> = storeLoadingSubject.hide()

    override fun nextModelProducts(): Observable<ProductListResult> = modelProducts(ModelType.NEXT)

    override fun collectionModelProducts(): Observable<ProductListResult> = modelProducts(ModelType.COLLECTION)

    override fun loadCmsContent() {
        // Loading is hidden on error here and on completion in subscribe. The content itself is
        // read later through cmsContent().
        cmsDataManager.fetchContents()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe { showLoading() }
            .doOnError { hideLoading() }
            .onErrorComplete()
            .subscribe { hideLoading() }
            .addTo(compositeDisposable)
    }

    override fun sendReviewFeedback(reviewId: Int, reviewIndex: Int, feedbackType: ReviewFeedbackType): Completable {
        // Maps the screen's feedback enum to the data-layer enum; reviewFeedbacks performs the
        // reverse mapping.
        val type = when (feedbackType) {
            ReviewFeedbackType.LIKE -> FeedbackType.LIKE
            ReviewFeedbackType.REPORT_ABUSE -> FeedbackType.REPORT_ABUSE
        }
        val id = reviewId.toString()
        // The state for this review is set to in-progress on subscribe and reset to false on
        // completion or error.
        return reviewDataManager.sendFeedback(id, reviewIndex, type, true)
            .doOnSubscribe { reviewFeedbackStateSubject.onNext(ReviewFeedbackState(reviewId, feedbackType, true)) }
            .doOnComplete { reviewFeedbackStateSubject.onNext(ReviewFeedbackState(reviewId, feedbackType, false)) }
            .doOnError {
                reviewFeedbackStateSubject.onNext(ReviewFeedbackState(reviewId, feedbackType, false))
                val failureType = ErrorMapper.failureType(it)
                // A duplicate submission goes to its own signal instead of the generic failure
                // handler.
                if (failureType == Failure.FailureType.DUPLICATE_SUBMISSION_ERROR) {
                    duplicateReviewSubject.onNext(Signal)
                } else {
                    handleFailure(Failure(cause = it, failureType = failureType))
                }
            }
            .onErrorComplete()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun sizeNotices(): Observable<Signal> = sizeNoticeSubject.hide()

    override fun backInStockRegistered(): Observable<Signal> = backInStockRegisteredSubject.hide()

    override fun productDetailConfig(): Observable<ProductDetailConfig> = productDetailConfigSubject.hide()

    override fun rankingLoaded(): Observable<Signal> = rankingLoadedSubject.hide()

    override fun styles(): Observable<StyleList> {
        // With styling disabled, a single empty list is emitted and the data manager is never
        // queried.
        return if (featureFlagsConfiguration.isStylingEnabled()) {
            stylesDataManager.observeStyles(productId)
        } else {
            Observable.just(StyleList(emptyList()))
        }
    }

    override fun getAccountId(): String {
        // A missing account id comes back as an empty string, not null.
        return accountPreferences.getAccountId() ?: ""
    }

    override fun duplicateReviewErrors(): Observable<Signal> = duplicateReviewSubject.hide()

    override fun setCookie(name: String, value: String): Completable {
        return cookieDataManager.setCookie(name, value)
    }

    override fun isStoreFilterEnabled(): Observable<Boolean> = commonPreferencesDataManager.isStoreFilterEnabled()

    override fun refreshProduct(): Completable {
        // Only completion matters; emitted items are dropped, and product() is expected to observe
        // the refreshed data.
        return productDataManager.fetchProductDetail(productId).ignoreElements()
    }

    override fun dispose() {
        // clear() disposes the nearest-store subscription but leaves storeDisposables usable; the
        // pending store stock fetch is disposed too.
        super.dispose()
        storeDisposables.clear()
        storeStockDisposable.dispose()
    }

    override fun selectedStoreId(): Observable<String> = commonPreferencesDataManager.selectedStoreId()

    override fun product(): Observable<ProductDetail> {
        // Every product emission re-arms shouldFetchStyling for the next setStylingCondition call.
        val product = productDataManager.observeProduct(productId, colorCode)
            .map { it.also { shouldFetchStyling = true } }
        // Paired with a loaded flag. The empty start item marked false lets the screen render
        // before inventory arrives and tells it stock values are not real yet.
        val inventory = inventoryDataManager.observeInventory(productId, colorCode)
            .map { it to true }
            .startWithItem(ProductInventory(emptyMap()) to false)
        // The placeholder summary keeps combineLatest from waiting on reviews;
        // distinctUntilChanged drops repeated equal summaries.
        val reviewSummary = reviewDataManager.getReviewSummary(productId)
            .startWithItem(ReviewSummary(emptyList(), 0, null))
            .distinctUntilChanged()
        val favorites = favoritesDataManager.observeFavorites()
            .startWithItem(FavoriteList(0, 0, emptyList()))
            .distinctUntilChanged()
            .map { it.favoriteItems() }
        // This source has no start item, so product() emits nothing until favorite L2 ids have
        // been emitted at least once.
        val favoriteL2Ids = favoritesDataManager.observeFavoriteL2Ids()
        return Observable.combineLatest(
            product,
            inventory,
            reviewSummary,
            favorites,
            favoriteL2Ids,
            Function5 { detail: ProductDetail,
                        inventoryState: Pair<ProductInventory, Boolean>,
                        summary: ReviewSummary,
                        favoriteItems: List<FavoriteItem>,
                        l2Ids: FavoriteL2Ids ->
                val productInventory = inventoryState.first
                // False only for the placeholder inventory, true for any inventory emitted by the
                // data manager.
                val isInventoryLoaded = inventoryState.second
                // toMutableList copies the list, so the SKU list of the emitted detail is left as
                // it was and only the copy is updated.
                val skus = detail.skus?.toMutableList()
                skus?.forEachIndexed { index, sku ->
                    val favorite = isFavorite(favoriteItems, l2Ids, sku.l2Id, sku.isFavorite)
                    val stock = productInventory.skuStocks[sku.l2Id]
                    // A SKU missing from skuStocks gets quantity 0, OUT_OF_STOCK, no low-stock
                    // flag and a null message.
                    val quantity = stock?.quantity ?: 0
                    val status = stock?.status ?: StockStatus.OUT_OF_STOCK
                    val message = stock?.message
                    skus[index] = sku.copy(
                        stockQuantity = quantity,
                        isFavorite = favorite,
                        isLowStock = stock?.isLowStock ?: false,
                        stockStatus = status,
                        stockMessage = message
                    )
                }
                val productSet = detail.productSet
                // Product set items are updated in place, and only once favorite L2 ids are known;
                // before that their flags are left untouched.
                if (productSet != null && l2Ids.l2Ids != null) {
                    val mainItem = productSet.mainItem
                    if (mainItem != null) {
                        mainItem.isFavorite = isFavorite(favoriteItems, l2Ids, mainItem.l2Id, false)
                    }
                    val items = productSet.items
                    if (items != null) {
                        for (item in items) {
                            item.isFavorite = isFavorite(favoriteItems, l2Ids, item.l2Id, false)
                        }
                    }
                }
                // Reviews come from the summary stream, not from the product detail itself.
                detail.copy(skus = skus, reviews = summary.reviews, isInventoryLoaded = isInventoryLoaded)
            }
        )
    }

    override fun setStoreFilterEnabled(enabled: Boolean) {
        subscribeCompletable(commonPreferencesDataManager.setStoreFilterEnabled(enabled))
    }

    override fun setProduct(productId: String, colorCode: String?) {
        // Must run before any method that reads productId; the color may be null.
        this.productId = productId
        this.colorCode = colorCode
    }

    override fun loadProduct(renleRiaFilter: RenleRiaFilter) {
        // A failed config fetch is replaced by a default RemoteConfig, so the product load goes on
        // with default settings.
        val config = remoteConfigDataManager.fetchConfig()
            .onErrorReturnItem(RemoteConfig())
            .subscribeOn(subscribeOnScheduler)
        val completable = config
            .flatMapCompletable { remoteConfig ->
                productDetailConfigSubject.onNext(
                    ProductDetailConfig(
                        remoteConfig.isStoreStockEnabled,
                        remoteConfig.storeDisplayCount,
                        remoteConfig.isReviewEnabled,
                        remoteConfig.isStylingEnabled,
                        remoteConfig.isRankingEnabled,
                        remoteConfig.isCouponEnabled,
                        remoteConfig.isDeliveryInfoEnabled
                    )
                )
                // The size notice signal is sent once per config, before any product data is
                // fetched.
                if (remoteConfig.isSizeNoticeEnabled) {
                    sizeNoticeSubject.onNext(Signal)
                }
                // Rankings and product info are subscribed independently and do not hold back
                // completion. Only fetchProduct below decides when the completable finishes.
                if (remoteConfig.isRankingEnabled) {
                    productDataManager.fetchRankings(productId)
                        .subscribeBy(onNext = { rankingLoadedSubject.onNext(Signal) })
                        .addTo(compositeDisposable)
                }
                // Loading is hidden on every product info emission.
                productDataManager.fetchProductInfo(productId)
                    .subscribeBy(onNext = { hideLoading() })
                    .addTo(compositeDisposable)
                productDataManager.fetchProduct(productId, colorCode, true)
            }
            .doOnComplete { loadStyleHints(renleRiaFilter) }
        // The retry lambda calls loadProduct again with the same filter, so config, rankings and
        // product are all refetched.
        executeWithRetry(completable, Failure.RetryType.RETRY) { loadProduct(renleRiaFilter) }
    }

    override fun loadRecommendations(recommendationRequest: ProductDetailContract.RecommendationRequest) {
        // defer rebuilds the fetch on each subscription, so a retry sends a new request instead of
        // reusing the old completable.
        executeWithRetry(
            Completable.defer { productDataManager.fetchRecommendations(recommendationRequest) },
            Failure.RetryType.RETRY
        ) { loadRecommendations(recommendationRequest) }
    }

    override fun nearestStoreErrors(): Observable<Signal> {
        // Error payloads are reduced to a bare Signal, so observers only learn that an error
        // happened.
        return searchDataManager.observeNearestStoreErrors()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { Signal }
    }

    override fun basketAdded(): Observable<Signal> = basketAddedSubject.hide()

    override fun cmsContent(): Single<CmsContent> {
        // Takes the first content emitted. If the source completes without an item, firstOrError
        // fails with NoSuchElementException.
        return cmsDataManager.observeContent().firstOrError()
    }

    override fun productStyling(): Observable<ProductStyling> {
        return stylesDataManagers.observeStylings(productId).map {
            // With styling disabled, the stylings list is emptied but the styling hint is kept.
            if (!featureFlagsConfiguration.isStylingEnabled()) {
                ProductStyling(it.stylingBook.copy(stylings = emptyList()), it.stylingHint)
            } else {
                it
            }
        }
    }

    override fun recommendedStoreErrors(): Observable<Signal> {
        return searchDataManager.observeRecommendedStoreErrors()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { Signal }
    }

    fun loadStoreStockDetails(sku: String?) {
        // The previous fetch is disposed first, so only the most recently requested SKU can update
        // store stocks.
        storeStockDisposable.dispose()
        val completable = storeStocksSubject
            .firstElement()
            .flatMapCompletable { (stocks, _) ->
                val storeIds = stocks
                    .filter { it.hasInventory.orFalse() }
                    .joinToString(",") { it.storeId }
                // With no such store the request is skipped and completion comes straight away; a
                // null SKU is sent as an empty string.
                if (storeIds.isEmpty()) {
                    Completable.complete()
                } else {
                    searchDataManager.fetchStoreStocks(sku ?: "", storeIds)
                }
            }
            .subscribeOn(subscribeOnScheduler)
        storeStockDisposable = subscribeWithStoreLoading(completable)
    }

    fun subscribeWithStoreLoading(completable: Completable): Disposable {
        // Sets storeLoading to true on subscribe and to false on completion. Since onErrorComplete
        // turns failures into completion, loading also ends after an error.
        return completable
            .doOnSubscribe { storeLoadingSubject.onNext(true) }
            .doOnError {
                val defaultType = Failure.FailureType.INVENTORY
                // A missing network is reported as OFFLINE; any other error is reported as
                // INVENTORY.
                val failureType = if (it is NetworkNotAvailableException) Failure.FailureType.OFFLINE else defaultType
                // Clearing the last code lets loadStoreStocks retry the same product after a
                // failure.
                lastStoreProductCode = null
                storeErrorSubject.onNext(failureType)
            }
            .onErrorComplete()
            .subscribeBy(onComplete = { storeLoadingSubject.onNext(false) })
    }

    fun modelProducts(modelType: ModelType): Observable<ProductListResult> {
        // For productId "123" and NEXT the key is "key_next_model_product-123"; each model type
        // and product gets its own key.
        val key = when (modelType) {
            ModelType.COLLECTION -> "key_collection_model_product-$productId"
            ModelType.NEXT -> "key_next_model_product-$productId"
        }
        val products = searchDataManager.observeProducts(key)
        val favoriteL2Ids = favoritesDataManager.observeFavoriteL2Ids()
        // The favorites start item and the matching rules are the same as in recommendedProducts,
        // and products are again updated in place.
        val favorites = favoritesDataManager.observeFavorites()
            .startWithItem(FavoriteList(0, 0, emptyList()))
            .distinctUntilChanged()
            .map { it.favoriteItems() }
        // combineLatest re-emits with the latest value of each source whenever any source emits.
        return Observables.combineLatest(products, favoriteL2Ids, favorites)
            .map { (result, l2Ids, favoriteItems) ->
                for (item in result.products()) {
                    val favoriteItem = favoriteItems.firstOrNull {
                        if (it.isL2Item) {
                            item.l2Id == it.l2Id && it.isSizeSpecified
                        } else {
                            item.productId == it.productId && item.priceGroup == it.priceGroup
                        }
                    }
                    val isFavoriteItem = favoriteItem?.isFavorite ?: false
                    val isFavoriteL2Id = l2Ids.l2Ids?.contains(item.l2Id) ?: false
                    val favorite = isFavoriteItem || isFavoriteL2Id
                    item.isFavorite = favorite
                    item.favoriteObservable.set(favorite)
                }
                result
            }
    }

    override fun completeStoreTutorial() {
        subscribeCompletable(commonPreferencesDataManager.completeStoreTutorial())
    }

    override fun basket(): Observable<Basket> {
        // Every basket emission stores its id, so the next addToBasket call reuses that basket.
        return basketDataManager.observeBasket().doOnNext {
            // The side write is subscribed separately and kept in compositeDisposable; its result
            // does not affect the basket stream.
            accountPreferencesDataManager.saveBasketId(it.basketId)
                .subscribe()
                .addTo(compositeDisposable)
        }
    }

    override fun noRecommendedStores(): Observable<Signal> = noRecommendedStoreSubject.hide()

    override fun reviewFeedbacks(): Observable<ReviewFeedback> {
        // The first value of each triple is parsed with toInt, which throws NumberFormatException
        // for non-numeric ids; the third value is passed through unchanged.
        return reviewDataManager.getReviewFeedbacks().map {
            val type = when (it.second) {
                FeedbackType.LIKE -> ReviewFeedbackType.LIKE
                FeedbackType.REPORT_ABUSE -> ReviewFeedbackType.REPORT_ABUSE
            }
            ReviewFeedback(it.first.toInt(), type, it.third)
        }
    }
}
