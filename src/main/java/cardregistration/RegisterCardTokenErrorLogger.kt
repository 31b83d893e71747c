/*
 * Logs a fixed debug message on token failure and ignores the error value.
 */
package cardregistration

import timber.log.Timber

object RegisterCardTokenErrorLogger : (Any) -> Unit {

  override fun invoke(error: Any) {
    Timber.d("Register card error in get access token")
  }
}
