/*
 * Writes the formatted card number and cursor position from a Pair into the card-number field. Any
 * failure while setting the text or selection is logged, not rethrown.
 */
package cardregistration

import v4.CatalogueUtils

class PhoneNumberUpdater(val owner: CardRegistrationFragment) : (Any) -> Unit {
  override fun invoke(update: Any) {
    val cardTextAndCursorPos = update as Pair<String, Int>

    try {
      owner.binding.formCardNumber.setText(cardTextAndCursorPos.first)
      owner.binding.formCardNumber.setSelection(cardTextAndCursorPos.second)
    } catch (e: Throwable) {
      CatalogueUtils.logException(e)
    }
  }
}
