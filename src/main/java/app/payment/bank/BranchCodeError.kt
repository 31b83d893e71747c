/*
 * Pairs each branch-code check result with its string resource; the failure handler sets
 * NO_CONFIRMATION when the server rejects branchCode.
 */
package app.payment.bank

import com.dorritor.sg.catalogue.R

enum class BranchCodeError(
    val resId: Int,
) {
    NONE(R.string.lib_payment_bank_input_form_branch_code_error_none),
    MISSING_DIGITS(R.string.text_selnolin_error_branch_code),
    NO_CONFIRMATION(R.string.lib_payment_bank_input_form_branch_code_error_no_confirmation),
}
