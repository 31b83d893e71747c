/*
 * Resolves color resources for flags from either a key or a type string, falling back to the
 * NORMAL color for any unmatched or null input.
 */
package app.catalogue.model

import com.dorritor.sg.catalogue.R

enum class FlagType(val keys: List<String>, val type: String, val colorRes: Int) {
    NORMAL(listOf("normalFlagColor", "normal"), "product", R.color.tertiary_gray_500),
    DISCOUNT(listOf("discountFlagColor", "discount", "limited"), "price", R.color.primary_red);

    companion object {
        fun getColorResForKey(key: String?): Int {
            // Only DISCOUNT's keys are checked: "limited" gives DISCOUNT's color, while
            // "normalFlagColor" or null gives NORMAL's.
            return if (DISCOUNT.keys.contains(key)) DISCOUNT.colorRes else NORMAL.colorRes
        }

        fun getColorResForType(type: String?): Int {
            return when (type) {
                NORMAL.type -> NORMAL.colorRes
                DISCOUNT.type -> DISCOUNT.colorRes
                else -> NORMAL.colorRes
            }
        }
    }
}
