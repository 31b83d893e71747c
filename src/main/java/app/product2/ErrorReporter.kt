package app.product2

import logging.a_2

object ErrorReporter : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // Passes the throwable and its message on; nothing is rethrown here.
    a_2.a.d(throwable, "This should never happen!! error: ${throwable.message}")
  }
}
