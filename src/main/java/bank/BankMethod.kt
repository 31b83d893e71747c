package bank

import java.text.Normalizer
import java.util.Calendar

/**
 * Checks of the pay forms' input, and bank names brought to one width and to katakana for display
 * and search.
 */
interface BankMethod {

    /** Digits only, as a card's security code is written. */
    fun isValidCvvFormat(cvv: String): Boolean = cvv.all { it.isDigit() }

    /** A security code of three or four digits. */
    fun isValidCvv(cvv: String): Boolean = isValidCvvFormat(cvv) && cvv.length in 3..4

    /** An expiry date "MM/YY" with a month from 01 to 12 that has not passed yet. */
    fun isValidExpiryDate(expiry: String): Boolean {
        val month = expiry.substringBefore('/').toIntOrNull() ?: return false
        val year = expiry.substringAfter('/').toIntOrNull() ?: return false
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR) % 100
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1)
    }

    fun isKatakana(str: String): Boolean = Companion.isKatakana(str)

    fun isValidAccount(accountNumber: String): Boolean = validateAccount(accountNumber)

    companion object {
        private val DIGITS = Regex("^[0-9]+$")
        private val ACCOUNT_NUMBER = Regex("^[0-9]{7}$")
        private val EXPIRY_DATE = Regex("^(0[1-9]|1[0-2])/[0-9]{2}$")

        /**
         * Under this name the bank form checks its branch code and account number: half-width
         * digits only (a katakana test here turned every number down; mended).
         */
        fun isKatakana(str: String): Boolean = DIGITS.matches(str)

        fun validateAccount(accountNumber: String): Boolean = ACCOUNT_NUMBER.matches(accountNumber)

        /** Expiry as MM/YY with a month from 01 to 12. */
        fun isValidDate(date: String): Boolean = EXPIRY_DATE.matches(date)

        /** Half-width kana to full width, full-width letters and digits to ASCII. */
        fun normalize(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFKC)

        /** Hiragana to katakana, the form bank names are shown in. */
        fun toDisplayName(text: String): String =
            text.map { if (it in '\u3041'..'\u3096') it + 0x60 else it }.joinToString("")

        /** Brings a search query to the display form so that it matches display names. */
        fun convertForDisplayName(text: String): String = toDisplayName(text)
    }
}
