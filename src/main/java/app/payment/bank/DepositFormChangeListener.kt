package app.payment.bank

import c1.k_2
import c1.o_2

class DepositFormChangeListener(holder: o_2<*>, val viewModel: RegisterBankAccountViewModel) : k_2.a_2() {

    val holder: k_2 = holder

    override fun d(i: Int, observable: k_2) {
        check(observable is o_2<*>) {
            "onPropertyChanged called with sender: ${observable.javaClass.simpleName} which is not holder of listener: $holder"
        }
        // Every change re-runs form validation, whatever property id i is.
        viewModel.updateInputValidity()
    }
}
