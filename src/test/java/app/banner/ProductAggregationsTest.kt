/*
 * Pins the default locale to US English around each test, because formatForRegion's output depends
 * on it, as the French Canadian case shows. Price labels come from a Price2 that holds only the
 * value, and inventory conditions are looked up with fromCode.
 */
package app.banner

import app.config2.CountryCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

/**
 * The price filter's range labels per region and the stock filter's condition codes, on which the
 * product list's filter sections and requests rest.
 */
class ProductAggregationsTest {
    /**
     * Captured at construction so the original locale can be restored after each test.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun englishDevice() = Locale.setDefault(Locale.US)

    @After
    fun restoreDevice() = Locale.setDefault(defaultLocale)

    private fun label(region: CountryCode, value: Float) =
        ProductAggregations2.Price2(value, 0, false).formatForRegion(region)

    @Test
    fun priceLabelsFollowTheRegionsCurrencyAndRounding() {
        // The yen label drops the fraction: 1990.9 shows as 1,990, while the Thai label below
        // rounds 1234.5 up to 1,235.
        assertEquals("¥1,990", label(CountryCode.JP, 1990.9f))
        assertEquals("S$1,234.50", label(CountryCode.SG, 1234.5f))
        assertEquals("THB 1,235", label(CountryCode.TH, 1234.5f))
        assertEquals("Rp1.235", label(CountryCode.ID, 1234.5f))
        assertEquals("CAD $ 1,234.50", label(CountryCode.CA, 1234.5f))
        Locale.setDefault(Locale.FRENCH)
        // The same Canadian price under a French default uses a narrow no-break space for
        // grouping, a comma for decimals and puts the currency after the number.
        assertEquals("1\u202f234,50 $ CAD", label(CountryCode.CA, 1234.5f))
    }

    @Test
    fun inventoryConditionsAreReadByCodeNotOrder() {
        assertEquals(ProductAggregations2.InventoryCondition.ONLINE_ONLY, ProductAggregations2.InventoryCondition.fromCode(0))
        assertEquals(ProductAggregations2.InventoryCondition.STORE_AND_ONLINE, ProductAggregations2.InventoryCondition.fromCode(1))
        assertEquals(ProductAggregations2.InventoryCondition.STORE_ONLY, ProductAggregations2.InventoryCondition.fromCode(2))
        // A missing code is read as ONLINE_ONLY.
        assertEquals(ProductAggregations2.InventoryCondition.ONLINE_ONLY, ProductAggregations2.InventoryCondition.fromCode(null))
        // Code 3 must throw TypeCastException; the AssertionError is not caught by that clause, so
        // the test fails if the code is accepted.
        try {
            ProductAggregations2.InventoryCondition.fromCode(3)
            throw AssertionError("code 3 accepted")
        } catch (expected: TypeCastException) {
        }
    }
}
