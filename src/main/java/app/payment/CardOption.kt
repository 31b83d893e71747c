package app.payment

import androidx.annotation.DrawableRes
import com.dorritor.sg.catalogue.R
import membership.PaymentMethod as Account
import membership.PaymentType

/**
 * The rows of the card option sheets, as parallel lists of titles and icons. DEFAULT is for the
 * payment method in use, NORMAL for another one, ADD for the choice of a method to add (bank
 * account, D Pay, credit card).
 */
enum class CardOption(private val defaultTitles: List<Int>, private val defaultImages: List<Int>) {
    DEFAULT(
        listOf(R.string.text_selnolin_remove, R.string.text_selnolin_regist_new_payment_method),
        listOf(R.drawable.lib_payment_ic_unchain_small_default, R.drawable.lib_payment_ic_common_add)
    ),
    NORMAL(
        listOf(R.string.text_selnolin_use_payment_method, R.string.text_selnolin_remove),
        listOf(R.drawable.lib_payment_ic_common_add, R.drawable.lib_payment_ic_unchain_small_default)
    ),
    ADD(
        listOf(R.string.text_selnolin_payment_bank, R.string.text_selnolin_register_d_pay, R.string.text_selnolin_payment_creditcard),
        listOf(
            R.drawable.lib_payment_ic_banc_account_payment,
            R.drawable.lib_payment_ic_dpay_account_payment,
            R.drawable.lib_payment_ic_creditcard_account_payment
        )
    );

    /** The rows as an adapter last adjusted them (an account's icon, D Pay left out). */
    var titles: List<Int> = defaultTitles
    var images: List<Int> = defaultImages

    /** Back to the full rows, before an adapter adjusts them for its account. */
    fun reset() {
        titles = defaultTitles
        images = defaultImages
    }
}

/** The icon of the account's kind of payment method. */
@DrawableRes
fun getNormalImageRes(account: Account): Int = when (account.type) {
    PaymentType.BANK_ACCOUNT -> R.drawable.lib_payment_ic_banc_account_payment
    PaymentType.D_PAY -> R.drawable.lib_payment_ic_dpay_account_payment
    else -> R.drawable.lib_payment_ic_creditcard_account_payment
}
