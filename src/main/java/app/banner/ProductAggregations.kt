/*
 * Models the filter facets that come with a product list. InventoryCondition turns an integer code
 * from the data into one of three constants, each with a string resource for its label. Price2
 * turns its numeric value into display text by picking a CurrencyFormat pattern for a CountryCode,
 * so each region's format rules live in one enum.
 */
package app.banner

import app.config2.CountryCode
import com.dorritor.sg.catalogue.R
import java.util.Locale

data class ProductAggregations2(
    val store: Store2?,
    val inventoryCondition: InventoryCondition?,
    val sizes: List<Size2>,
    val colors: List<Color2>,
    val prices: List<Price2>,
    val flags: List<Flag>,
    val genders: List<Taxonomy>,
    val classes: List<Taxonomy>,
    val categories: List<Taxonomy>
) {

    open class Store2(val id: String, val storeName: String?) {
        /**
         * Placeholder store whose id and name are both empty strings.
         */
        class EmptyStore : Store2("", "")
    }

    /**
     * Declaration order differs from code order: ONLINE_ONLY is 0, STORE_AND_ONLINE is 1 and
     * STORE_ONLY is 2.
     */
    enum class InventoryCondition(val code: Int, val labelId: Int) {

        STORE_AND_ONLINE(1, R.string.text_search_filter_all_stock_both),
        ONLINE_ONLY(0, R.string.text_search_filter_online_store_stock_only),
        STORE_ONLY(2, R.string.text_search_filter_in_store_only);

        companion object {
            // A missing code falls back to ONLINE_ONLY; an unknown code is rejected
            fun fromCode(code: Int?): InventoryCondition = when (code) {
                // Each branch matches a constant's own code, so fromCode(2) returns STORE_ONLY and
                // fromCode(5) throws.
                STORE_AND_ONLINE.code -> STORE_AND_ONLINE

                ONLINE_ONLY.code -> ONLINE_ONLY

                STORE_ONLY.code -> STORE_ONLY

                null -> ONLINE_ONLY

                else -> throw TypeCastException()
            }
        }

    }

    data class Size2(val name: String, val codes: Set<String>)

    data class Color2(
        @JvmField
        val filterCode: String,
        val textColorHex: String,
        val backgroundColorHex: String?,
        @JvmField
        val name: String,
        val code: String
    )

    data class Price2(val value: Float, val key: Int, val isMax: Boolean) {
        /** The scan mapper reads the open-ended upper range under this name. */
        val isOpenEnded get() = isMax

        /**
         * Except for ID and VN, the branches format with the default locale, so with an English
         * locale an SG value of 1234.5 gives S$1,234.50.
         */
        fun formatForRegion(region: CountryCode): String {
            val defaultLanguageCode = Locale.getDefault().language
            when (region) {
                // The yen pattern uses %d, which needs an integer, so toInt truncates: 1234.9
                // gives ¥1,234.
                CountryCode.JP -> return CurrencyFormat.JP.value.format(value.toInt())

                CountryCode.SG -> return CurrencyFormat.SG.value.format(value)

                CountryCode.AU -> return CurrencyFormat.AU.value.format(value)

                CountryCode.MY -> return CurrencyFormat.MY.value.format(value)

                CountryCode.TH -> return CurrencyFormat.TH.value.format(value)

                CountryCode.IN -> return CurrencyFormat.IN.value.format(value)

                // An explicit Indonesian locale sets the separators, so 1234567 gives Rp1.234.567.
                CountryCode.ID -> return String.format(Locale("in", "id"), CurrencyFormat.ID.value, value)

                CountryCode.VN -> return String.format(Locale("vi", "vn"), CurrencyFormat.VN.value, value)

                CountryCode.PH -> return CurrencyFormat.PH.value.format(value)

                // The device language alone chooses between the CA and CA_FR patterns.
                CountryCode.CA -> return if (defaultLanguageCode == Locale.FRENCH.language)
                    CurrencyFormat.CA_FR.value.format(value) else CurrencyFormat.CA.value.format(value)

                else -> return CurrencyFormat.CA.value.format(value)
            }
        }
    }

    data class Flag(val code: String, val name: String)

    data class Taxonomy(val id: Int, val name: String)

    enum class CurrencyFormat(val value: String) {
        JP("¥%,d"), CA("CAD $ %,.2f"), CA_FR("%,.2f $ CAD"),

        /** The Philippines */
        PH("PHP %,.2f"), SG("S$%,.2f"), MY("RM %,.2f"),

        /** Australia */
        AU("$%,.2f"), TH("THB %,.0f"), IN("Rs. %,.2f"), ID("Rp%,.0f"),
        VN("%,.0f VND")
    }

}
