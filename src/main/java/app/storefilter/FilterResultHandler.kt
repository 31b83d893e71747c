/*
 * Applies confirmed filter params. It stores them on the shared search view model and reruns the
 * store search for the dialog's skuCode. It then logs one analytics event with each filter
 * flattened to a string, where empty means unset or default, and dismisses the dialog.
 */
package app.storefilter

import app.catalogue.model2.ParkingAvailability
import app.catalogue.model2.StoreArea2
import app.catalogue.model2.StoreType
import app.flow.StoreListFilterParams
import app.util.LocaleUtils
import com.google.firebase.analytics.FirebaseAnalytics

class FilterResultHandler(private val fragment: StoreListFilterDialog) : (StoreListFilterParams) -> Unit {
    override fun invoke(params: StoreListFilterParams) {
        with(fragment.storeListViewModel) {
            storeListFilter = params
            // checkNotNull throws IllegalStateException if the dialog was opened without a skuCode
            // argument.
            searchStores(checkNotNull(fragment.arguments?.getString("skuCode")))
        }

        val searchTerm = params.keyword?.trim() ?: ""
        // Item codes become their raw values joined by commas, e.g. raw values 1 and 3 give "1,3".
        val productStyle = params.storeItemCode?.joinToString(separator = ",",
                transform = StoreTypeNameMapper) ?: ""
        val storeSize = params.storeType?.let {
            when (it) {
                // NORMAL is the unfiltered size, so it logs as empty, the same as null.
                StoreType.NORMAL -> ""
                else -> it.toEntityType()?.value?.toString()
            }
        } ?: ""
        val storeParking = params.parkingFlag?.let {
            // Any non-empty parking selection logs ParkingAvailability.TRUE's raw value, whatever
            // its entries are.
            when (it.isEmpty()) {
                true -> ""
                else -> ParkingAvailability.TRUE.rawValue.toString()
            }
        } ?: ""
        val storePrefecture = params.area1Code?.let {
            when (it) {
                StoreArea2.DEFAULT -> ""
                else -> it.areaCode.toString()
            }
        } ?: ""
        // firebase
        fragment.firebaseAnalyticsManager.apply {
            logEvent(LocaleUtils.toParamMap(
                    "ua_event_category" to "store_inventory",
                    "ua_event_action" to "click_filter",
                    FirebaseAnalytics.Param.SEARCH_TERM to searchTerm,
                    "store_type" to productStyle,
                    "store_size" to storeSize,
                    "store_parking" to storeParking,
                    "store_prefecture" to storePrefecture
            ), "ua_event")
        }

        fragment.dismiss()
    }
}
