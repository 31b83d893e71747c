package app.catalogue.model2

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

data class StoreArea2(
    @JvmField
    val areaCode:Int,
    @JvmField
    val areaName: String,
    @StringRes @JvmField val areaLabel: Int?
) {
    // The store list sends the area code as its search radius value.
    val value get() = areaCode

    companion object {
        /**
         * UNSPECIFIED is -1 with no label, and DEFAULT is 0 with a label.
         */
        val UNSPECIFIED = StoreArea2(-1,"",null)

        @JvmField
        val DEFAULT = StoreArea2(0,"",R.string.text_filter_not_spefified)
    }
}
