/*
 * Turns a parking value's label resource into text, giving an empty string when the label is null.
 */
package app.storefilter

import app.catalogue.model2.ParkingAvailability

class ParkingLabelMapper(private val fragment: StoreListFilterDialog) :
    (ParkingAvailability) -> String {
    override fun invoke(item: ParkingAvailability): String {
        val resId = item.label
        return resId?.let { fragment.getString(it) }.orEmpty()
    }
}
