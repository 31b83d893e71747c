/*
 * Reports any registration error by emitting false on completedSubject, ignoring the throwable.
 */
package dpay

class RegistrationErrorAction(private val viewModel: DocomoRegistrationViewModel) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    viewModel.completedSubject.onNext(false)
  }
}
