/*
 * Builds the rows for one filter section, chosen by filter type, hands them to that section of the
 * dialog, then asks the dialog to rebind the section. Each type maps its enum's values to the
 * matching row item.
 */
package app.storefilter

import app.flow.StoreFilterType
import app.catalogue.model2.CarryType
import app.catalogue.model2.ParkingAvailability
import app.catalogue.model2.StoreArea2
import app.catalogue.model2.StoreType

class FilterItemsBuilder(private val fragment: StoreListFilterDialog) : (StoreFilterType?) -> Unit {

    override fun invoke(filterType: StoreFilterType?) {
        val items = when (filterType) {
            StoreFilterType.STORE_TYPE -> CarryType.values()
                .map { item ->
                    DepartmentCheckboxItem(fragment.viewModel, item = item)
                }
            StoreFilterType.STORE_SIZE -> StoreType.values()
                .map { item ->
                    StoreTypeRadioItem(fragment.viewModel, item)
                }
            StoreFilterType.PARKING_LOT -> ParkingAvailability.values()
                .filter {
                    // FALSE gets no checkbox, so the parking section lists only the other
                    // availability values.
                    it != ParkingAvailability.FALSE
                }
                .map { item ->
                    ParkingCheckboxItem(fragment.viewModel,
                        item = item
                    )
                }
            // Starts with only the DEFAULT and UNSPECIFIED areas; PrefectureItemsBuilder replaces
            // them whenever it runs.
            StoreFilterType.PREFECTURE -> listOf(
                PrefectureRadioItem(fragment.viewModel,
                    StoreArea2.DEFAULT),
                PrefectureRadioItem(fragment.viewModel,
                    StoreArea2.UNSPECIFIED)
            )
            // A null type fails here, before the non-null assertion below is reached.
            null -> throw NoWhenBranchMatchedException()
        }
        fragment.findSection(filterType!!).setItems(items)
        // Reads the section's stored binding, so the section must already have been bound.
        StoreListFilterDialog.bindFilterSection(fragment, filterType, fragment.findSection(filterType).binding)
    }
}
