package app.product.mapper

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import app.catalogue.model2.ViewModelContract
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.favorite.FavoriteProductItem
import app.product.BasketOrderDetail
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import paging.PagingStatus
import paging.PagingStatusEmpty
import paging.PagingStatusFailure
import paging.PagingStatusLoaded
import timber.log.Timber
import viewmodel.UseCaseViewModel

/**
 * The wishlist's product list: the favourites loaded page by page, the login and back-in-stock
 * requests of its cells and the cart results of items added from it. The wishlist page subscribes
 * the use cases' streams to the on… handlers here.
 */
class FavoriteListViewModel(
    val addTypeInfoToDisposable: FavoritesSource,
    val addListenersToDisposable: ProductEvents,
    val membershipUseCase: MembershipSource,
    @JvmField
    val analyticsManager: AnalyticsTracker,
    @JvmField
    val firebaseAnalyticsManager: AnalyticsTracker3,
    @JvmField
    val belnolixDataCollectionManager: BelnolixTracker,
    @JvmField
    val featureFlagsConfiguration: AppConfigBase,
    val subscribeScheduler: Scheduler
) : UseCaseViewModel(addTypeInfoToDisposable) {

    /** The favourites, loaded page by page. */
    interface FavoritesSource : ViewModelContract {
        /** Loads [limit] favourites from [offset]; the whole list so far comes out of favoriteItems. */
        fun fetchFavorites(offset: Int, limit: Int)

        fun favoriteItems(): Observable<List<FavoriteProductItem>>

        fun favoriteErrors(): Observable<Throwable>
    }

    /** What happens to the listed products elsewhere: favourites removed, items added to the cart. */
    interface ProductEvents : ui.CartUseCase {
        fun productErrors(): Observable<Throwable>

        /** The l2 ids that are no longer favourites. */
        fun favoriteChanges(): Observable<Set<String>>

        /** Failed additions to the cart. */
        fun basketResults(): Observable<Failure>

        /** Takes the [items] switched off in the list out of the favourites. */
        fun removeFavorites(items: List<FavoriteProductItem>)

        /** The cart after an item was added. */
        fun basketAdditions(): Observable<BasketOrderDetail>
    }

    interface MembershipSource {
        fun refresh()

        /** Whether the user is logged in, on every change. */
        fun membershipChanges(): Observable<Boolean>
    }

    @JvmField
    val favorites = ArrayList<FavoriteProductItem>()
    /** The cells whose favourite mark was switched off, to be removed from the wishlist. */
    @JvmField
    val selectedFavorites = HashSet<FavoriteProductItem>()
    /** The list's latest items, also to a view that subscribes after they arrived. */
    val productListUpdates: BehaviorSubject<List<FavoriteProductItem>> = BehaviorSubject.create()
    val pagingStates: PublishSubject<PagingStatus> = PublishSubject.create()
    @JvmField
    val productClickEvent: PublishSubject<Pair<Int, FavoriteProductItem>> = PublishSubject.create()
    val storeListClicks: PublishSubject<SingletonHolder> = PublishSubject.create()
    val scrollToTopEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val loginRequiredEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val backInStockRequests: PublishSubject<String> = PublishSubject.create()
    /** A login asked for from the login prompt. */
    @JvmField
    val refreshSignal: PublishSubject<SingletonHolder> = PublishSubject.create()
    /** Whether the added item is a flower product, and the cart after the addition. */
    val cartAddedEvents: PublishSubject<Pair<Boolean, BasketOrderDetail>> = PublishSubject.create()
    val isOnline = ObservableBoolean(true)
    @JvmField
    val isRefreshing = ObservableBoolean(false)
    /** Whether the list is being loaded again from its start, and how many items it holds. */
    @JvmField
    val isSearching = ObservableBoolean(false)
    @JvmField
    val resultCount = ObservableInt(0)

    /** Set by a failure while offline, so that a new view loads the list again from the start. */
    var changeNetworkState = false
    /** Whether the user is logged in; back-in-stock notices need it. */
    var isWishlistEnabled = false
    /** Set when an item is added to the cart from a cell. */
    @JvmField
    var flowerItemSelected = false

    private var currentOffset = 0
    private var withHeader = false

    init {
        disposables.add(addListenersToDisposable.basketAdditions().subscribeBy(onNext = {
            cartAddedEvents.onNext(Pair(flowerItemSelected, it))
        }))
    }

    fun currentRequest(): Int = currentOffset

    fun errorEvents(): Observable<ErrorData> = observeErrorData()

    /**
     * Loads the page from [request]; withHeader loads the list again from its start.
     */
    fun fetchProducts(withHeader: Boolean = false, request: Int = if (withHeader) 0 else favorites.size) {
        if (withHeader) changeNetworkState = false
        this.withHeader = withHeader
        currentOffset = request
        isSearching.set(withHeader)
        // The cells switched off go before the reload, which sends them to the server.
        if (selectedFavorites.isNotEmpty()) addListenersToDisposable.removeFavorites(selectedFavorites.toList())
        selectedFavorites.clear()
        addTypeInfoToDisposable.fetchFavorites(request, PAGE_SIZE)
    }

    fun onFavoritesUpdated(items: List<FavoriteProductItem>) {
        favorites.clear()
        favorites.addAll(items)
        isRefreshing.set(false)
        isSearching.set(false)
        resultCount.set(items.size)
        productListUpdates.onNext(favorites.toList())
        pagingStates.onNext(
            if (items.isEmpty()) PagingStatusEmpty() else PagingStatusLoaded()
        )
        if (withHeader) {
            withHeader = false
            scrollToTopEvents.onNext(SingletonHolder)
        }
    }

    fun onFavoriteError(throwable: Throwable) {
        Timber.w(throwable)
        isRefreshing.set(false)
        isSearching.set(false)
        pagingStates.onNext(PagingStatusFailure(Failure.FailureType.DEFAULT.value))
    }

    fun onProductError(throwable: Throwable) {
        Timber.w(throwable)
    }

    fun toFavoriteChange(removedL2Ids: Set<String>): Single<List<FavoriteProductItem>> =
        Single.fromCallable { favorites.filterNot { it.l2id in removedL2Ids } }

    fun onFavoriteChanged(items: List<FavoriteProductItem>) {
        favorites.clear()
        favorites.addAll(items)
        resultCount.set(items.size)
        productListUpdates.onNext(favorites.toList())
        if (items.isEmpty()) pagingStates.onNext(PagingStatusEmpty())
    }

    fun onErrorEvent(errorData: ErrorData) {
        isRefreshing.set(false)
        isSearching.set(false)
        if (errorData.errorType == Failure.FailureType.OFFLINE) changeNetworkState = true
        pagingStates.onNext(PagingStatusFailure(errorData.errorType?.value))
    }

    fun onMembershipChanged(loggedIn: Boolean) {
        val changed = isWishlistEnabled != loggedIn
        isWishlistEnabled = loggedIn
        if (changed) fetchProducts(withHeader = true)
    }

    /** Kept so that a retry repeats the failed addition. */
    fun onBasketResult(failure: Failure) {
        this.failure = failure
    }

    fun toBasketError(failure: Failure): ErrorData = toUiState(failure)

    /** A back-in-stock notice needs a login; without one the login prompt is asked for. */
    fun notifyBackInStock(item: FavoriteProductItem) {
        if (isWishlistEnabled) backInStockRequests.onNext(item.l2id) else loginRequiredEvents.onNext(SingletonHolder)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
