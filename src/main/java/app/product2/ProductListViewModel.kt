/*
 * Drives a product list that either runs a keyword search or loads a category, as chosen by
 * listMode. fetchProducts first expands the product names through the inherited filter item lists.
 * It then calls the matching ProductListUseCase method with the parent's filter keys and a store
 * inventory condition. taxonomyPath must be assigned before any fetch, and category mode also
 * needs a non-null classId. Store selection, sort changes and product events update the inherited
 * storeKeyField and storeSelectionSubject or go to firebaseAnalyticsManager.
 */
package app.product2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import app.config2.AppConfigBase
import app.product.mapper.FavoriteListUseCase
import app.store.selection2.StoreSettingsView
import storeselection.StoreKey
import app.banner.ProductAggregations2.InventoryCondition
import app.banner.ProductAggregations2.Store2
import app.catalogue.model2.SortOrder
import io.reactivex.rxjava3.core.Scheduler

class ProductListViewModel(productListUseCase: ProductListUseCase,
                           storeSelectionUseCase: StoreSettingsView,
                           favoriteListUseCase: FavoriteListUseCase,
                           filterManager: FilterOptionsCache,
                           analyticsManager: AnalyticsTracker,
                           firebaseAnalyticsManager: AnalyticsTracker3,
                           belnolixDataCollectionManager: BelnolixTracker,
                           featureFlagsConfiguration: AppConfigBase,
                           observeOnScheduler: Scheduler,
                           val subscribeOnScheduler: Scheduler,
                           computationScheduler: Scheduler)
    : ProductListViewModel2(productListUseCase, storeSelectionUseCase, favoriteListUseCase, filterManager, analyticsManager, firebaseAnalyticsManager, belnolixDataCollectionManager, featureFlagsConfiguration, observeOnScheduler, computationScheduler) {

    /**
     * Selects which use case call fetchProducts makes: searchProducts for LIST_FOR_TARGETKEY,
     * fetchCategoryProducts for LIST_FOR_CATEGORY.
     */
    enum class ListMode {
        LIST_FOR_CATEGORY,
        LIST_FOR_TARGETKEY
    }

    /**
     * Read only in target-key mode, where null is sent as an empty string.
     */
    var keyword: String? = null
    var screenName: String? = null
    var secondaryQuery: String? = null
    /**
     * Must be set before fetchProducts; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var taxonomyPath: TaxonomyPath
    var listMode: ListMode = ListMode.LIST_FOR_CATEGORY

    override fun fetchProducts(loadNextPage: Boolean, reset: Boolean, isFetchMore: Boolean) {
        // the product names from search, this can be null;
        // with filter items present, each name expands to the names of all items sharing its code
        val queryTerms = if (unfilteredItems.isNullOrEmpty() && filterItems.isNullOrEmpty()) {
            // With no filter items at all, the names pass through unchanged, null included.
            productNames
        } else {
            // A non-empty unfilteredItems always takes precedence over filterItems. For example,
            // with names ["Red"] and items Red(1), Crimson(1), Blue(2), "Red" matches Red, whose
            // code 1 expands to ["Red", "Crimson"]. Names matching no item drop out. Names sharing
            // a code can yield duplicates: ["Red", "Crimson"] gives ["Red", "Crimson", "Red",
            // "Crimson"].
            productNames?.flatMap { name ->
                var filteredColorViewModels = if (!unfilteredItems.isNullOrEmpty()) unfilteredItems!!.filter { it.name == name }
                else filterItems!!.filter { it.name == name }

                filteredColorViewModels = filteredColorViewModels.flatMap { colorViewModel -> if (!unfilteredItems.isNullOrEmpty()) unfilteredItems!!.filter { it.code == colorViewModel.code } else filterItems!!.filter { it.code == colorViewModel.code } }
                val colorNames = filteredColorViewModels.map { it.name }
                colorNames
            }
        }

        (when (listMode) {
            // The gender id goes into in_A_NO. The store key is set only for store-only lists and
            // is null otherwise. secondaryQuery and maxSolrResponseTime are always sent as null
            // here.
            ListMode.LIST_FOR_TARGETKEY -> {
                productListUseCase.searchProducts(
                        pageSortOrder = sortOrderField.get()?.value,
                        keyword = keyword ?: "",
                        exist_G_NO = getGenderKeys(),
                        exist_Q_NO = queryTerms,
                        exist_H_NO = getClassKeys(),
                        exist_I_NO = getColorKeys(),
                        exist_J_NO = getSizeKeys(),
                        `in_A_NO` = taxonomyPath.genderId,
                        secondaryQuery = null,
                        maxSolrResponseTime = null,
                        storeKey = if (isStoreOnly) InventoryCondition.STORE_ONLY.code else null,
                        loadNextPage = loadNextPage,
                        reset = reset)
            }
            ListMode.LIST_FOR_CATEGORY -> {
                // checkNotNull throws IllegalStateException when taxonomyPath.classId is null. For
                // the store key, an explicit storeKeyField wins. Without one, a selected store
                // with a non-empty code yields STORE_ONLY or STORE_AND_ONLINE by isStoreOnly, and
                // no selected store yields null.
                productListUseCase.fetchCategoryProducts(
                        pageSortOrder = sortOrderField.get()?.value,
                        topCategoryKey = taxonomyPath.genderId,
                        aGenderCatKey = checkNotNull(taxonomyPath.classId),
                        aGenderKey = taxonomyPath.categoryId,
                        exist_G_NO = getGenderKeys(),
                        exist_Q_NO = queryTerms,
                        exist_H_NO = getClassKeys(),
                        exist_I_NO = getColorKeys(),
                        exist_J_NO = getSizeKeys(),
                        storeKey = (storeKeyField.get()?.code
                                ?: if (storeSelectionUseCase.getSelectedStore().code.isNotEmpty()) {
                                    if (isStoreOnly)
                                        InventoryCondition.STORE_ONLY.code
                                    else
                                        InventoryCondition.STORE_AND_ONLINE.code
                                } else {
                                    null
                                }),
                        loadNextPage = loadNextPage,
                        reset = reset)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Reports click_product under search_result with the product id.
     */
    override fun onProductRemoved(item: ProductItem2) {
        firebaseAnalyticsManager.sendUaEvent("search_result", "click_product", item.productId)
    }

    override fun onSortOrderChanged(sortOrder: SortOrder) {
        // A missing store key is reported as 0.
        firebaseAnalyticsManager.sendUaEvent("search_result", "click_sort_order", sortOrder.name, storeKeyField.get()?.code ?: 0)
    }

    /**
     * storeKeyField is forced to STORE_ONLY only when isStoreOnly is true; otherwise it keeps its
     * value. The published Store2 takes its data from storeSelectionUseCase, not from the
     * argument, and a null store name becomes an empty string.
     */
    fun setStoreSelection(storeSelectionScenario: StoreKey) {
        storeKey = storeSelectionScenario
        if (isStoreOnly) {
            storeKeyField.set(InventoryCondition.STORE_ONLY)
        }
        storeSelectionSubject.set(Store2(storeSelectionUseCase.getSelectedStore().code.toString(), storeSelectionUseCase.getSelectedStore().name ?: ""))
    }

    /**
     * Only genderId is required. classId is needed for category mode, and categoryId may be null.
     */
    data class TaxonomyPath(val genderId: Int, val classId: Int?, val categoryId: Int?)
}
