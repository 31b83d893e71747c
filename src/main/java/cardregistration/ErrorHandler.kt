/*
 * Hides the loading indicator, then emits error data built from the throwable's message resource.
 */
package cardregistration

import app.error.ErrorData
import app.helper.errorMessageRes

class ErrorHandler(val viewModel: CardRegisterViewModel) : (Any) -> Unit {

  override fun invoke(error: Any) {
    val throwable = error as Throwable
    viewModel.loadingVisible.set(false)
    viewModel.emitError(ErrorData(throwable.errorMessageRes()))
  }
}
