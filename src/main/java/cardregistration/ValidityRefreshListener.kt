/*
 * Recomputes registerEnabled whenever its bound field changes, so the Register button follows the
 * card number, expiry, CVV and cardholder name together.
 */
package cardregistration

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * An observer which will check every time credit card inputs are being changed.
 */
internal class ValidityRefreshListener(
    private val holder: ObservableField<*>,
    private val viewModel: CardRegisterViewModel
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Only a non-ObservableField sender throws. A different field is accepted, since holder is
        // used just in the message.
        if (sender !is ObservableField<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder"
            )
        }
        viewModel.updateRegisterEnabled()
    }
}
