package cardregistration

import app.error.EventType

/**
 * An observer which emits a card number invalid event whenever its holder changes.
 */
internal class PaymentMethodListener(
    private val holder: c1.o_2<*>,
    private val viewModel: CardRegisterViewModel
) : c1.k_2.a_2() {

    /**
     * propertyId is ignored, so every change emits an invalid event; a sender that is not an
     * observable means a wrongly attached listener, so this throws.
     */
    override fun d(propertyId: Int, sender: c1.k_2) {
        if (sender !is c1.o_2<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder"
            )
        }
        viewModel.cardNumberInvalidEvents.e(EventType)
    }
}
