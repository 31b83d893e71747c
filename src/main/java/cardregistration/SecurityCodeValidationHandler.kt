package cardregistration

/** Shows the security code as the view model formatted it, with the cursor where it gives. */
class SecurityCodeValidationHandler(private val owner: CardRegistrationFragment) : (Pair<String, Int>) -> Unit {
    override fun invoke(update: Pair<String, Int>) {
        owner.binding.formSecurityCode.setText(update.first)
        owner.binding.formSecurityCode.setSelection(update.second)
    }
}
