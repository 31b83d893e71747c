/*
 * Applies every section of the full filter screen in one pass. Selections held by the fragment's
 * searchFilterViewModel are copied into the observables of the fragment's filter view model, and
 * products are reloaded. Then applyFilters receives the searchFilters and searchParams of the
 * fragment's productListViewModel, and an analytics event is sent before the dialog closes. The
 * SingletonHolder argument is never read. The reload casts the view model to SearchViewModel for
 * text search and to ProductListViewModel otherwise, so a view model of any other type throws
 * ClassCastException.
 */
package app.search.filter

import api.client.toIntFlag
import app.config2.SingletonHolder
import app.product2.ProductListViewModel
import app.product2.SearchViewModel
import app.util.ListFactory
import kotlin.jvm.internal.Lambda

class ProductListFilterUpdater(val fragment: SearchFilterFragment) : Lambda<Unit>(1), Function1<SingletonHolder?, Unit> {
    override fun invoke(companionRef: SingletonHolder?) {
        val productListViewModel = fragment.getFilterViewModel()
        val isOnlineStockFlagEnabled = productListViewModel.featureFlagsConfiguration.isStoreFilterEnabled()
        val resultViewModel = productListViewModel.subcategoryFilter
        val locationListViewModel = productListViewModel.inventoryConditionObservable
        val collectionListViewModel = productListViewModel.otherFilter
        val styleListViewModel = productListViewModel.priceFilter
        val dropViewModel = productListViewModel.colorFilter
        val roomViewModel = productListViewModel.sizeFilter
        val gridViewModel = productListViewModel.categoryFilter
        val searchProductListViewModel = productListViewModel.genderFilter
        // Store and inventory condition are written only when the store filter is on (as the screen shows its section) and this
        // is not a target search. Otherwise the previous values stay.
        if (isOnlineStockFlagEnabled && !fragment.isFormTargetSearch()) {
            val searchBannerViewModel = fragment.searchFilterViewModel
            productListViewModel.storeFilter.set(searchBannerViewModel.pageInfo)
            locationListViewModel.set(searchBannerViewModel.inventoryCondition)
        }
        val filterViewModel = fragment.searchFilterViewModel
        dropViewModel.set(filterViewModel.selectedColors)
        // All four applied flags are set to true, even when their lists end up empty.
        productListViewModel.colorFilterApplied.set(true)
        productListViewModel.sizeFilterApplied.set(true)
        productListViewModel.priceFilterApplied.set(true)
        productListViewModel.otherFilterApplied.set(true)
        roomViewModel.set(filterViewModel.selectedBrands)
        styleListViewModel.set(filterViewModel.selectedPrices)
        // Target searches keep their previous other-filter list, and only text searches take over
        // the three taxonomy levels.
        if (!fragment.isFormTargetSearch()) {
            collectionListViewModel.set(filterViewModel.selectedSizes)
        }
        if (fragment.isFromTextSearch()) {
            searchProductListViewModel.set(filterViewModel.selectedGender)
            gridViewModel.set(filterViewModel.selectedCategory)
            resultViewModel.set(filterViewModel.selectedSubcategory)
        }
        if (fragment.isFromTextSearch()) {
            (productListViewModel as SearchViewModel).fetchProducts(true, false, false)
        } else {
            (productListViewModel as ProductListViewModel).loadProducts(false, false, false)
        }
        val resultSearchFilter1 = fragment.productListViewModel
        filterViewModel.applyFilters(
            resultSearchFilter1.searchFilters,
            resultSearchFilter1.searchParams
        )
        val isStylePageAnalytics = fragment.getFilterViewModel() is ProductListViewModel
        val compositeDisposable = productListViewModel.firebaseAnalyticsManager
        val stringObservedSource: String
        // Text search takes priority over target search when both report true; every other case is
        // reported as "l3".
        stringObservedSource = if (fragment.isFromTextSearch()) {
            "search"
        } else if (fragment.isFormTargetSearch()) {
            "product_pick_up"
        } else {
            "l3"
        }
        // "each_filter_setting" is sent when any of the color, size, price or other lists holds an
        // item, and "all_filter_setting" when all four are null or empty.
        val query = if (!ListFactory.isNullOrEmpty(dropViewModel.get())
            || !ListFactory.isNullOrEmpty(roomViewModel.get())
            || !ListFactory.isNullOrEmpty(styleListViewModel.get())
            || !ListFactory.isNullOrEmpty(collectionListViewModel.get())) {
            "each_filter_setting"
        } else {
            "all_filter_setting"
        }
        val apiCacheManager = locationListViewModel.get()
        // When no inventory condition is set, the store code sent is 0.
        val storeCodeAtActivationCheckout1 = if (apiCacheManager != null) apiCacheManager.code else 0

        val value7Check = isStylePageAnalytics || searchProductListViewModel.get()?.id != null
        // For text search, this flag follows whether a category with an id is chosen; for other
        // searches it is set unless this is a target search.
        val hasCategory = if (fragment.isFromTextSearch()) {
            gridViewModel.get()?.id != null
        } else {
            !fragment.isFormTargetSearch()
        }
        val hasColor = !ListFactory.isNullOrEmpty(dropViewModel.get())
        val hasSize = !ListFactory.isNullOrEmpty(roomViewModel.get())
        val hasPrice = !ListFactory.isNullOrEmpty(styleListViewModel.get())
        // True when the other list has items or any taxonomy level is set, so choosing only a
        // gender still yields true.
        val hasOtherFilters = !(
            ListFactory.isNullOrEmpty(collectionListViewModel.get()) && searchProductListViewModel.get() == null && gridViewModel.get() == null && resultViewModel.get() == null)
        // Each boolean passes through toIntFlag before it is sent, and dismiss runs only after the
        // event has been handed to the analytics manager.
        compositeDisposable.sendSearchFilterSetting(stringObservedSource, query, storeCodeAtActivationCheckout1, value7Check.toIntFlag(), hasCategory.toIntFlag(), hasColor.toIntFlag(), hasSize.toIntFlag(), hasPrice.toIntFlag(), hasOtherFilters.toIntFlag())
        fragment.dismiss()
    }
}
