package cardregistration

import app.error.EventType

/**
 * An observer which validates the CVV every time it changes.
 */
internal class CvvChangedListener(
    private val holder: c1.o_2<*>,
    private val viewModel: CardRegisterViewModel
) : c1.k_2.a_2() {

    override fun d(propertyId: Int, sender: c1.k_2) {
        if (sender !is c1.o_2<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder"
            )
        }

        // A null CVV counts as empty.
        val cvv: String = viewModel.cvv.u ?: ""
        viewModel.isCvvError.m(viewModel.isValidCvv(cvv).not())
        // Four is the longest length isCvvValid allows, so the complete event fires only at four;
        // a three-digit CVV never fires it.
        if (cvv.length == 4) {
            viewModel.cvvCompleteEvents.e(EventType)
        }

        // Runs on every change so the register button follows the CVV.
        viewModel.updateRegisterEnabled()
    }
}
