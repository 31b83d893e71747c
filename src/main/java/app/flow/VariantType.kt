/*
 * Variant kinds for product selection, each carrying its title's string resource.
 */
package app.flow

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

enum class VariantType(@StringRes val title: Int) {
    COLOR(R.string.text_color),
    SIZE(R.string.text_size),
    LENGTH(R.string.text_length_no_colon)
}
