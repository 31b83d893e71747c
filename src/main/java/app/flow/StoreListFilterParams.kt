package app.flow

import app.catalogue.model2.CarryType
import app.catalogue.model2.ParkingAvailability
import app.catalogue.model2.StoreArea2
import app.catalogue.model2.StoreType

data class StoreListFilterParams(
    val skuCode: String?,
    val keyword: String?,
    val area1Code: StoreArea2?,
    val storeType: StoreType?,
    val storeItemCode: List<CarryType>?,
    val parkingFlag: List<ParkingAvailability>?
) {
    /**
     * True when any field differs from its neutral value: DEFAULT area, NORMAL type, empty keyword
     * or lists. skuCode is ignored.
     */
    fun hasActiveFilters(): Boolean = keyword.isNullOrEmpty().not() ||
            area1Code != null && area1Code != StoreArea2.DEFAULT ||
            storeType != null && storeType != StoreType.NORMAL ||
            storeItemCode.isNullOrEmpty().not() ||
            parkingFlag.isNullOrEmpty().not()

    // The store list's search reads the carry types as services and the parking choice as options.
    val services get() = storeItemCode
    val options get() = parkingFlag
    // ... and the area as the search radius; a filter differing from the neutral one is its summary.
    val radius get() = area1Code
    fun summary() = hasActiveFilters()
}
