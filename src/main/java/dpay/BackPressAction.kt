/*
 * Triggers the host activity's back press for the given fragment.
 */
package dpay

class BackPressAction(private val fragment: DocomoRegistrationFragment) : () -> Unit {
  override fun invoke() {
    fragment.requireActivity().onBackPressed()
  }
}
