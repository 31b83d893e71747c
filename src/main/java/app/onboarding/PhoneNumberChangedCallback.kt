/*
 * Checks a typed phone number on every change of the observed field, sets the view model's error
 * flag, then asks the view model to validate. Numbers shorter than three characters never show an
 * error.
 */
package app.onboarding

import java.util.regex.Pattern
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class PhoneNumberChangedCallback(field: ObservableField<String>, val viewModel: SmsAuthViewModel) : Observable.OnPropertyChangedCallback() {
    val observable: Observable = field

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender !is ObservableField<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: " + sender.javaClass.simpleName +
                    " which is not holder of listener: " + observable
            )
        }
        // A null value counts as an empty string, so it passes as valid.
        val phoneNumber = sender.get() as String? ?: ""
        // Numbers starting with 070/080/090 are only checked against the full format once 11 digits are typed.
        val valid = if (phoneNumber.length >= 3) {
            if (!phoneNumber.startsWith("070") && !phoneNumber.startsWith("080") && !phoneNumber.startsWith("090")) {
                false
            } else if (phoneNumber.length >= 11) {
                // With 11 or more characters the number must be exactly eleven digits:
                // "09012345678" passes, while "090123456789" and "0901234567a" fail.
                val pattern = Pattern.compile("^0[789]0\\d{8}$")
                pattern.matcher(phoneNumber).matches()
            } else {
                true
            }
        } else {
            true
        }
        viewModel.showPhoneNumberError.set(!valid)
        // Runs after the error flag is updated.
        viewModel.validatePhoneNumber()
    }
}
