package cardregistration

import com.dorritor.sg.catalogue.R

/**
 * The brands of a payment method: the leading digits that tell a card's brand, its count of digits,
 * how its digits are grouped on screen and the image that shows it.
 */
enum class CardBrand(
    val displayName: String,
    private val prefixes: List<IntRange>,
    private val digitCount: Int,
    private val groups: List<Int>,
    val imageRes: Int
) {
    VISA("VISA", listOf(4..4), 16, listOf(4, 4, 4, 4), R.drawable.lib_payment_ic_creditcard_account_payment),
    MC("Mastercard", listOf(51..55, 2221..2720), 16, listOf(4, 4, 4, 4), R.drawable.lib_payment_ic_creditcard_account_payment),
    JCB("JCB", listOf(3528..3589), 16, listOf(4, 4, 4, 4), R.drawable.lib_payment_ic_creditcard_account_payment),
    AMEX("AMEX", listOf(34..34, 37..37), 15, listOf(4, 6, 5), R.drawable.lib_payment_ic_creditcard_account_payment),
    DINERS("DINERS", listOf(300..305, 36..36, 38..39), 14, listOf(4, 6, 4), R.drawable.lib_payment_ic_creditcard_account_payment),
    BANK("", emptyList(), 0, emptyList(), R.drawable.lib_payment_ic_banc_account_payment),
    DPAY("", emptyList(), 0, emptyList(), R.drawable.lib_payment_ic_dpay_account_payment),
    UNKNOWN("", emptyList(), 16, listOf(4, 4, 4, 4), R.drawable.lib_payment_ic_creditcard_account_payment);

    /** The length of a whole number as shown, its groups parted by spaces (19 for 16 digits in fours). */
    val numberLength: Int get() = if (groups.isEmpty()) digitCount else digitCount + groups.size - 1

    /** True when [number]'s leading digits are one of this brand's prefixes. */
    fun matches(number: String): Boolean = prefixes.any { range ->
        val length = range.first.toString().length
        number.length >= length && number.substring(0, length).toIntOrNull()?.let { it in range } == true
    }

    /** [number]'s digits in this brand's groups, parted by spaces ("1234 5678 ..."). */
    fun getFormattedNumber(number: String): String {
        val digits = number.filter { it.isDigit() }
        val parts = ArrayList<String>()
        var start = 0
        for (size in groups) {
            if (start >= digits.length) break
            parts.add(digits.substring(start, minOf(start + size, digits.length)))
            start += size
        }
        if (start < digits.length) parts.add(digits.substring(start))
        return parts.joinToString(" ")
    }

    companion object {
        /** The card brand whose prefix [number] starts with, else UNKNOWN. */
        @JvmStatic
        fun fromNumber(number: String): CardBrand {
            val digits = number.filter { it.isDigit() }
            return values().firstOrNull { it.matches(digits) } ?: UNKNOWN
        }
    }
}
