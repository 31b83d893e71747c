package app.product2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import app.config2.AppConfigBase
import app.product.mapper.FavoriteListUseCase
import app.store.selection2.StoreSettingsView
import io.reactivex.rxjava3.core.Scheduler

/**
 * The sales ranking of one gender, or of the store given as category: the ranking use case loads
 * the products, ranked in the order they come, and the list's favourites, filters and paging
 * states work as on any product list.
 */
class ProductRankingListViewModel(
    productListUseCase: ProductListUseCase,
    val rankingListUseCase: ProductRankingListUseCase,
    storeSelectionUseCase: StoreSettingsView,
    favoriteListUseCase: FavoriteListUseCase,
    filterManager: FilterOptionsCache,
    analyticsManager: AnalyticsTracker,
    firebaseAnalyticsManager: AnalyticsTracker3,
    belnolixDataCollectionManager: BelnolixTracker,
    featureFlagsConfiguration: AppConfigBase,
    observeOnScheduler: Scheduler,
    val subscribeScheduler: Scheduler,
    computationScheduler: Scheduler
) : ProductListViewModel2(productListUseCase, storeSelectionUseCase, favoriteListUseCase, filterManager, analyticsManager, firebaseAnalyticsManager, belnolixDataCollectionManager, featureFlagsConfiguration, observeOnScheduler, computationScheduler) {

    var gender: String = ""
    var category: String? = null
    var screenType: String = ""
    val observeScheduler get() = observeOnScheduler
    /** The loaded ranking, with the category path and banner it was loaded for. */
    val productItems get() = dataChanges

    fun initialize() = observeStoreSelection()

    override fun fetchProducts(loadNextPage: Boolean, clearItems: Boolean, isUpNavigation: Boolean) {
        rankingListUseCase.fetchRanking(gender, category, screenType)
    }
}
