/*
 * Maps header tags to one of two text styles.
 */
package app.catalogue.model

import androidx.annotation.StyleRes
import com.dorritor.sg.catalogue.R

enum class HeaderType(@StyleRes val styleRes: Int) {
    Large(R.style.Display3), //h1,h2,h3
    Standard(R.style.TitleStandard); //h4,h5

    companion object {
        /**
         * "h1" to "h3" give Large and "h4" or "h5" give Standard; any other tag, null included,
         * falls back to Large.
         */
        fun fromHeaderTag(headerTag: String?) = when(headerTag) {
            "h1", "h2", "h3" -> Large
            "h4", "h5" -> Standard
            else -> Large
        }
    }
}
