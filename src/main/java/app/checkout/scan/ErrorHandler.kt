/*
 * Treats any failure as an empty product list and still emits submit success, without examining
 * the throwable.
 */
package app.checkout.scan

import app.config2.SingletonHolder

internal class ErrorHandler(private val viewModel: PersonalCheckoutViewModel) : (Throwable) -> Unit {
    override fun invoke(@Suppress("LocalVariableName", "UNUSED_PARAMETER") it: Throwable) {
        viewModel.products.onNext(emptyList())
        viewModel.submitSuccess.onNext(SingletonHolder.INSTANCE)
    }
}
