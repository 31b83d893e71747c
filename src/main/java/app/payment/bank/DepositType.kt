/*
 * Lists the account deposit types, each pairing a display string resource with its codeCSP and
 * codeBFF codes.
 */
package app.payment.bank

import com.dorritor.sg.catalogue.R
import java.io.Serializable

/**
 * Serializable lets a value travel in a Bundle or Intent extra.
 */
enum class DepositType(val resId: Int,
                       val codeCSP: String,
                       val codeBFF: String) : Serializable {
    NONE(R.string.lib_payment_bank_input_form_deposit_type_none, "", ""),
    SAVINGS(R.string.text_selnolin_deposit_type_ordinary_deposit_label, "1", "SAVINGS_ACCOUNT"),
    CHECKING(R.string.text_selnolin_deposit_type_current_account, "2", "CHECKING_ACCOUNT")
}
