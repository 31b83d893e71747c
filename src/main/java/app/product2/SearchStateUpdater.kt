/*
 * Applies each loaded search result to the search view model. It stores the total and reports the
 * query to tracking services, handles relaxed queries under a feature flag, and logs how the
 * search started. It then applies a one-shot filter preset from the result's aggregations,
 * refreshes the active-filter flag and calls onProductsLoaded.
 */
package app.product2

import app.banner.ProductListBusinessModel
import app.catalogue.model2.SortOrder
import app.search4.SuggestType
import v4.CatalogueUtils
import kotlin.math.abs

class SearchStateUpdater(
    val viewModel: SearchViewModel
) : (ProductListBusinessModel) -> Unit {

    override fun invoke(model: ProductListBusinessModel) {
        with(viewModel) {
            val totalResults = model.totalCount ?: 0

            totalCount.apply {
                // Tracking runs only when CatalogueUtils.hasValue accepts the query; the total is
                // stored either way.
                CatalogueUtils.hasValue(query).takeIf { it }?.let {
                    isLoading = true

                    val names = model.distinctItems().mapNotNull { it.name }
                    appsFlyerManager.trackSearch(query, ArrayList(names))
                    analyticsManager.sendEvent(
                        "Search",
                        "Search", query, totalResults.toLong()
                    )
                    // e.g. query "shirt" with 0 results sends "APPNOSEARCH/shirt", with 12 results
                    // "APPSEARCH/shirt".
                    belnolixDataCollectionManager.sendRequest(
                        "${if (totalResults > 0) "APPSEARCH" else "APPNOSEARCH"}/$query"
                    )
                }
                totalCount = totalResults
            }

            // Relaxed queries are handled only when the total equals the unfiltered item count and
            // the feature flag is on.
            if (totalResults == model.unfilteredItems.size) {
                if (featureFlags.isEnabled()) {
                    val newRelaxed = model.relaxedQueries
                    // Acts only when the joined list differs from the first stored one; ["a","b"]
                    // gives key "a,b", ["a"] gives null, and a null key pushes an empty list.
                    if (newRelaxed?.joinToString(",") != relaxedQueries?.first?.joinToString(",")) {
                        relaxedQueryKey =
                            if (newRelaxed != null && newRelaxed.size > 1) newRelaxed.joinToString(
                                ","
                            ) else null

                        relaxedQueryKey?.let {
                            productListUseCase3.updateProductFavorite(query, it, key)
                        } ?: relaxedQueriesSubject.onNext(emptyList())
                    }

                    // Replaces productIds whenever the result carries a non-empty list, even if it
                    // matched the stored one.
                    model.relaxedQueries?.let {
                        if (it.isNotEmpty()) {
                            productIds = it
                        }
                    }
                }
            }

            val searchKindString = when (searchKind) {
                SuggestType.Keyword -> "click_search_box"
                SuggestType.HistoryKeyword -> "click_search_history"
                else -> null
            }

            searchKindString?.let {
                firebaseAnalyticsManager.sendSearchByQuery(totalResults, query, it)
            }

            // Cleared after each result, so a later load without a new kind sends no search event
            // through firebaseAnalyticsManager.
            searchKind = null

            // The preset is applied once, only when the result has aggregations, and is then
            // cleared; otherwise it waits for a later result.
            presetAggregations?.let { preset ->
                model.aggregations?.let { aggs ->
                    query = preset.query

                    val c = preset.colorCodes?.split(",") ?: emptyList()
                    val s = preset.sizeCodes?.split(",") ?: emptyList()
                    val f = preset.flagCodes?.split(",") ?: emptyList()
                    val p = preset.priceRanges?.split("-")?.mapNotNull { it.toFloatOrNull() }
                        ?: emptyList()

                    colors.set(aggs.colors.filter {
                        c.contains(it.code)
                    })

                    sizes.set(aggs.sizes.filter {
                        it.codes.any { c -> s.contains(c) }
                    })

                    selectedFlags.set(aggs.flags.filter {
                        f.contains(it.code)
                    })

                    // Only exactly two different bounds are applied, so "50-50" or a single value
                    // leaves priceRanges as is; with no price buckets, the list that gets set is
                    // empty.
                    p.toMutableList().let {
                        if (it.size == 2 && it[0] != it[1]) {
                            // an upper bound of 0 means the range is open-ended
                            if (it[1] == 0f) it[1] = Float.MAX_VALUE
                            // pick the price bucket closest to each bound
                            priceRanges.set(it.mapNotNull { r ->
                                aggs.prices.minByOrNull { p ->
                                    abs(
                                        r - p.value
                                    )
                                }
                            })
                        }
                    }

                    // A sort value that matches no SortOrder leaves sortOrder unchanged.
                    preset.sort?.let { order ->
                        SortOrder.values().find { it.value == order }?.let { sortOrder.set(it) }
                    }

                    // find yields null when no id matches, and that null is what gets set.
                    genderFilter.set(aggs.genders.find { it.id == preset.genderId })
                    categoryFilter.set(aggs.classes.find { it.id == preset.classId })
                    subcategoryFilter.set(aggs.categories.find { it.id == preset.categoryId })
                    storeFilter.set(aggs.store)
                    inventoryConditionObservable.set(aggs.inventoryCondition)

                    presetAggregations = null
                }
            }

            // Computed after the preset so it reflects those filters.
            activeFiltersVisible.set(hasActiveFilters())

            onProductsLoaded(model)
        }
    }

}
