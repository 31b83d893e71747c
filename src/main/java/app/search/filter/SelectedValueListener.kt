/*
 * Reacts to a change in an observable field that holds a Taxonomy. It applies the selected
 * background when the value is non-null, stores the taxonomy's name in the view model's
 * thirdTaxonomyFilter, and then rebinds the selected label. Non-ObservableField senders throw.
 */
package app.search.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.banner.ProductAggregations2 as ProductAggregations
import app.databinding.SelectionBinding

class SelectedValueListener(
    private val holder: ObservableField<*>,
    private val viewModel: FilterItem,
    private val property: SelectionBinding
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        when (sender) {
            is ObservableField<*> -> {
                @Suppress("UNCHECKED_CAST")
                (sender.get() as ProductAggregations.Taxonomy?).also {
                    val selected = it != null
                    FilterItem.applySelectedBackground(property, selected)
                    // This is assigned before bindSelectedLabel runs. For example, null passes
                    // false for the background and clears the field, while a taxonomy named
                    // "Shoes" stores "Shoes".
                    this.viewModel.thirdTaxonomyFilter = if (selected) it?.name else null
                    viewModel.bindSelectedLabel(property)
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
