/*
 * Works like BankFormChangeListener: each change of an observed ObservableField triggers
 * updateInputValidity on the view model.
 */
package app.payment.bank

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class DepositFormChangeListener(holder: ObservableField<*>, val viewModel: RegisterBankAccountViewModel) : Observable.OnPropertyChangedCallback() {

    val holder: Observable = holder

    override fun onPropertyChanged(observable: Observable, i: Int) {
        // A sender that is not an ObservableField makes check throw IllegalStateException.
        check(observable is ObservableField<*>) {
            "onPropertyChanged called with sender: ${observable.javaClass.simpleName} which is not holder of listener: $holder"
        }
        viewModel.updateInputValidity()
    }
}
