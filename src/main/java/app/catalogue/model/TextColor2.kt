/*
 * Maps text colour names to white or black colour resources.
 */
package app.catalogue.model

import com.dorritor.sg.catalogue.R

enum class TextColor2(val color: String, val colorRes: Int) {
    WHITE("white", R.color.primary_white),
    BLACK("black", R.color.primary_black),
    LIGHT("lightText", R.color.primary_white),
    DARK("darkText", R.color.primary_black);

    companion object {
        /**
         * Only "darkText" or "black" give black; null, "white" or any other name gives white.
         */
        fun resolveColorRes(color: String?) =
            if (color == DARK.color || color == BLACK.color) DARK.colorRes else LIGHT.colorRes
    }
}
