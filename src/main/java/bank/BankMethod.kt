package bank

import java.util.Calendar

/** Checks of the pay forms' input. */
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
}
