/*
 * Catalogue audiences, each holding the string resource id used as its display label.
 */
package app.catalogue.model2

import com.dorritor.sg.catalogue.R

enum class Audience(val label: Int) {
    MEN(R.string.text_men),
    WOMEN(R.string.text_women),
    KIDS(R.string.text_carrykids),
    BABY(R.string.text_carrybaby),
    MATERNITY(R.string.text_carrymaternity)
}
