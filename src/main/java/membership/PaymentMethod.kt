/*
 * Base state for every payment kind: type, labels, card id, brand, number, an active flag and a
 * mutable selected flag. It can be serialized with java.io.
 */
package membership

import cardregistration.CardBrand
import java.io.Serializable
import timber.log.Timber

abstract class PaymentMethod(
    val type: PaymentType,
    val name: String?,
    @JvmField
    var selected: Boolean,
    val subtitle: String?,
    val cardId: String?,
    @JvmField
    val cardBrand: CardBrand,
    val number: String?,
    @JvmField
    val active: Boolean?
) : Serializable {

    /** Whether this is the payment method in use. */
    val isDefault: Boolean get() = selected

    /**
     * Keeps the last eight characters of number, so "1234567890" gives "34567890". Null or empty
     * gives "", eight or fewer characters stay whole, and each read is logged at verbose level.
     */
    val shortNumber: String
        get() {
            val text = number
            val text2 = when {
                text == null || text.isEmpty() -> ""
                text.length > 8 -> text.substring(text.length - 8 until text.length)
                else -> text
            }
            Timber.v("getShortNumber : $text2 , is $type")
            return text2
        }
}
