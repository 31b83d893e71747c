/*
 * Re-filters the bank list and updates the loading flag whenever an ObservableField it observes
 * changes.
 */
package app.payment.bank

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class BankSelectionPropertyListener(
    private val holder: Observable,
    private val bankSelectionViewModel: BankAccountSearchViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender is ObservableField<*>) {
            with(bankSelectionViewModel) {
                filterItems()

                // Loading stays on while there is search text
                isLoading.set(!searchText.get().isNullOrEmpty())
            }
        } else {
            // Any other sender raises IllegalStateException naming the sender's class and the
            // holder. For example, an empty search text only leads to re-filtering, with loading
            // set false.
            error("onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                "which is not holder of listener: ${holder}")
        }
    }
}
