/*
 * Holds the shared state and behaviour of the product list screens. Subclasses implement
 * fetchProducts; loadProducts calls it and then feeds the filter request, guest flag and banner
 * subjects. observeStoreSelection must be called to join those subjects: one combination is handed
 * to ValidatedLoadHandler, and the other joins filter request, banner and product list into
 * combinedSubject. onProductsLoaded maps a loaded business model into ProductListItem rows on
 * productListSubject, and toggleWishlist edits those rows in place before the favourite request
 * returns. Filter selections live in data-binding fields and are restored from, and cleared in,
 * FilterOptionsCache under filterKey. Most members near the end return these same objects under
 * other names.
 */
package app.product2

import android.os.Parcelable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import app.banner.ProductAggregations2
import app.banner.ProductListBusinessModel
import app.banner.ProductListItemData
import app.catalogue.model2.SortOrder
import app.collections.ListUtils
import app.config2.ApiVersion
import app.config2.AppConfigBase
import app.config2.SingletonHolder as DeepLinkRoute
import app.config2.LocaleDefaults
import app.product.mapper.FavoriteListUseCase
import app.store.selection2.StoreSettingsView
import filter.FilterCategory
import filter.FilterRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import paging.PagingStatus
import paging.PagingStatusComplete
import paging.PagingStatusFailure
import paging.PagingStatusLoaded
import storeselection.StoreKey
import timber.log.Timber
import viewmodel.UseCaseViewModel
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply fetchProducts and may override the onProductRemoved, onSortOrderChanged and
 * scheduleLoadingIndicator hooks. The two schedulers split the work: observeOnScheduler delivers
 * results to the bound fields, and computationScheduler runs the loading-indicator timer.
 */
