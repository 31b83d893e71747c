/*
 * Maps each stock status key (normal, weak, caution) to the color resource that shows it.
 */
package app.product

import androidx.annotation.ColorRes
import com.dorritor.sg.catalogue.R

enum class StockStatus2(val key: String, @ColorRes val colorRes: Int) {

    NORMAL("normal", R.color.primary_black),
    WEAK("weak", R.color.secondary),
    CAUTION("caution", R.color.promotional);

    companion object
}
