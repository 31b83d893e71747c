/*
 * Routes a filter-selection event to the fragment's option picker, passing along the event's
 * option map with a localized title for category, subcategory or gender. Any other filter type is
 * ignored.
 */
package app.search.filter

import com.dorritor.sg.catalogue.R
import filter.FilterType

class FilterSelectionHandler(private val fragment: SearchFilterFragment):
  (Pair<FilterType, Map<String, Any?>>) -> Unit {
  override fun invoke(pair: Pair<FilterType, Map<String, Any?>>) {
    when (pair.first) {
      FilterType.CATEGORY -> fragment.showOptionPicker(
        pair.second,
        fragment.getString(R.string.text_category),
        FilterType.CATEGORY
      )
      FilterType.SUBCATEGORY -> fragment.showOptionPicker(
        pair.second,
        fragment.getString(R.string.text_subcategory),
        FilterType.SUBCATEGORY
      )
      FilterType.GENDER -> fragment.showOptionPicker(
        pair.second,
        fragment.getString(R.string.text_gender),
        FilterType.GENDER
      )
      else -> Unit
    }
  }
}
