/*
 * Checks how CardBrand picks a brand from a card number's leading digits and how each brand splits
 * the digits into groups; both companion and instance calls take raw text, spaces included.
 */
package cardregistration

import org.junit.Assert.assertEquals
import org.junit.Test

/** The card brand the registration form reads off a number, and how it groups the digits. */
class CardBrandTest {
    @Test
    fun brandFollowsTheLeadingDigits() {
        assertEquals(CardBrand.VISA, CardBrand.fromNumber("4111 1111"))
        assertEquals(CardBrand.MC, CardBrand.fromNumber("5500"))
        // The number starts with 2, so Mastercard is not matched on a leading 5 alone.
        assertEquals(CardBrand.MC, CardBrand.fromNumber("2221000000000009"))
        assertEquals(CardBrand.JCB, CardBrand.fromNumber("3530111333300000"))
        assertEquals(CardBrand.AMEX, CardBrand.fromNumber("378282246310005"))
        assertEquals(CardBrand.DINERS, CardBrand.fromNumber("30569309025904"))
        assertEquals(CardBrand.UNKNOWN, CardBrand.fromNumber("9999"))
        // Empty input gives UNKNOWN rather than failing.
        assertEquals(CardBrand.UNKNOWN, CardBrand.fromNumber(""))
    }

    @Test
    fun digitsAreGroupedByTheBrand() {
        assertEquals("4111 1111 1111 1111", CardBrand.VISA.getFormattedNumber("4111111111111111"))
        // The input's own spaces are ignored: the 15 digits are regrouped as 4, 6 and 5.
        assertEquals("3782 822463 10005", CardBrand.AMEX.getFormattedNumber("3782 8224 6310 005"))
        // A partial number is grouped only as far as its digits reach.
        assertEquals("4111 11", CardBrand.VISA.getFormattedNumber("411111"))
    }
}
