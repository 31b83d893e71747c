/*
 * Recommendation list view model built on ProductListViewModel2, with screen, query, scheme, store
 * and filter settings supplied by its owner. fetchProducts hands those settings to the use case's
 * applyFilters. The loading indicator hook also starts a first-page load that keeps existing
 * items. screen, scheme and screenType are lateinit, so they must be assigned before fetchProducts
 * runs.
 */
package app.product2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import app.config2.AppConfigBase
import app.product.mapper.FavoriteListUseCase
import app.store.selection2.StoreSettingsView
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Scheduler

class ProductRecommendationViewModel(
    val productRecommendationListUseCase: ProductSearchSource,
    storeSelectionUseCase: StoreSettingsView,
    favoriteListUseCase: FavoriteListUseCase,
    filterManager: FilterOptionsCache,
    analyticsManager: AnalyticsTracker,
    firebaseAnalyticsManager: AnalyticsTracker3,
    belnolixDataCollectionManager: BelnolixTracker,
    featureFlagsConfiguration: AppConfigBase,
    observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler,
    computationScheduler: Scheduler
) : ProductListViewModel2(
    productRecommendationListUseCase,
    storeSelectionUseCase,
    favoriteListUseCase,
    filterManager,
    analyticsManager,
    firebaseAnalyticsManager,
    belnolixDataCollectionManager,
    featureFlagsConfiguration,
    observeOnScheduler,
    computationScheduler
) {

    val queryState = ObservableField<String>()
    val flagState = ObservableField<Boolean>()
    lateinit var screen: String
    var query: String? = ""
    lateinit var scheme: String
    var storeId: String? = null
    /**
     * Sets the page size passed to applyFilters to 30.
     */
    init {
        pageSize = 30
    }
    /** The category the recommendations are narrowed to. */
    val selectedOption get() = categoryTaxonomy
    var isSortAscending: Boolean = false
    lateinit var screenType: String
    var isFilterApplied: Boolean = false
    var isNewFilter: Boolean = false
    var eventId: String? = null
    var itemIds: String? = null
    var gender: String? = null
    val title = ObservableField<String>()
    val mutableTitle get() = title

    /**
     * All three flags are ignored. A null query and a null categoryId each become an empty string,
     * but a missing selected option or id passes null.
     */
    override fun fetchProducts(
        switchToGridView: Boolean,
        userInitiated: Boolean,
        forChangeSorting: Boolean
    ) {
        productRecommendationListUseCase.applyFilters(
            pageSize,
            screen,
            query ?: "",
            scheme,
            categoryId?.toString().orEmpty(),
            selectedOption.get()?.id?.toString(),
            storeId,
            screenType,
            isSortAscending,
            isFilterApplied
        )
    }

    /**
     * Runs the base indicator scheduling first, then loads the first page without clearing current
     * items.
     */
    override fun scheduleLoadingIndicator() {
        super.scheduleLoadingIndicator()
        loadProducts(loadNextPage = false, clearItems = false)
    }
}
