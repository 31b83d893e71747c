/*
 * Lists four filter categories in a fixed order, each tied to a string resource for its title.
 */
package app.filter

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

/**
 * Filter categories
 */
enum class FilterCategory(@StringRes val titleResId: Int) {
    GENDER(R.string.text_gender),
    HEIGHT(R.string.text_height),
    COLOR(R.string.text_color),
    SIZE(R.string.text_size);
}
