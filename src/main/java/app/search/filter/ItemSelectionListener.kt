/*
 * Reacts to a change in an observable field that holds a Taxonomy. It passes the new value, which
 * may be null, to the view model's bindTaxonomyFilter with the stored SelectionBinding. Any
 * non-ObservableField sender throws IllegalStateException naming holder.
 */
package app.search.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.banner.ProductAggregations2 as ProductAggregations
import app.databinding.SelectionBinding

class ItemSelectionListener(
    private val holder: ObservableField<*>,
    private val viewModel: FilterItem,
    private val property: SelectionBinding
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        when (sender) {
            is ObservableField<*> -> {
                // Taxonomy is not generic, so this cast is checked at runtime; a non-null value of
                // another type throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                (sender.get() as ProductAggregations.Taxonomy?).also {
                    viewModel.bindTaxonomyFilter(property, it)
                }
            }
            else -> {
                throw IllegalStateException(
                    "onPropertyChanged called with sender: " +
                            "${sender.javaClass.simpleName} " +
                            "which is not holder of " +
                            "listener: $holder"
                )
            }
        }
    }

}
