/*
 * Validates the security code whenever its bound field changes. It updates the error flag and
 * emits a completion event once four characters are entered. It then recomputes whether Register
 * is enabled.
 */
package cardregistration

import app.error.EventType
import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * An observer which validates the CVV every time it changes.
 */
internal class CvvChangedListener(
    private val holder: ObservableField<*>,
    private val viewModel: CardRegisterViewModel
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Only the sender's type is checked. It is not compared with holder, which appears only in
        // the exception message.
        if (sender !is ObservableField<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder"
            )
        }

        // Reads viewModel.cvv instead of sender, so this callback is meaningful only when
        // registered on that field.
        val cvv: String = viewModel.cvv.get() ?: ""
        viewModel.isCvvError.set(viewModel.isValidCvv(cvv).not())
        // Completion fires at exactly four characters. A three-digit code, which isCvvValid
        // accepts, emits no completion event.
        if (cvv.length == 4) {
            viewModel.cvvCompleteEvents.onNext(EventType)
        }

        // Runs after the error flag is set, so registerEnabled reflects the new value.
        viewModel.updateRegisterEnabled()
    }
}
