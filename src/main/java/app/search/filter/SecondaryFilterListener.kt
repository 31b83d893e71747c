/*
 * Watches an ObservableField that holds an inventory condition, and on each non-null change pushes
 * it to the fragment's view model stream and stores it as the current condition.
 */
package app.search.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.banner.ProductAggregations2 as ProductAggregations

class SecondaryFilterListener(
    private val holder: ObservableField<*>,
    private val fragment: SearchFilterDialogFragment
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {

        // Any sender other than an ObservableField is rejected with an exception.
        if (sender !is ObservableField<*>) {
            throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder")
        }

        // A null value is ignored.
        val secondaryOption = sender.get() as ProductAggregations.InventoryCondition?
        secondaryOption?.let {
            fragment.searchFilterViewModel.apply {
                inventoryConditionState.onNext(it)
                inventoryCondition = it
            }
        }
    }
}
