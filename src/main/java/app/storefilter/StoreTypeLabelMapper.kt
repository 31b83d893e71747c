/*
 * Turns a CarryType's label resource into text, or an empty string when the label is null.
 */
package app.storefilter

import app.catalogue.model2.CarryType

class StoreTypeLabelMapper(private val fragment: StoreListFilterDialog) :
    (CarryType) -> String {
    override fun invoke(item: CarryType): String {
        val resId = item.label
        return resId?.let { fragment.getString(it) }.orEmpty()
    }
}
