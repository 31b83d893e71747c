/*
 * Pairs each badge tone's string key with the color resource used for that tone.
 */
package app.product

import androidx.annotation.ColorRes
import com.dorritor.sg.catalogue.R

enum class BadgeTone(val key: String, @ColorRes val colorRes: Int) {

    PRIMARY("primary", R.color.secondary),
    SECONDARY("secondary", R.color.tertiary_gray_050),
    ATTENTION("attention", R.color.promotional);

    companion object
}
