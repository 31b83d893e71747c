/*
 * Holds the recently viewed product list on top of the shared product list view model, with its
 * favourites, filters, store selection and analytics. The inherited fetchProducts path loads
 * nothing.
 */
package app.product2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import app.config2.AppConfigBase
import app.product.mapper.FavoriteListUseCase
import app.store.selection2.StoreSettingsView
import io.reactivex.rxjava3.core.Scheduler

/**
 * The products the user looked at last. The list screen loads them once through
 * fetchRecentlyViewed; the list has no further pages.
 */
class RecentlyViewedViewModel(
    productListUseCase: ProductListUseCase,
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
) : ProductListViewModel2(productListUseCase, storeSelectionUseCase, favoriteListUseCase, filterManager, analyticsManager, firebaseAnalyticsManager, belnolixDataCollectionManager, featureFlagsConfiguration, observeOnScheduler, computationScheduler) {

    /**
     * Paging, refresh and filter changes in the base class call this, so none of them requests
     * products for this list.
     */
    override fun fetchProducts(loadNextPage: Boolean, clearItems: Boolean, isUpNavigation: Boolean) {
    }
}
