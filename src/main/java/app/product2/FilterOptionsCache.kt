package app.product2

import app.banner.ProductAggregations2.Color2
import app.banner.ProductAggregations2.Flag
import app.banner.ProductAggregations2.Price2
import app.banner.ProductAggregations2.Size2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.LinkedHashMap

// ─── Filter State Cache ─────────────────────────────────────────────────────
class FilterOptionsCache {
    /**
     * Companion maps are shared by every instance; selectedIdSubject below is per instance.
     */
    companion object {
        val filtersByKey = LinkedHashMap<Int, PageFilter>()
        val colorListsByKey = LinkedHashMap<Int, List<Color2>>()
        var lastSelectedId: Int? = null
    }

    val selectedIdSubject = BehaviorSubject.create<Int>()

    /**
     * Caches the current filter selections and color list for the given search key.
     * Carries over the sort order from any previously cached filters.
     */
    fun updateFilters(
        searchKey: Int?,
        selectedKey: Int?,
        sizes: List<Size2>,
        colors: List<Color2>,
        prices: List<Price2>,
        flags: List<Flag>,
        allColorList: List<Color2>,
        showMoreItems: Boolean,
        showLess: Boolean,
        showPrevious: Boolean,
        isFlag: Boolean
    ) {
        // A null selectedKey leaves lastSelectedId unchanged and emits nothing.
        if (selectedKey != null) {
            lastSelectedId = selectedKey
            selectedIdSubject.onNext(selectedKey)
        }
        // sortOrder is carried over from the entry already cached for this key, or null when none
        // exists.
        val previousNext = filtersByKey[searchKey]?.sortOrder
        val serviceResponse = PageFilter(
            sizes, colors, prices, flags, previousNext,
            showMoreItems, showLess, showPrevious, isFlag
        )
        serviceResponse.let {
            // A null searchKey caches nothing, although selectedKey is still recorded above.
            if (searchKey != null) filtersByKey[searchKey] = it
        }
        if (searchKey != null) colorListsByKey[searchKey] = allColorList
    }
}
