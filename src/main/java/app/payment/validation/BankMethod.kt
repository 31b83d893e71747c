package app.payment.validation

import java.text.Normalizer

/**
 * Checks and conversions for the bank and card forms: katakana names, account numbers, card
 * expiry dates, and bank names brought to one width and to katakana for display and search.
 */
interface BankMethod {
    fun isKatakana(str: String): Boolean = Companion.isKatakana(str)

    fun isValidAccount(accountNumber: String): Boolean = validateAccount(accountNumber)

    companion object {
        private val KATAKANA = Regex("^[\\u30A0-\\u30FF]+$")
        private val ACCOUNT_NUMBER = Regex("^[0-9]{7}$")
        private val EXPIRY_DATE = Regex("^(0[1-9]|1[0-2])/[0-9]{2}$")

        fun isKatakana(str: String): Boolean = KATAKANA.matches(str)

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
