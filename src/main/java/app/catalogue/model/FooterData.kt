/*
 * Footer layout data holding a single string resource id, defaulting to the tax-excluded
 * information text.
 */
package app.catalogue.model

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

class FooterData(@StringRes val title: Int = R.string.text_tax_excluded_information) : LayoutData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FooterData) {return false}

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to its own value, so the hash is the resource id itself.
        return title.hashCode()
    }

    override fun toString(): String {
        return "FooterData(title=$title)"
    }
}
