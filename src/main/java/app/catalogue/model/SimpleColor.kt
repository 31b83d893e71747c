/*
 * Maps a colour name to a colour resource, falling back to black.
 */
package app.catalogue.model

import com.dorritor.sg.catalogue.R

enum class SimpleColor(val color: String, val colorRes: Int) {
    WHITE("white", R.color.primary_white),
    BLACK("black", R.color.primary_black);

    companion object {
        /**
         * Only "white" gives white; null or any other name gives black.
         */
        fun resolveColorRes(color: String?) = if (color == WHITE.color) WHITE.colorRes else BLACK.colorRes
    }
}
