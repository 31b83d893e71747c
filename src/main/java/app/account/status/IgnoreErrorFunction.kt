/*
 * Error callback that accepts any Throwable and does nothing with it.
 */
package app.account.status

object IgnoreErrorFunction : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) { }
}
