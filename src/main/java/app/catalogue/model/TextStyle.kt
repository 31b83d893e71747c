/*
 * Maps text style keys to color resources. colorResFor resolves a nullable key by comparing it
 * with each entry's type string.
 */
package app.catalogue.model

import androidx.annotation.ColorRes
import com.dorritor.sg.catalogue.R

enum class TextStyle(
    val type: String,
    @ColorRes val colorRes: Int
) {
    NORMAL("normal", R.color.primary_black),
    CAUTION("caution", R.color.primary_red),
    EMPHASIS("emphasis", R.color.secondary_teal),
    WEAK("weak", R.color.tertiary_gray_500);

    companion object {
        @ColorRes
        fun colorResFor(typeKey: String?): Int {
            // Any key that matches no entry, including null, falls back to NORMAL. So "emphasis"
            // gives secondary teal, while "bold" or null gives primary black.
            when (typeKey) {
                NORMAL.type -> return NORMAL.colorRes
                CAUTION.type -> return CAUTION.colorRes
                EMPHASIS.type -> return EMPHASIS.colorRes
                WEAK.type -> return WEAK.colorRes
                else -> return NORMAL.colorRes
            }
        }
    }
}
