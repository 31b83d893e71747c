/*
 * Property-change callback that asks RegisterBankAccountViewModel to re-check form validity
 * whenever an observed ObservableField changes.
 */
package app.payment.bank

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class BankFormChangeListener(holder: ObservableField<*>, val viewModel: RegisterBankAccountViewModel) : Observable.OnPropertyChangedCallback() {

    /**
     * Appears only in the error message below; the sender is never compared with it.
     */
    val holder: Observable = holder

    override fun onPropertyChanged(observable: Observable, i: Int) {
        // Only ObservableField senders are accepted; any other sender throws IllegalStateException.
        check(observable is ObservableField<*>) {
            "onPropertyChanged called with sender: ${observable.javaClass.simpleName} which is not holder of listener: $holder"
        }
        viewModel.updateInputValidity()
    }
}
