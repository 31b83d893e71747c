/*
 * Pairs the theme names "white" and "black" with their color resources.
 */
package app.catalogue.model

import androidx.annotation.ColorRes
import com.dorritor.sg.catalogue.R

enum class ThemeColor(
    val color: String,
    @ColorRes val colorRes: Int
) {
    WHITE("white", R.color.primary_white), BLACK("black", R.color.primary_black);

    companion object
}
