/*
 * Models a credit card with a two-digit expiry year and month, and tests that date against the
 * current clock, either strictly or with a 90-day margin.
 */
package membership

import cardregistration.CardBrand
import com.dorritor.sg.catalogue.R
import java.util.Calendar

class CreditCard(
    val expiryYear: Int? = 0,
    val expiryMonth: Int? = 0,
    val maskedNumber: String? = "",
    cardId: String? = null,
    name: String? = "",
    subtitle: String? = "",
    cardBrand: CardBrand = CardBrand.UNKNOWN,
    number: String? = "",
    active: Boolean? = false
) : PaymentMethod(
    type = PaymentType.CREDIT_CARD,
    name = name,
    selected = false,
    subtitle = subtitle,
    cardId = cardId,
    cardBrand = cardBrand,
    number = number,
    active = active
) {

    /**
     * 90 days in milliseconds: 90 * 86,400,000 = 7,776,000,000.
     */
    val expiryThresholdMillis = 90L * 24 * 60 * 60 * 1000

    /**
     * A missing year or month counts as expired. Expiry is the first of the month in year + 2000,
     * at the current time of day; year 27 and month 3 give 1 March 2027. When close is true, the
     * result is true once that moment has passed; when false, it is true when that moment is less
     * than 90 days away, which includes dates already past.
     */
    fun isExpired(close: Boolean): Boolean {
        val expiryYear = expiryYear ?: return true
        val expiryMonth = expiryMonth ?: return true
        val now = System.currentTimeMillis()
        val expiry = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, expiryYear + 2000)
            set(Calendar.MONTH, expiryMonth - 1)
        }
        return if (close) {
            expiry.timeInMillis < now
        } else {
            expiry.timeInMillis - now < expiryThresholdMillis
        }
    }

    /**
     * Returns a string resource id, or null when a part is missing. Today's day of month and time
     * are kept here, not the first, and a moment already past picks the expired text; otherwise it
     * picks the soon text.
     */
    fun getExpiryWarning(): Int? {
        val expiryYear = expiryYear ?: return null
        val expiryMonth = expiryMonth ?: return null
        val now = System.currentTimeMillis()
        val expiry = Calendar.getInstance().apply {
            set(Calendar.YEAR, expiryYear + 2000)
            set(Calendar.MONTH, expiryMonth - 1)
        }
        return if (expiry.timeInMillis - now < 0) {
            R.string.text_selnolin_credit_card_expiration_date_expires
        } else {
            R.string.text_selnolin_credit_card_expiration_date_soon
        }
    }
}
