/*
 * Maps color key strings to color resources.
 */
package app.catalogue.model

import androidx.annotation.ColorRes
import com.dorritor.sg.catalogue.R

enum class PrimaryColor(val key: String, @ColorRes val colorRes: Int) {
    BLACK("black", R.color.primary_black),
    RED("red", R.color.primary_red),
    WHITE("white", R.color.primary_white);

    companion object {
        fun getColorResByKey(key: String?): Int {
            // Any key other than "black" or "red", including null and unknown strings, resolves to
            // the white resource.
            return when (key) {
                BLACK.key -> BLACK.colorRes
                RED.key -> RED.colorRes
                else -> WHITE.colorRes
            }
        }
    }
}
