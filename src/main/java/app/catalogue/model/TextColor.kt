/*
 * Maps color keys, including price-color keys, to color resources.
 */
package app.catalogue.model

import androidx.annotation.ColorRes
import com.dorritor.sg.catalogue.R

enum class TextColor(val key: String, @ColorRes val colorRes: Int) {
    RED("red", R.color.primary_red), WHITE("white", R.color.primary_white), BLACK(
        "black",
        R.color.primary_black
    ),
    NORMAL("normalPriceColor", R.color.primary_black), DISCOUNT(
        "discountPriceColor",
        R.color.primary_red
    );

    companion object {
        /**
         * Black and red keys resolve through NORMAL and DISCOUNT, which use the same resources; an
         * unknown or differently cased key falls back to NORMAL.
         */
        @ColorRes
        fun colorResFromKey(colorKey: String): Int = when (colorKey) {
            NORMAL.key, BLACK.key -> NORMAL
            DISCOUNT.key, RED.key -> DISCOUNT
            WHITE.key -> WHITE
            else -> NORMAL
        }.colorRes
    }
}
