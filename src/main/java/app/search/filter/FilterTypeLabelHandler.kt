/*
 * Turns a filter type and its option data into an options dialog for GENDER, CATEGORY or
 * SUBCATEGORY, each titled with its own string resource. Every other filter type is ignored.
 */
package app.search.filter

import com.dorritor.sg.catalogue.R
import filter.FilterType

class FilterTypeLabelHandler(
    private val fragment: SearchFilterDialogFragment
) : Function1<Pair<FilterType, @JvmSuppressWildcards Any>, Unit> {

    /**
     * The value cast to Map<String?, List<String?>?> is unchecked. Only being a Map is verified,
     * so a non-Map value throws ClassCastException, while wrong key or list types only surface
     * later inside showOptionsDialog.
     */
    override fun invoke(filterData: Pair<FilterType, Any>) {
        val (filterType, value) = filterData
        when (filterType) {
            FilterType.GENDER -> {
                // gender
                val title = fragment.getString(R.string.text_gender)
                fragment.showOptionsDialog(value as Map<String?, List<String?>?>, title, FilterType.GENDER)
            }
            FilterType.CATEGORY -> {
                // category
                val title = fragment.getString(R.string.text_category)
                fragment.showOptionsDialog(value as Map<String?, List<String?>?>, title, FilterType.CATEGORY)
            }
            FilterType.SUBCATEGORY -> {
                // subcategory
                val title = fragment.getString(R.string.text_subcategory)
                fragment.showOptionsDialog(value as Map<String?, List<String?>?>, title, FilterType.SUBCATEGORY)
            }
            else -> {

            }
        }
    }

}
