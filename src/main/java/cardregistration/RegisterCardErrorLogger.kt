/*
 * Logs a registration error at debug level; the input must be a Throwable.
 */
package cardregistration

import timber.log.Timber

object RegisterCardErrorLogger : (Any) -> Unit {

  override fun invoke(error: Any) {
    Timber.d("RegisterCreditCard to BFF error : ${error as Throwable}")
  }
}
