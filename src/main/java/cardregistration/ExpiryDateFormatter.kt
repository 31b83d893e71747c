package cardregistration

import app.error.EventType
import bank.BankMethod

/**
 * Adds the slash to the expiry date as it is typed and keeps the cursor next to the same digit.
 */
class ExpiryDateFormatter(val owner: CardRegistrationFragment) : (Any) -> Unit {

  override fun invoke(event: Any) {
    val viewModel = owner.viewModel
    val binding = owner.binding
    val cursorPosition = binding.formExpiry.selectionStart
    val cleanText = viewModel.expiryDate.get() ?: ""
    var regroupedText = CardRegisterViewModel.formatExpiryDate(cleanText)
    // Cursor position will vary depending on if a slash was added or not
    val oldCursor = cursorPosition
    var newCursor = oldCursor
    val oldCleanLength = cleanText.length
    val oldFormattedLength = (viewModel.expiryDateText as CharSequence).length

    // A cursor at or past the end of the raw text moves to the end of the regrouped text.
    if (oldCleanLength <= oldCursor) {
      newCursor = regroupedText.length
    }
    else if (oldFormattedLength < oldCleanLength && regroupedText.slice(oldCursor..oldCursor) == "/") {
      // Regrouping put a slash at the cursor, so the cursor steps past it.
      newCursor++
    }
    else if (oldFormattedLength > oldCleanLength && regroupedText.slice(oldCursor..oldCursor) == "/") {
      // A slash was deleted, so remove the digit in front of it instead
      newCursor--
      regroupedText = CardRegisterViewModel.formatExpiryDate(cleanText.removeRange(newCursor, oldCursor).toString())
    }
    // Validation and the checks below use the regrouped text, not the raw input.
    viewModel.expiryDateText = regroupedText

    // Set error if the date is invalid
    viewModel.expiryDateError.set(!BankMethod.isValidDate(regroupedText))

    // Format the text that the user can see.
    if (cleanText != regroupedText) {
      viewModel.expiryDateUpdate.onNext(Pair(regroupedText, newCursor))
    }
    // Emit expiry date value completed to update fragment
    if (regroupedText.length == 5) {
      viewModel.expiryDateComplete.onNext(EventType.Default)
    }
    // update register button status
    viewModel.updateRegisterEnabled()
  }
}
