/*
 * Logs each throwable passed to it as a Timber error, including its message.
 */
package app.product2

import timber.log.Timber

object ErrorReporter : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    Timber.e(throwable, "This should never happen!! error: ${throwable.message}")
  }
}
