/*
 * Enumerates four gender header tabs, each holding the string resource id used as its label.
 */
package app.home

import com.dorritor.sg.catalogue.R

enum class GenderTab(val label: Int) {
    WOMEN(R.string.text_app_header_women),
    MEN(R.string.text_app_header_men),
    KIDS(R.string.text_app_header_kids),
    BABY(R.string.text_app_header_baby);

    companion object
}
