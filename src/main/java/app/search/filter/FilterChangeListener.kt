package app.search.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.banner.ProductAggregations2 as ProductAggregations

/**
 * Listens for changes to the `pagination info` field held by `holder` and performs necessary
 * actions in the given `fragment`.
 */
class FilterChangeListener(
    private val holder: ObservableField<*>,
    private val fragment: SearchFilterDialogFragment
) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Only the sender's type is checked; holder appears just in the error message.
        if (sender !is ObservableField<*>) {
            throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder")
        }

        val filterOption = sender.get() as ProductAggregations.Store2?
        filterOption?.let {
            fragment.searchFilterViewModel.apply {
                pageInfoState.onNext(it)
                selectedStore = it
            }
        }
    }
}
