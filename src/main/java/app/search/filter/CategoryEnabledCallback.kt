/*
 * Keeps a taxonomy cell's category controls in step with a boolean filter state: each change of
 * the observed value is passed on to setCategoryEnabled.
 */
package app.search.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class CategoryEnabledCallback(
    val holder: ObservableBoolean,
    val taxonomyCell: TaxonomyFilterCell
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Only an ObservableBoolean sender is handled; any other sender throws, and holder is used
        // only in that message.
        when (sender) {
            is ObservableBoolean -> {
                taxonomyCell.setCategoryEnabled(sender.get())
            }
            else -> throw IllegalStateException("onPropertyChanged called with sender: ${sender::class.java.simpleName} which is not holder of listener: $holder")
        }
    }
}