abstract class ProductListViewModel2(
    val productListUseCase: ProductListUseCase,
    val storeSelectionUseCase: StoreSettingsView,
    val favoriteListUsecase: FavoriteListUseCase,
    val filterManager: FilterOptionsCache,
    val analyticsManager: AnalyticsTracker,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val belnolixDataCollectionManager: BelnolixTracker,
    val featureFlagsConfiguration: AppConfigBase,
    val observeOnScheduler: Scheduler,
    val computationScheduler: Scheduler
) : UseCaseViewModel(productListUseCase) {
    /**
     * Every subscription made here is added to the base class's disposables through this name, so
     * they share the lifetime of that container.
     */
    val compositeDisposable get() = disposables
    var savedState: Parcelable? = null
    /**
     * Filled only through displayedColorOptions; nothing in this class writes it otherwise.
     */
    var initialColors: List<ProductAggregations2.Color2>? = null
    /**
     * These three paging values must all be non-null before loadProducts asks the use case for a
     * product search result. If any one is null, it emits an empty FilterRequest instead.
     */
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var pageCount: Int? = null
    /**
     * Keys the per-list entries in FilterOptionsCache.filtersByKey and colorListsByKey. While it
     * is null, nothing is restored from that cache and nothing is cleared in it.
     */
    var filterKey: Int? = null
    var aggregations: ProductAggregations2? = null
    var inventoryCondition: ProductAggregations2.InventoryCondition? = null
    var relaxedQueries: Pair<List<String>, List<QueryRelaxationItem>>? = null
    var currentQuery: String? = null
    val storeObservable: ObservableField<ProductAggregations2.Store2> = ObservableField()
    val inventoryConditionObservable: ObservableField<ProductAggregations2.InventoryCondition> = ObservableField()
    val selectedColorsObservable: ObservableField<List<ProductAggregations2.Color2>> = ObservableField(emptyList())
    val selectedSizesObservable: ObservableField<List<ProductAggregations2.Size2>> = ObservableField(emptyList())
    val selectedPricesObservable: ObservableField<List<ProductAggregations2.Price2>> = ObservableField(emptyList())
    val classTaxonomy: ObservableField<ProductAggregations2.Taxonomy> = ObservableField()
    val genderTaxonomy: ObservableField<ProductAggregations2.Taxonomy> = ObservableField()
    val categoryTaxonomy: ObservableField<ProductAggregations2.Taxonomy> = ObservableField()
    val selectedFlags: ObservableField<List<ProductAggregations2.Flag>> = ObservableField(emptyList())
    var selectedColors: List<ProductAggregations2.Color2> = emptyList()
    /**
     * A BehaviorSubject, so new subscribers get the latest list at once. toggleWishlist mutates
     * that same ProductListItemData's items and re-emits the object.
     */
    val productListSubject: BehaviorSubject<ProductListItemData> = BehaviorSubject.create()
    val storeSelection: ObservableField<ProductAggregations2.Store2> = ObservableField()
    val bannerSubject: BehaviorSubject<CategoryBannerItem> = BehaviorSubject.create()
    val isGuestSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val filterRequestSubject: BehaviorSubject<FilterRequest> = BehaviorSubject.create()
    /**
     * Fed only by the second combineLatest in observeStoreSelection, so it stays silent until each
     * of its three sources has emitted at least once.
     */
    val combinedSubject: BehaviorSubject<Triple<FilterRequest, CategoryBannerItem, ProductListItemData>> = BehaviorSubject.create()
    val relaxedQueriesSubject: BehaviorSubject<List<QueryRelaxationItem>> = BehaviorSubject.create()
    val selectedTaxonomySubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Starts at 0, so a subscriber always receives a page number immediately.
     */
    val pageSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    var totalCount: Int? = 0
    /**
     * The default O2O key makes isPersonalizedStore false; only PERSONALIZED_STORE forces the
     * STORE_ONLY inventory condition.
     */
    var storeKey2: StoreKey = StoreKey.O2O
    val productRemovedSubject: PublishSubject<Pair<Int, ProductItem2>> = PublishSubject.create()
    val productClickedSubject: PublishSubject<Pair<View, ProductItem2>> = PublishSubject.create()
    val pagingStatusSubject: PublishSubject<PagingStatus> = PublishSubject.create()
    val showLoginSubject: PublishSubject<DeepLinkRoute> = PublishSubject.create()
    val showRegisterSubject: PublishSubject<DeepLinkRoute> = PublishSubject.create()
    val openFilterSubject: PublishSubject<FilterCategory> = PublishSubject.create()
    val openSortSubject: PublishSubject<DeepLinkRoute> = PublishSubject.create()
    val openStoreSubject: PublishSubject<DeepLinkRoute> = PublishSubject.create()
    val openBasketSubject: PublishSubject<DeepLinkRoute> = PublishSubject.create()
    val openWishlistSubject: PublishSubject<DeepLinkRoute> = PublishSubject.create()
    val openProductSubject: PublishSubject<DeepLinkRoute> = PublishSubject.create()
    val openUrlSubject: PublishSubject<String> = PublishSubject.create()
    val trackingSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()
    /**
     * These flags start with the loading UI shown and the empty state hidden.
     */
    val isLoadingVisible: ObservableBoolean = ObservableBoolean(true)
    val isEmptyVisible: ObservableBoolean = ObservableBoolean(false)
    val sortOrder: ObservableField<SortOrder> = ObservableField(SortOrder.RECOMMENDED)
    val sortPosition: ObservableInt = ObservableInt(0)
    /**
     * Tracks the use case's loading state through the first init block, and onProductsLoaded sets
     * it back to false.
     */
    val isNewSearch: ObservableBoolean = ObservableBoolean(true)
    val activeFiltersVisible: ObservableBoolean = ObservableBoolean(false)
    val retrySubject: PublishSubject<Boolean> = PublishSubject.create()
    val isSpinnerVisible: ObservableBoolean = ObservableBoolean(true)
    val isScheduledLoading: ObservableBoolean = ObservableBoolean(false)
    /**
     * Restored from the cached filter options in observeStoreSelection; resetFilters leaves these
     * four flags unchanged.
     */
    val isColorFilterReset: ObservableField<Boolean> = ObservableField(false)
    val isFlagFilterReset: ObservableField<Boolean> = ObservableField(false)
    val isPriceFilterReset: ObservableField<Boolean> = ObservableField(false)
    val isSizeFilterReset: ObservableField<Boolean> = ObservableField(false)
    val isNotPolishLocale: ObservableBoolean = ObservableBoolean("uq" != LocaleDefaults.PL.code)
    val hasPendingStoreChange: Boolean

    init {
        featureFlagsConfiguration.isPendingStoreChangeEnabled()
        hasPendingStoreChange = false
    }

    /**
     * Read once at construction; a later change to the configuration is not picked up.
     */
    val isStoreRecommendationsEnabled: Boolean = featureFlagsConfiguration.isStoreRecommendationsEnabled()

    /** The loaded list's total count, as the result header and the search-by-other row show it. */
    @JvmField
    val itemCount: ObservableInt = ObservableInt(0)

    /** True while a pull-to-refresh reload runs; the refresh sets it and the loaded result clears it. */
    @JvmField
    val isRefreshing: ObservableBoolean = ObservableBoolean(false)

    /** Whether the list may be pulled to refresh. */
    @JvmField
    val swipeEnabled: ObservableBoolean = ObservableBoolean(true)

    /** The taps of the not-found screen's links: purchase history, store search and categories. */
    @JvmField
    val purchaseHistoryEvent: PublishSubject<Unit> = PublishSubject.create()
    @JvmField
    val searchStoreEvent: PublishSubject<Unit> = PublishSubject.create()
    @JvmField
    val categoryEvent: PublishSubject<Unit> = PublishSubject.create()

    /** The new layout's favourite tap: the product id and colour code to choose a size for. */
    @JvmField
    val favoriteSelectEvent: PublishSubject<Pair<String, String>> = PublishSubject.create()

    /**
     * Wired at construction, before any screen subscribes. Because pagingStatusSubject is a
     * PublishSubject, statuses emitted before a subscriber attaches are not replayed.
     */
    init {
        // Maps each loading value to a paging status: false gives PagingStatusLoaded, true gives
        // PagingStatusComplete. It also mirrors the raw value into isNewSearch.
        productListUseCase.loadingState()
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = { isLoading ->
                isNewSearch.set(isLoading)
                pagingStatusSubject.onNext(if (!isLoading) PagingStatusLoaded() else PagingStatusComplete())
            })
            .addTo(compositeDisposable)
        // Each error reported by the base class becomes a PagingStatusFailure carrying the error
        // type's value, or null when there is no type.
        observeErrorData()
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = { errorData ->
                pagingStatusSubject.onNext(PagingStatusFailure(errorData.errorType?.value))
            })
            .addTo(compositeDisposable)
    }

    /**
     * Each call adds another full set of subscriptions, so it is meant to run once per view model.
     * Its parameters are only passed on to StoreSelectionHandler, and storeSelectionScenario is
     * not read here.
     */
    fun observeStoreSelection(
        showSearchResult: ObservableBoolean = ObservableBoolean(true),
        storeSelectionScenario: StoreKey = StoreKey.O2O
    ) {
        // combineLatest waits until both subjects have a value. loadProducts supplies both: a
        // filter request, directly or through the search handlers, and the guest flag.
        Observables.combineLatest(filterRequestSubject, isGuestSubject)
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = ValidatedLoadHandler(this))
            .addTo(compositeDisposable)
        // Emits nothing until onProductsLoaded has put a list on productListSubject. After that, a
        // new list, banner or filter request each re-emits the triple.
        compositeDisposable.add(
            Observables.combineLatest(filterRequestSubject, bannerSubject, productListSubject)
                .observeOn(observeOnScheduler)
                .subscribeBy(onNext = { combinedSubject.onNext(it) })
        )
        // Copies the cached inventory condition into the field, but only when one is known;
        // otherwise the field keeps its previous value.
        val condition = inventoryConditionOrNull()
        inventoryCondition = condition
        if (condition != null) {
            inventoryConditionObservable.set(condition)
        }
        val key = filterKey
        // Looks up the cached filter options for this list's key. A null key skips the lookup and,
        // with it, the whole restore block below.
        val filterOptions = if (key == null) null else FilterOptionsCache.filtersByKey[key]
        // This lookup runs even while key is null; when no colour list is cached, selectedColors
        // keeps its current value.
        val colors = FilterOptionsCache.colorListsByKey[key]
        if (colors != null) {
            selectedColors = colors
        }
        if (filterOptions != null) {
            isColorFilterReset.set(filterOptions.isFilterColorReset)
            isSizeFilterReset.set(filterOptions.isFilterSizeReset)
            isPriceFilterReset.set(filterOptions.isFilterPriceReset)
            isFlagFilterReset.set(filterOptions.isFilterFlagReset)
            selectedSizesObservable.set(filterOptions.sizes)
            selectedColorsObservable.set(filterOptions.colors)
            selectedPricesObservable.set(filterOptions.prices)
            selectedFlags.set(filterOptions.flags)
            val sortValue = filterOptions.sortOrder
            if (sortValue != null) {
                // Picks the first SortOrder whose value matches the cached one. No match sets the
                // field to null.
                sortOrder.set(SortOrder.values().firstOrNull { it.value == sortValue })
            }
            // Evaluated only after every restored selection above is in place, since
            // hasActiveFilters reads those fields.
            activeFiltersVisible.set(hasActiveFilters())
        }
        // Re-derives the inventory condition each time the filter manager's selected id emits. A
        // null result leaves the field unchanged.
        compositeDisposable.add(
            filterManager.selectedIdSubject.hide()
                .observeOn(observeOnScheduler)
                .subscribe { inventoryConditionOrNull()?.let { inventoryConditionObservable.set(it) } }
        )
        compositeDisposable.add(
            storeSelectionUseCase.observeSettings()
                .observeOn(observeOnScheduler)
                .subscribeBy(onNext = StoreSelectionHandler(showSearchResult, this))
        )
    }

    /**
     * Returns null only when the field holds null, for example after cached options with no
     * colours were restored; an empty selection gives the normalized empty list.
     */
    fun getSelectedColorNames(): List<String>? {
        val colors = selectedColorsObservable.get()
        return if (colors != null) {
            ListUtils.normalize(colors.map { it.name })
        } else {
            null
        }
    }

    fun getSelectedColorCodes(): List<String>? {
        val colors = selectedColorsObservable.get()
        return if (colors != null) {
            ListUtils.normalize(colors.map { it.code })
        } else {
            null
        }
    }

    /**
     * Returns null while no id has been selected in FilterOptionsCache. A personalized store
     * always yields STORE_ONLY, whatever the selected id; otherwise the id is decoded with
     * fromCode.
     */
    fun inventoryConditionOrNull(): ProductAggregations2.InventoryCondition? {
        val value = FilterOptionsCache.lastSelectedId ?: return null
        return if (isPersonalizedStore()) {
            ProductAggregations2.InventoryCondition.STORE_ONLY
        } else {
            ProductAggregations2.InventoryCondition.fromCode(value)
        }
    }

    fun getSelectedFlagCodes(): List<String>? {
        val flags = selectedFlags.get()
        return if (flags != null) {
            ListUtils.normalize(flags.map { it.code })
        } else {
            null
        }
    }

    /**
     * Reads the selection as a lower and an upper bound. For example, 10.0 and 50.0 give
     * "10.0-50.0", and 10.0 with Float.MAX_VALUE gives "10.0-".
     */
    fun getPriceRangeText(): String? {
        val prices = selectedPricesObservable.get()
        if (prices != null && !prices.isEmpty()) {
            // An upper bound of Float.MAX_VALUE means the range is open-ended.
            if (prices[1].value == Float.MAX_VALUE) {
                return "${prices[0].value}-"
            }
            return "${prices[0].value}-${prices[1].value}"
        }
        return null
    }

    fun getSelectedSizeCodes(): List<String>? {
        val sizes = selectedSizesObservable.get()
        return if (sizes != null) {
            // A size may carry several codes, and all of them are flattened into one list before
            // normalizing.
            ListUtils.normalize(sizes.flatMap { it.codes })
        } else {
            null
        }
    }

    /**
     * The new layout is on only when the configured API version is V2; toggleWishlist branches on
     * this.
     */
    fun isNewLayoutEnabled(): Boolean {
        return featureFlagsConfiguration.getApiVersion() == ApiVersion.V2
    }

    /**
     * With a store selected, only ONLINE_ONLY or STORE_ONLY count as filtering. Without one, any
     * non-null condition other than ONLINE_ONLY counts. Failing that, any non-empty selection or
     * any chosen taxonomy makes the result true.
     */
    fun hasActiveFilters(): Boolean {
        val store = storeObservable.get()
        // Without a selected store, any condition other than online-only counts as a filter.
        val isInventoryFiltered = if (store != null) {
            val condition = inventoryConditionObservable.get()
            condition == ProductAggregations2.InventoryCondition.ONLINE_ONLY ||
                condition == ProductAggregations2.InventoryCondition.STORE_ONLY
        } else {
            inventoryConditionObservable.get() != ProductAggregations2.InventoryCondition.ONLINE_ONLY
        }
        // The null check keeps a missing condition from counting as a filter in the no-store
        // branch, where null != ONLINE_ONLY would otherwise be true.
        if (inventoryConditionObservable.get() != null && isInventoryFiltered) {
            return true
        }
        return !selectedColorsObservable.get().isNullOrEmpty() ||
            !selectedSizesObservable.get().isNullOrEmpty() ||
            !selectedFlags.get().isNullOrEmpty() ||
            !selectedPricesObservable.get().isNullOrEmpty() ||
            classTaxonomy.get() != null ||
            genderTaxonomy.get() != null ||
            categoryTaxonomy.get() != null
    }

    fun isPersonalizedStore(): Boolean {
        return storeKey2 == StoreKey.PERSONALIZED_STORE
    }

    /**
     * In the old layout the list is updated before the request completes, and revertOnError undoes
     * it if the request fails. Analytics differ by subclass: search screens, category lists and
     * the other product lists report under different names.
     */
    fun toggleWishlist(item: ProductItem2) {
        // In the new layout only a tracking pair is emitted, the product and its price group (as the
        // favourite selection loads it), "00" when there is none. No list change or favorite request is made here.
        val isNewLayout = isNewLayoutEnabled()
        val productId = item.productId
        if (isNewLayout) {
            trackingSubject.onNext(Pair(productId, item.priceGroupSequence ?: "00"))
            return
        }
        // The state the product will have after this tap, the opposite of its current one.
        val isFavorite = !item.isFavorite
        val listData = productListSubject.value ?: return
        val items = listData.items
        // Matches by equality with the tapped item. If the item is no longer in the current list,
        // nothing changes and no request is sent.
        val index = items.indexOfFirst { it.item == item }
        if (index < 0) {
            return
        }
        val updatedItem = item.copy(isFavorite = isFavorite)
        items.removeAt(index)
        // The row is replaced at the same position, and the same data object is emitted again, so
        // subscribers see the identical list instance.
        items.add(index, ProductListItem(updatedItem))
        productListSubject.onNext(listData)
        // Restores the previous favorite state when the request fails.
        val revertOnError: (Throwable) -> Unit = { _ ->
            if (productListSubject.value === listData) {
                // This runs only while the subject still holds the very same list object; a list
                // loaded in the meantime is left alone. It reuses the index captured before the
                // request.
                val revertedItem = item.copy(isFavorite = !isFavorite)
                listData.items.removeAt(index)
                listData.items.add(index, ProductListItem(revertedItem))
                productListSubject.onNext(listData)
            }
        }
        val l2Id = item.l2Id
        if (isFavorite) {
            // Search screens report under the "Search" category. Product list screens use their
            // screen name, or "ProductCategory" when that is null. Any other subclass sends no
            // event here.
            val isSearch = this is SearchViewModel
            if (isSearch) {
                analyticsManager.sendEvent("Search", "Add_WishlistProduct", label = l2Id ?: "")
            } else if (this is ProductListViewModel) {
                val screenName = this.screenName
                if (screenName != null) {
                    analyticsManager.sendEvent(screenName, "Add_WishlistProduct", label = l2Id ?: "")
                } else {
                    analyticsManager.sendEvent("ProductCategory", "Add_WishlistProduct", label = l2Id ?: "")
                }
            }
            // The data collection request goes out only for search screens and for category-mode
            // product lists.
            if (isSearch) {
                trackWishlistOp("APPSEARCH", productId, true)
            } else if (this is ProductListViewModel && listMode == ProductListViewModel.ListMode.LIST_FOR_CATEGORY) {
                trackWishlistOp("APPCATEGORY", productId, true)
            }
            // The two nulls fill parameters this call leaves empty. Success only logs a debug
            // line.
            productListUseCase.addFavorite(item.productId, item.name, item.l1Id, item.colorCode, null, null, item.l2Id)
                .subscribeBy(onError = revertOnError, onComplete = {
                    Timber.d("Product added to favorites for L1ID ${item.l1Id} and color code ${item.colorCode} and L2ID ${item.l2Id}")
                })
                .addTo(compositeDisposable)
            // The Firebase list name comes from the concrete subclass; any other subclass reports
            // "search_result".
            val listName = when (this) {
                is ProductRankingListViewModel -> "sales_ranking"
                is RecentlyViewedViewModel -> "recently_viewed"
                is ProductRecommendationViewModel -> "you_may_also_like"
                else -> "search_result"
            }
            // The product's price is passed twice as a double, and l1Id is passed twice as well.
            // Only additions reach Firebase; removals do not.
            firebaseAnalyticsManager.addToWishlistWithDefaults(item.l1Id, item.name, item.price.toDouble(), item.price.toDouble(), listName, item.productId, item.l1Id)
            return
        }
        // Removal reports the same way as addition, but only these analytics and the data
        // collection request run, with no Firebase event.
        if (this is SearchViewModel) {
            analyticsManager.sendEvent("Search", "Delete_WishlistProduct", label = l2Id ?: "")
            trackWishlistOp("APPSEARCH", productId, false)
        } else if (this is ProductListViewModel) {
            val screenName = this.screenName
            if (screenName != null) {
                analyticsManager.sendEvent(screenName, "Delete_WishlistProduct", label = l2Id ?: "")
            } else {
                analyticsManager.sendEvent("ProductCategory", "Delete_WishlistProduct", label = l2Id ?: "")
            }
            if (listMode == ProductListViewModel.ListMode.LIST_FOR_CATEGORY) {
                trackWishlistOp("APPCATEGORY", productId, false)
            }
        }
        // On failure, revertOnError restores the favourite flag in the list, the same as on
        // addition.
        productListUseCase.removeFavorite(item.l1Id, item.colorCode, null, null, item.l2Id)
            .subscribeBy(onError = revertOnError, onComplete = {
                Timber.d("Product added to favorites for L1ID ${item.l1Id} and color code ${item.colorCode} and L2ID ${item.l2Id}")
            })
            .addTo(compositeDisposable)
    }

    /**
     * The removal event is emitted only when the item is in the current list. The onProductRemoved
     * hook runs in every case.
     */
    fun removeProduct(item: ProductItem2) {
        val index = productListSubject.value?.items?.indexOfFirst { it.item == item }
        if (index != null && index >= 0) {
            productRemovedSubject.onNext(Pair(index, item))
        }
        onProductRemoved(item)
    }

    /**
     * Sets isScheduledLoading at once; after a one-second timer on the computation scheduler, it
     * shows the spinner and clears that flag. Each call starts its own timer.
     */
    open fun scheduleLoadingIndicator() {
        isScheduledLoading.set(true)
        Observable.timer(1L, TimeUnit.SECONDS, computationScheduler)
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = { _ ->
                isSpinnerVisible.set(true)
                isScheduledLoading.set(false)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Clears the selections shown in the UI and, when the list has a key, the cached options too,
     * so observeStoreSelection will not restore them later.
     */
    fun resetFilters() {
        // The inventory condition is re-derived from the cache rather than cleared, and a null
        // result leaves the current value in place.
        val condition = inventoryConditionOrNull()
        if (condition != null) {
            inventoryConditionObservable.set(condition)
        }
        selectedColorsObservable.set(emptyList())
        selectedSizesObservable.set(emptyList())
        selectedPricesObservable.set(emptyList())
        selectedFlags.set(emptyList())
        classTaxonomy.set(null)
        genderTaxonomy.set(null)
        categoryTaxonomy.set(null)
        // Without a filterKey, only the in-memory fields above are reset and the cache is
        // untouched.
        val key = filterKey
        if (key != null) {
            val filtersByKey = FilterOptionsCache.filtersByKey
            filtersByKey[key]?.sizes = null
            filtersByKey[key]?.colors = null
            filtersByKey[key]?.prices = null
            filtersByKey[key]?.flags = null
            filtersByKey[key]?.sortOrder = null
            // This clears the colour lists cached under every key, not only this list's key.
            FilterOptionsCache.colorListsByKey.clear()
        }
    }

    open fun onProductRemoved(item: ProductItem2) {
    }

    /**
     * A null search term is sent as an empty string.
     */
    fun trackSearchNotFound(searchTerm: String?, searchContext: String?) {
        firebaseAnalyticsManager.sendUaEvent("search_not_found", searchTerm.orEmpty(), searchContext)
    }

    open fun onSortOrderChanged(order: SortOrder) {
    }

    /**
     * Chooses the event from isAdded: "wishlist_op" for additions and "wishlistremove_op" for
     * removals. A null page id is sent as an empty string.
     */
    fun trackWishlistOp(pageId: String?, productId: String?, isAdded: Boolean) {
        belnolixDataCollectionManager.sendRequest(pageId.orEmpty(), if (isAdded) "wishlist_op" else "wishlistremove_op", productId)
    }

    /**
     * Stores the aggregations and total for the filter and header fields, ends the new-search and
     * refresh states, and publishes the mapped rows.
     */
    fun onProductsLoaded(model: ProductListBusinessModel) {
        val productAggregations = model.aggregations
        aggregations = productAggregations
        val count = model.totalCount
        totalCount = count
        storeSelection.set(productAggregations?.store)
        isNewSearch.set(false)
        isRefreshing.set(false)
        // A missing total is shown as 0, in itemCount and in the emitted list data alike.
        val total = count ?: 0
        itemCount.set(total)
        val items = model.items.map { product ->
            val sizes = product.sizes
            // Two or more sizes give a range of the first and last names, for example S, M, L
            // gives "S-L". One size gives its name, an empty list gives "", and a null list gives
            // null.
            val sizeRange = if (sizes != null) {
                if (sizes.size != 0 && sizes.size != 1) {
                    "${sizes.first().name}-${sizes.last().name}"
                } else {
                    sizes.firstOrNull()?.name ?: ""
                }
            } else {
                null
            }
            ProductListItem(
                ProductItem2(
                    product.name ?: "",
                    product.currency ?: "",
                    product.price,
                    product.discounted,
                    product.imageUrl ?: "",
                    product.productId,
                    product.l1id,
                    product.repL2Id,
                    product.colorChip.orEmpty(),
                    product.rateCount ?: 0,
                    product.rateCountText,
                    product.rateAverage ?: 0.0f,
                    product.gender,
                    product.repColorDisplayCode,
                    product.repColorCode,
                    product.flags,
                    sizeRange,
                    product.isFavorite,
                    product.priceGroupSequence,
                    product.dualPrice,
                    product.dualPriceCurrency,
                    product.storeStockOnly
                )
            )
        }
        // A mutable copy is required because toggleWishlist replaces rows in this list in place.
        productListSubject.onNext(ProductListItemData(total, items.toMutableList()))
    }

    /**
     * Always calls the subclass's fetchProducts first. With clearItems, nothing else runs;
     * otherwise the filter request, guest flag and banner subjects are fed so the combinations in
     * observeStoreSelection can emit.
     */
    fun loadProducts(loadNextPage: Boolean = false, clearItems: Boolean = false, isUpNavigation: Boolean = false) {
        fetchProducts(loadNextPage, clearItems, isUpNavigation)
        if (!clearItems) {
            val index = pageIndex
            val size = pageSize
            val count = pageCount
            // All three paging values are needed for the search-result request, whose results go
            // to EmptyRequestSender on error and SearchRequestForwarder on success.
            if (index != null && size != null && count != null) {
                productListUseCase.getProductSearchResult(index, size, count)
                    .observeOn(observeOnScheduler)
                    .subscribeBy(onError = EmptyRequestSender(this), onSuccess = SearchRequestForwarder(this))
                    .addTo(compositeDisposable)
            } else {
                // Without paging values, an all-empty filter request is emitted, which still lets
                // the combinations in observeStoreSelection proceed.
                filterRequestSubject.onNext(FilterRequest("", "", "", "", "", ""))
            }
            // With favourites sync off, the guest flag is simply false. With it on, the flag is
            // true when the refresh succeeds and false when it fails.
            if (!featureFlagsConfiguration.isFavoritesSyncEnabled()) {
                isGuestSubject.onNext(false)
            } else {
                productListUseCase.refreshFavorites()
                    .observeOn(observeOnScheduler)
                    .subscribeBy(onError = { isGuestSubject.onNext(false) }, onSuccess = { isGuestSubject.onNext(true) })
                    .addTo(compositeDisposable)
            }
            // An empty banner is emitted so the three-way combination can emit even when a list
            // has no banner.
            bannerSubject.onNext(CategoryBannerItem.EMPTY)
        }
    }

    /**
     * Called first by loadProducts, with the same flags.
     */
    abstract fun fetchProducts(loadNextPage: Boolean, clearItems: Boolean, isUpNavigation: Boolean = false)

    // The names the list screens, their cells and handlers read the members above under.
    val useCase get() = productListUseCase
    val featureFlags get() = featureFlagsConfiguration
    val filterRelay get() = filterRequestSubject
    val categoryBannerState get() = bannerSubject
    /**
     * A separate subject of its own, not an alias; nothing in this class emits on it.
     */
    val invalidSubject: PublishSubject<DeepLinkRoute> = PublishSubject.create()
    /** The loaded lists with the category path and banner they were loaded for. */
    val dataChanges get() = combinedSubject
    /**
     * This and loadStates return the same paging status subject.
     */
    val events get() = pagingStatusSubject
    val loadStates get() = pagingStatusSubject
    /** Products to add to the favourites through the selection dialog: product id and colour. */
    val storeSelections get() = trackingSubject
    /** The scroll state of the filter chip row, kept across its rebinds. */
    var listState: Parcelable?
        get() = savedState
        set(value) {
            // Writes the same savedState that filterListState reads.
            savedState = value
        }
    val filterListState get() = savedState
    /** The category the list shows; the screen copies them from its arguments. */
    var genderId: Int? = null
    var classId: Int? = null
    var categoryId: Int? = null
    /** Whether the sort and filter bar shows, and the shadow under the bar where it does not. */
    val hasSortAndFilter = ObservableBoolean(false)
    val showShadow = ObservableBoolean(false)
    /**
     * Follows the use case's loading state through isNewSearch, and turns false once products are
     * loaded.
     */
    val isLoadingMore get() = isNewSearch
    /** The full colour list the filter menu offers. */
    var displayedColorOptions: List<ProductAggregations2.Color2>?
        get() = initialColors
        set(value) {
            // Writes the same initialColors that unfilteredItems reads.
            initialColors = value
        }
    /** Taps on the count and sort row, which open the filter menu. */
    @JvmField
    val clickEvents: PublishSubject<Unit> = PublishSubject.create()
    @JvmField
    val clickActions: PublishSubject<Unit> = PublishSubject.create()
    val recentlyViewed get() = clickEvents
    /**
     * The same subject instance as openStoreSubject, so an emission on either reaches subscribers
     * of both.
     */
    @JvmField
    val selectStoreEvent: PublishSubject<DeepLinkRoute> = openStoreSubject
    /** The store filter's store and the not-found links' store search: both choose the store to search in. */
    val storeChange: Observable<Any> get() = Observable.merge(openStoreSubject, searchStoreEvent)
    val sortChange get() = openBasketSubject
    val filters get() = openFilterSubject
    val deepLink get() = openUrlSubject
    val taxonomyFilterRequests: PublishSubject<DeepLinkRoute> = PublishSubject.create()
    /** The not-found links' category search, which the search tab offers. */
    val homeTab get() = categoryEvent
    val menu: PublishSubject<DeepLinkRoute> = PublishSubject.create()
    /** Wishlist toggles, after which the cells are redrawn. */
    val toggleSignal: PublishSubject<Boolean> = PublishSubject.create()
    fun listEvents() = observeErrorData()
    // The selections as the filter rows read them.
    val genderFilter get() = genderTaxonomy
    val categoryFilter get() = classTaxonomy
    val subcategoryFilter get() = categoryTaxonomy
    val priceFilter get() = selectedPricesObservable
    val sizeFilter get() = selectedSizesObservable
    val colorFilter get() = selectedColorsObservable
    val otherFilter get() = selectedFlags
    val storeFilter get() = storeObservable
    /** Whether the user set a filter themselves (applied or cleared), under the names the filter menu's apply writes. */
    val colorFilterApplied get() = isColorFilterReset
    val sizeFilterApplied get() = isSizeFilterReset
    val priceFilterApplied get() = isPriceFilterReset
    val otherFilterApplied get() = isFlagFilterReset
    /** The key the filter menu caches this list's selections under, and the full colour list it caches with them. */
    val searchFilters get() = filterKey
    val searchParams get() = selectedColors
    /**
     * Uses loadProducts' defaults: no next page, no clearing and no up navigation.
     */
    fun reload() = loadProducts()
    /** Whether cards show the second (dual) price's title and prices of zero. */
    val isDualPriceVisible: Boolean get() = featureFlagsConfiguration.isPriceDisplayEnabled()
    val isPriceGroupVisible: Boolean get() = featureFlagsConfiguration.isPriceFlagEnabled()
    /**
     * These four names all read the same two feature flags; showTaxIncluded uses the price-flag
     * setting and the other three use the price-display setting.
     */
    val showMemberPrice get() = isDualPriceVisible
    val showTaxIncluded get() = isPriceGroupVisible
    val showPrice get() = isDualPriceVisible
    val showDualPrice get() = isDualPriceVisible
    /** Product clicks: the product's index in the list and the product. */
    val itemClicks get() = productRemovedSubject
    /** The list's page among the tabs, which also keys its cached filters. */
    var position: Int?
        get() = filterKey
        set(value) {
            // Writes filterKey, so changing the position changes which cached filter options are
            // restored and cleared.
            filterKey = value
        }
    /**
     * Returns the same value as position and filterKey.
     */
    fun getSelectedId(): Int? = position
    /** The tab page shown, forwarded from the tabs. */
    val scrollPositions: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Returns scrollPositions itself, a BehaviorSubject that replays the last page shown.
     */
    val storeIndexSubject get() = scrollPositions
    val filterStateStore get() = filterManager
    val sortType get() = inventoryConditionObservable
    val storeKeyField get() = inventoryConditionObservable
    val storeSelectionSubject get() = storeObservable
    var storeKey: StoreKey
        get() = storeKey2
        set(value) {
            // Setting PERSONALIZED_STORE here changes inventoryConditionOrNull to STORE_ONLY.
            storeKey2 = value
        }
    /**
     * Computed on each read from storeKey2.
     */
    val isStoreOnly: Boolean get() = isPersonalizedStore()
    val sortOrderField get() = sortOrder
    val colors get() = selectedColorsObservable
    val sizes get() = selectedSizesObservable
    val priceRanges get() = selectedPricesObservable
    val flags get() = selectedFlags
    val colorsLoading get() = isColorFilterReset
    val sizesLoading get() = isSizeFilterReset
    val flagsLoading get() = isFlagFilterReset
    var colorOptions: List<ProductAggregations2.Color2>
        get() = selectedColors
        set(value) {
            // Writes the same selectedColors that searchParams reads and observeStoreSelection
            // restores from the cache.
            selectedColors = value
        }
    val unfilteredItems get() = initialColors
    /**
     * Null until onProductsLoaded has stored aggregations.
     */
    val filterItems get() = aggregations?.colors
    val productNames get() = getSelectedColorNames()
    fun getGenderKeys() = getSelectedFlagCodes()
    fun getClassKeys() = getPriceRangeText()
    fun getColorKeys() = getSelectedColorCodes()
    fun getSizeKeys() = getSelectedSizeCodes()

    /**
     * The same subject instance as openUrlSubject and deepLink.
     */
    @JvmField
    val openUrlEvent: PublishSubject<String> = openUrlSubject

    /**
     * The same tracker object passed in as firebaseAnalyticsManager.
     */
    @JvmField
    val analyticsTracker: AnalyticsTracker3 = firebaseAnalyticsManager
}

/**
 * The product list screens' name for the price filter's reset flag; the search view model holds
 * its own loading flag under this name.
 */
val ProductListViewModel2.isLoading: ObservableField<Boolean> get() = isPriceFilterReset
