/*
 * Writes the formatted expiry text and cursor position from a Pair into the expiry field. Any
 * failure while setting the text or selection is logged, not rethrown.
 */
package cardregistration

import v4.CatalogueUtils

class ExpiryDateUpdater(val owner: CardRegistrationFragment) : (Any) -> Unit {
  override fun invoke(update: Any) {
    val dateTextAndCursorPos = update as Pair<String, Int>
    try {
      owner.binding.formExpiry.setText(dateTextAndCursorPos.first)
      owner.binding.formExpiry.setSelection(dateTextAndCursorPos.second)
    } catch (e: Throwable) {
      CatalogueUtils.logException(e)
    }
  }
}
