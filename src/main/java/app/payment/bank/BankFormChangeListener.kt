package app.payment.bank

import c1.k_2
import c1.o_2

class BankFormChangeListener(holder: o_2<*>, val viewModel: RegisterBankAccountViewModel) : k_2.a_2() {

    val holder: k_2 = holder

    override fun d(i: Int, observable: k_2) {
        // Only o_2 senders are accepted; any other sender throws IllegalStateException.
        check(observable is o_2<*>) {
            "onPropertyChanged called with sender: ${observable.javaClass.simpleName} which is not holder of listener: $holder"
        }
        viewModel.updateInputValidity()
    }
}
