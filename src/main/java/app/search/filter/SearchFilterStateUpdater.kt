/*
 * Applies only the section the dialog was opened for. fragment.filterSectionType picks which
 * observable of searchViewModel takes its value from searchFilterViewModel, and for size, color,
 * price and other it also sets the matching applied flag. Here applyFilters runs before the
 * reload, whereas ProductListFilterUpdater reloads first. The analytics event and dismiss then
 * follow in the same shape, and the SingletonHolder argument is never read.
 */
package app.search.filter

import api.client.toIntFlag
import app.config2.SingletonHolder
import app.product2.ProductListViewModel
import app.product2.SearchViewModel
import app.util.ListFactory
import filter.FilterCategory
import kotlin.jvm.internal.Lambda

class SearchFilterStateUpdater(val fragment: SearchFilterDialogFragment) : Lambda<Unit>(1), Function1<SingletonHolder?, Unit> {
    override fun invoke(companionRef: SingletonHolder?) {
        val optionViewModel = fragment.searchViewModel
        val selectionChoice = fragment.filterSectionType
        val resultViewModel = optionViewModel.subcategoryFilter
        val locationListViewModel = optionViewModel.inventoryConditionObservable
        val collectionListViewModel = optionViewModel.otherFilter
        val styleListViewModel = optionViewModel.priceFilter
        val dropViewModel = optionViewModel.colorFilter
        val roomViewModel = optionViewModel.sizeFilter
        val gridViewModel = optionViewModel.categoryFilter
        val searchOptionViewModel = optionViewModel.genderFilter
        // Categories outside these six write nothing, yet the filters are still applied, products
        // are reloaded and the event is sent.
        when (selectionChoice) {
            // Unlike ProductListFilterUpdater, this writes the store without checking the store
            // feature flag or the kind of search.
            FilterCategory.STORE -> {
                val searchBannerViewModel = fragment.searchFilterViewModel
                optionViewModel.storeFilter.set(searchBannerViewModel.pageInfo)
                locationListViewModel.set(searchBannerViewModel.inventoryCondition)
            }
            FilterCategory.SIZE -> {
                val filterViewModel = fragment.searchFilterViewModel
                roomViewModel.set(filterViewModel.selectedBrands)
                optionViewModel.sizeFilterApplied.set(true)
            }
            FilterCategory.COLOR -> {
                val filterViewModel = fragment.searchFilterViewModel
                dropViewModel.set(filterViewModel.selectedColors)
                optionViewModel.colorFilterApplied.set(true)
            }
            // Taxonomy sets no applied flag and writes all three levels together, whatever the
            // search kind, so a cleared level is written as well.
            FilterCategory.TAXONOMY -> {
                val productListViewModel3 = fragment.searchFilterViewModel
                searchOptionViewModel.set(productListViewModel3.selectedGender)
                gridViewModel.set(productListViewModel3.selectedCategory)
                resultViewModel.set(productListViewModel3.selectedSubcategory)
            }
            FilterCategory.PRICE -> {
                val searchQueryParam = fragment.searchFilterViewModel
                styleListViewModel.set(searchQueryParam.selectedPrices)
                optionViewModel.priceFilterApplied.set(true)
            }
            FilterCategory.OTHER -> {
                optionViewModel.otherFilterApplied.set(true)
                val resultSearchFilter = fragment.searchFilterViewModel
                collectionListViewModel.set(resultSearchFilter.selectedSizes)
            }

            else -> {}
        }
        fragment.searchFilterViewModel.applyFilters(
            fragment.searchViewModel.searchFilters,
            fragment.searchViewModel.searchParams
        )

        // Uses the same casts as the full-screen path: SearchViewModel for text search and
        // ProductListViewModel otherwise, with ClassCastException for any other type.
        if (fragment.isFromTextSearch) {
            (optionViewModel as SearchViewModel).fetchProducts(true, false, false)
        } else {
            (optionViewModel as ProductListViewModel).loadProducts(false, false, false)
        }

        val isStylePageAnalytics = fragment.searchViewModel is ProductListViewModel
        val compositeDisposable = optionViewModel.firebaseAnalyticsManager
        val stringObservedSource: String
        // The source label is "search" for text search, otherwise "product_pick_up" for a
        // target-key search, otherwise "l3".
        stringObservedSource = if (fragment.isFromTextSearch) {
            "search"
        } else if (fragment.isFromTargetKeySearch) {
            "product_pick_up"
        } else {
            "l3"
        }
        val apiCacheManager = locationListViewModel.get()
        // When no inventory condition is set, the store code sent is 0.
        val storeCodeAtActivationCheckout1 = if (apiCacheManager != null) apiCacheManager.code else 0

        // The flags are computed from the whole view model, not only the edited section, so the
        // event reports every active filter. For example, a gender set earlier still counts after
        // only the price is changed.
        val value7Check = isStylePageAnalytics || searchOptionViewModel.get()?.id != null
        val hasCategory = if (fragment.isFromTextSearch) {
            gridViewModel.get()?.id != null
        } else {
            !fragment.isFromTargetKeySearch
        }
        val hasColor = !ListFactory.isNullOrEmpty(dropViewModel.get())
        val hasSize = !ListFactory.isNullOrEmpty(roomViewModel.get())
        val hasPrice = !ListFactory.isNullOrEmpty(styleListViewModel.get())
        val hasOtherFilters = !(
            ListFactory.isNullOrEmpty(collectionListViewModel.get()) && searchOptionViewModel.get() == null && gridViewModel.get() == null && resultViewModel.get() == null)
        // The query label here is fixed as "each_filter_setting", whatever the lists hold, even if
        // the edit cleared the section.
        val query = "each_filter_setting"
        compositeDisposable.sendSearchFilterSetting(stringObservedSource, query, storeCodeAtActivationCheckout1, value7Check.toIntFlag(), hasCategory.toIntFlag(), hasColor.toIntFlag(), hasSize.toIntFlag(), hasPrice.toIntFlag(), hasOtherFilters.toIntFlag())
        // Closes the dialog only after the analytics event has been handed off.
        fragment.dismiss()
    }
}
