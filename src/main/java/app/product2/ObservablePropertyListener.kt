/*
 * Property-change callback that refetches products on the search view model whenever the observed
 * field holds a non-null SortOrder, passing false for all three fetch flags. A sender that is not
 * an ObservableField throws IllegalStateException, and holder appears only in that message.
 */
package app.product2

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.catalogue.model2.SortOrder

class ObservablePropertyListener(
    private val holder: ObservableField<*>,
    private val ref: SearchViewModel
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender !is ObservableField<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: "
                        + sender.javaClass.simpleName
                        + " which is not holder of listener: "
                        + holder
            )
        }
        if ((sender.get() as SortOrder?) != null) {
            ref.fetchProducts(false, false, false)
        }
    }
}
