/*
 * Handles a failed card registration. It logs the message, hides loading and tracks the error
 * display, then routes the error by type. Network errors become a message, CSP card errors are
 * matched on their code, and anything else signals a generic error. The register button is
 * refreshed after every branch.
 */
package cardregistration

import app.error.ErrorCode
import app.error.ErrorData
import app.error.EventType
import app.helper.errorMessageRes
import com.quamenix.selnolin.exceptions.CspRegisterCardException
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import errors.ErrorCodes
import timber.log.Timber

class RegisterCardErrorHandler(val viewModel: CardRegisterViewModel) : (Any) -> Unit {

  override fun invoke(e1: Any) {
    val error = e1 as Throwable
    Timber.d("onErrorResumeNext message = ${error.message}")
    viewModel.loadingVisible.set(false)
    val paymentHelper = viewModel.paymentHelper
    paymentHelper.trackDisplay("SelnolinErrorAddpayment")
    when (error) {
      is NetworkNotAvailableException -> {
        viewModel.emitError(ErrorData(error.errorMessageRes()))
      }
      is CspRegisterCardException -> {
        // For codes in errorCodesB, each reported field name sets that field's error flag. Unknown
        // names are ignored, and no other event is emitted.
        if (ErrorCodes.errorCodesB.contains(error.card.value)) {
          // Mark the fields reported as invalid
          error.getErrorCodes().forEach {
            when (it) {
              "expiryDate" -> viewModel.expiryDateError.set(true)
              "accountNum" -> viewModel.cardNumberError.set(true)
              "cvv" -> viewModel.cvvError.set(true)
              "accountLabel" -> viewModel.cardholderNameError.set(true)
            }
          }
        }
        else if (error.card.value == "E110026") {
          // This code notifies both the view model's blocked subject and the manager's reset
          // subject.
          viewModel.blockedSubject.onNext(EventType.Default)
          viewModel.manager.resetSubject.onNext(ErrorCode.PAYMENT_REGISTRATION_BLOCKED)
        }
        else if (error.card.value == "E510006" || ErrorCodes.errorCodesD.contains(
                error.card.value) || ErrorCodes.errorCodesA.contains(error.card.value)) {
          viewModel.registerCardErrorEvents.onNext(error)
        }
        else {
          viewModel.genericErrorSubject.onNext(EventType.Default)
        }
        // Every CSP branch, the field-marking one included, reports the error detail with the
        // error wrapped as the cause.
        val exception = Exception(error)
        paymentHelper.notifyError(error.detail,exception)

      }
      else -> {
        viewModel.genericErrorSubject.onNext(EventType.Default)
      }
    }
    // update register button status
    viewModel.updateRegisterEnabled()
  }
}
