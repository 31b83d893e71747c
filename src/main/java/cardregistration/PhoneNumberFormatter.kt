package cardregistration

import app.error.EventType

/**
 * Reformats the card number on each change, keeps the cursor next to the same digit, then updates
 * the error, brand image and completion state.
 */
class PhoneNumberFormatter(val owner: CardRegistrationFragment) : (Any) -> Unit {

  override fun invoke(event: Any) {
    val viewModel = owner.viewModel
    val binding = owner.binding

    // Format number as grouped digits based on brand
    val cursorPosition = binding.formCardNumber.selectionStart
    val rawText = viewModel.cardNumber.get() ?: ""
    val oldCleanText = rawText
    var brand = CardBrand.fromNumber(oldCleanText)
    val maxLen = brand.numberLength
    // The formatted text is cut to the brand's numberLength, so digits typed past it are dropped.
    val newFormattedText =
      brand.getFormattedNumber(oldCleanText).subSequence(0, minOf(maxLen, brand.getFormattedNumber(oldCleanText).length)).toString()

    val oldCursor = cursorPosition
    val newCleanText = oldCleanText
    val oldCleanLength = oldCleanText.length
    val oldFormattedLength = (viewModel.cardNumberText as CharSequence).length

    var newCursor = oldCursor
    var regroupedText = newFormattedText

    // A cursor at or past the end of the raw text moves to the end of the regrouped text.
    if (oldCleanLength <= oldCursor) {
      newCursor = regroupedText.length

    }
    else if (oldFormattedLength < oldCleanLength && regroupedText.slice(oldCursor..oldCursor) == " ") {

      // Regrouping put a space at the cursor, so the cursor steps past it.
      newCursor++
    }
    else if (oldFormattedLength > oldCleanLength && regroupedText.slice(oldCursor..oldCursor) == " ") {

      // A space was deleted, so remove the digit in front of it instead
      val truncatedCleanText = newCleanText.removeRange(newCursor - 1, oldCursor).toString()
      brand = CardBrand.fromNumber(truncatedCleanText)
      regroupedText = brand.getFormattedNumber(truncatedCleanText)
      newCursor--
    }
    viewModel.cardNumberText = regroupedText

    // Set error if card number is not valid
    if (viewModel.cardNumberText.length >= 7) {
      // The brand error only shows from 7 characters on. Shorter input clears it.
      viewModel.cardNumberError.set(brand == CardBrand.UNKNOWN)
    }
    else {
      viewModel.cardNumberError.set(false)
    }

    // Show the image of the detected brand
    viewModel.cardNumberLength.set(brand.imageRes)

    // Format the text that the user can see
    if (oldCleanText != regroupedText) {

      viewModel.cardNumberUpdate.onNext(Pair(regroupedText, newCursor))
    }
    // Emit card number value completed to update fragment
    if (regroupedText.length == maxLen) {
      // Completion fires only when the regrouped text exactly fills the brand's length.
      viewModel.cardNumberComplete.onNext(EventType.Default)
    }
    // update register button status
    viewModel.updateRegisterEnabled()

  }


}
