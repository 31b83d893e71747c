/*
 * Product list view model that takes its products from a ProductListSource and passes every other
 * collaborator to ProductListViewModel2. scheduleLoadingIndicator first runs the base behaviour
 * and then requests a non-forced fetch. queryText holds the bindable title that
 * SearchQuerySubscriber writes from each loaded result.
 */
package app.product2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.config2.AppConfigBase
import app.product.mapper.FavoriteListUseCase
import app.store.selection2.StoreSettingsView as StoreSelectionUseCase
import app.analytics.BelnolixTracker
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Scheduler

class ProductListPresenter(val recentlyViewedListUseCase: ProductListSource, storeSelectionUseCase: StoreSelectionUseCase, favoriteListUseCase: FavoriteListUseCase, filterManager: FilterOptionsCache, analyticsManager: AnalyticsTracker, firebaseAnalyticsManager: AnalyticsTracker3, belnolixDataCollectionManager: BelnolixTracker, featureFlagsConfiguration: AppConfigBase, observeOnScheduler: Scheduler, val subscribeOnScheduler: Scheduler, computationScheduler: Scheduler) : ProductListViewModel2(recentlyViewedListUseCase, storeSelectionUseCase, favoriteListUseCase, filterManager, analyticsManager, firebaseAnalyticsManager, belnolixDataCollectionManager, featureFlagsConfiguration, observeOnScheduler, computationScheduler) {

    val queryText = ObservableField<String>()

    /**
     * Every call goes to fetchAccountProducts, whatever the reload, resume and save flags are.
     */
    override fun fetchProducts(forceReload: Boolean, calledFromOnResume: Boolean, saveData: Boolean) {
            recentlyViewedListUseCase.fetchAccountProducts()
    }

    /**
     * The base implementation runs first; only then is the fetch issued.
     */
    override fun scheduleLoadingIndicator() {
        super.scheduleLoadingIndicator()
        fetchProducts(false, false)
    }
}
