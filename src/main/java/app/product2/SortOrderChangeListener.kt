/*
 * Reacts to changes of a sort order field. It writes the new sort value into the
 * FilterOptionsCache entry for the view model's filterKey, then refetches the list.
 */
package app.product2

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.catalogue.model2.SortOrder

class SortOrderChangeListener(private val holder: ObservableField<*>,
                              private val viewModel: ProductListViewModel) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, fieldId: Int) {
        // holder is used only in this message. Any sender that is not an ObservableField throws
        // here.
        if (sender !is ObservableField<*>) {
            throw IllegalStateException(
                    "onPropertyChanged called with sender: " +
                            sender.javaClass.simpleName +
                            " which is not holder of listener: " + holder + "")
        }
        // A null value does nothing. A value that is not a SortOrder throws ClassCastException on
        // the cast.
        sender.get()?.let {
            val sort = it as SortOrder
            with(viewModel) {
                val key = filterKey
                val value = sort.value
                // store the chosen sort order in the cached filter options of this list
                if (key != null) {
                    // A missing entry starts from a new PageFilter. The color list is rewritten as
                    // is, or as an empty list, so both maps hold the key afterwards.
                    val options = FilterOptionsCache.filtersByKey[key] ?: PageFilter()
                    options.sortOrder = value
                    val selected = FilterOptionsCache.colorListsByKey[key] ?: emptyList()
                    FilterOptionsCache.filtersByKey[key] = options
                    FilterOptionsCache.colorListsByKey[key] = selected
                }
                // Runs even when filterKey is null. It asks for no next page, no reset and no
                // fetch-more.
                fetchProducts(false, false, false)
            }
        }
    }
}
