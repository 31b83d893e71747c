/*
 * Defines four gender choices, ALL plus three specific ones, each carrying the string resource
 * used as its label, in declaration order.
 */
package app.filter

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

/**
 * Gender
 * @param titleResId resourceId for the title
 */
enum class Gender(@StringRes val titleResId: Int) {
    ALL(R.string.text_all),
    WOMEN(R.string.text_styling_book_gender_menu_women),
    MEN(R.string.text_styling_book_gender_menu_men),
    KIDS_BABY(R.string.text_styling_book_gender_menu_kids_and_baby);
}
