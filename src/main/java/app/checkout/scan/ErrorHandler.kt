package app.checkout.scan

import event.Signal

internal class ErrorHandler(private val viewModel: PersonalCheckoutViewModel) : (Throwable) -> Unit {
    override fun invoke(@Suppress("LocalVariableName", "UNUSED_PARAMETER") it: Throwable) {
        // The error is ignored; an empty list is posted, then success.
        viewModel.products.post(emptyList())
        viewModel.submitSuccess.post(Signal)
    }
}
