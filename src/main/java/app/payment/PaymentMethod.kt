/*
 * Fixed set of ways to pay, each pairing an index with the icon, title and description resources
 * that present it. The index values 0, 1 and 2 match the order in which the entries are declared.
 * PaymentMethodItem carries one entry as its payload.
 */
package app.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

enum class PaymentMethod(
        val index: Int,
        @DrawableRes val image: Int,
        @StringRes val title: Int,
        @StringRes val description: Int
) {
    BANK(
            0,
            R.drawable.lib_payment_ic_banc_account_payment,
            R.string.text_selnolin_payment_bank,
            R.string.text_selnolin_payment_bank_description
    ),
    CREDITCARD(
            1,
            R.drawable.lib_payment_ic_creditcard_account_payment,
            R.string.text_selnolin_payment_creditcard,
            R.string.text_selnolin_payment_creditcard_description
    ),
    DPAY(
            2,
            R.drawable.lib_payment_ic_dpay_account_payment,
            R.string.text_d_pay,
            R.string.text_selnolin_payment_d_pay_description
    )
}
