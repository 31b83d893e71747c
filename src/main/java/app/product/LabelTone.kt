/*
 * Pairs each label tone key with a color resource; PRIMARY and ATTENTION share one resource, and
 * SECONDARY has another.
 */
package app.product

import androidx.annotation.ColorRes
import com.dorritor.sg.catalogue.R

enum class LabelTone(val key: String, @ColorRes val colorRes: Int) {

    PRIMARY("primary", R.color.primary_white),
    SECONDARY("secondary", R.color.primary_black),
    ATTENTION("attention", R.color.primary_white);

    companion object
}
