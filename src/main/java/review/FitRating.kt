/*
 * Pairs each fit level with a score from 1 to 5, tight to loose, and its string resource id.
 */
package review

import com.dorritor.sg.catalogue.R

enum class FitRating(val rating: Int, val res: Int) {
    TIGHT(1, R.string.text_tight),
    BIT_TIGHT(2, R.string.text_bit_tight),
    TRUE_TO_SIZE(3, R.string.text_truetosize),
    BIT_LOOSE(4, R.string.text_bit_loose),
    LOOSE(5, R.string.text_loose);

    companion object {
    }
}
