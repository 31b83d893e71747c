/*
 * Maps alignment strings to Android gravity values.
 */
package app.catalogue.model

import android.view.Gravity

enum class TextAlignment(val alignment: String, val gravity: Int) {
    LEFT("left", Gravity.START),
    CENTER("center", Gravity.CENTER),
    RIGHT("right", Gravity.END);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Left", an empty string or any other unknown
         * value falls back to CENTER.
         */
        fun fromAlignment(alignment: String): TextAlignment =
            when (alignment) {
                LEFT.alignment -> LEFT
                CENTER.alignment -> CENTER
                RIGHT.alignment -> RIGHT
                else -> CENTER
            }
    }
}
