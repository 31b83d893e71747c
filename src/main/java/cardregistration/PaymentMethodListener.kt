/*
 * Forwards every change of its bound field as a cardNumberInvalidEvents item. It does no
 * validation of its own.
 */
package cardregistration

import app.error.EventType
import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * An observer which emits a card number invalid event whenever its holder changes.
 */
internal class PaymentMethodListener(
    private val holder: ObservableField<*>,
    private val viewModel: CardRegisterViewModel
) : Observable.OnPropertyChangedCallback() {

    /**
     * Only the sender's type is checked; holder appears just in the exception message.
     */
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender !is ObservableField<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder"
            )
        }
        // Emits on every change, even when the number is valid, so subscribers must check validity
        // themselves.
        viewModel.cardNumberInvalidEvents.onNext(EventType)
    }
}
