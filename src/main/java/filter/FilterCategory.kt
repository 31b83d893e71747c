/*
 * Groups filter types into the sections shown to the user, each with a string resource for its
 * title; STORE and TAXONOMY each bundle several types.
 */
package filter

import com.dorritor.sg.catalogue.R

/**
 * Each of the nine FilterType values belongs to exactly one category, so a type listed twice would
 * appear in two sections.
 */
enum class FilterCategory(val filterTypes: List<FilterType>, val title: Int) {
    STORE(
        listOf(FilterType.STORE, FilterType.INVENTORY_CONDITION),
        R.string.text_search_filter_stock
    ),
    SIZE(
        listOf(FilterType.SIZE),
        R.string.text_size
    ),
    COLOR(
        listOf(FilterType.COLOR),
        R.string.text_color
    ),
    TAXONOMY(
        listOf(FilterType.GENDER, FilterType.CATEGORY, FilterType.SUBCATEGORY),
        R.string.text_search_filter_gender_and_category
    ),
    PRICE(
        listOf(FilterType.PRICE),
        R.string.text_price
    ),
    OTHER(
        listOf(FilterType.OTHER),
        R.string.text_deals
    )
}
