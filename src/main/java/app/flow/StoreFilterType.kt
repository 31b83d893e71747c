/*
 * Lists the four store-list filter sections, each carrying the string resource of its title.
 */
package app.flow

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

enum class StoreFilterType(@StringRes val title: Int) {
    STORE_TYPE(R.string.text_store_type),
    STORE_SIZE(R.string.text_store_size),
    PARKING_LOT(R.string.text_parkinglot),
    PREFECTURE(R.string.text_prefecture)
}
