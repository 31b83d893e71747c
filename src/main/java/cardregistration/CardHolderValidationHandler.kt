package cardregistration

/** Shows the cardholder name as the view model gives it, with the cursor at its end. */
class CardHolderValidationHandler(private val owner: CardRegistrationFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        owner.binding.formCardHolder.setText(name)
        owner.binding.formCardHolder.setSelection(name.length)
    }
}
