/*
 * Pairs each account-number check result with its string resource; the failure handler sets
 * NO_CONFIRMATION when the server rejects accountNum.
 */
package app.payment.bank

import com.dorritor.sg.catalogue.R

enum class BankAccountNumberError(
    val resId: Int,
) {
    NONE(R.string.lib_payment_bank_input_form_account_number_error_none),
    MISSING_DIGITS(R.string.text_selnolin_error_bank_account_number_01),
    NO_CONFIRMATION(R.string.text_selnolin_error_bank_account_number_02),
}
