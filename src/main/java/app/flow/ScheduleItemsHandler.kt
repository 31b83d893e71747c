/*
 * Turns a store search result into store list rows and pushes them to the view model's schedule
 * items stream. For each store it matches the view model's calendar day against the weekday raw
 * values to pick today's hours. It chooses the distance unit from a feature flag and shows
 * location only with permission granted and a location available. A null store list publishes an
 * empty list.
 */
package app.flow

import app.catalogue.model2.DistanceUnit
import app.search5.StoreBusinessModel
import app.store.StoreListItem
import storedetail.Weekday as WeekDay
import java.util.Calendar

class ScheduleItemsHandler(val viewModel: StoreSearchViewModel) : (StoreBusinessModel) -> Unit {
    override fun invoke(storeBusiness: StoreBusinessModel) {
        viewModel.scheduleItems.onNext(storeBusiness.allStores?.map { store ->
            val currentLoc = viewModel.location.takeIf { it.isAvailable }?.let { Pair(it.latitude!!, it.longitude!!) }

            val displayLabel = store.displayLabel
            val storeType = store.storeTypeCode
            val genders = store.genders
            // Look up the week day whose raw value matches today's Calendar.DAY_OF_WEEK
            val weekDay = when (viewModel.calendar.get(Calendar.DAY_OF_WEEK)) {
                WeekDay.SUN.rawValue -> WeekDay.SUN
                WeekDay.MON.rawValue -> WeekDay.MON
                WeekDay.TUE.rawValue -> WeekDay.TUE
                WeekDay.WED.rawValue -> WeekDay.WED
                WeekDay.THU.rawValue -> WeekDay.THU
                WeekDay.FRI.rawValue -> WeekDay.FRI
                WeekDay.SAT.rawValue -> WeekDay.SAT
                WeekDay.HOL.rawValue -> WeekDay.HOL
                else -> null
            }
            val openTimeToday = store.openTimes[weekDay]
            val closeTimeToday = store.closeTimes[weekDay]

            // Hours appear only when both times are non-empty, e.g. "10:00" and "21:00" give
            // "10:00 - 21:00"; otherwise the row has no schedule.
            val todaySchedule = if (openTimeToday.isNullOrEmpty() || closeTimeToday.isNullOrEmpty()) {
                null
            } else {
                "$openTimeToday - $closeTimeToday"
            }

            val distance = store.distance
            // The unit string follows the kilometre flag alone; the distance value is passed on
            // unchanged.
            val distanceUnit = if (viewModel.featureFlags.isKilometerUnitEnabled()) DistanceUnit.KM.format else DistanceUnit.MILE.format
            val stockStatus = store.stockStatus

            // 判断是否展示位置相关
            val showLocation = viewModel.locationPermissionGranted.get() && viewModel.location.isAvailable

            // Arguments are positional and must follow StoreListItem's constructor order; the two
            // nulls fill slots this handler leaves empty.
            StoreListItem(
                displayLabel,
                storeType,
                genders,
                todaySchedule,
                distance,
                distanceUnit,
                stockStatus,
                null,
                showLocation,
                store.storeInvPurchaseAvailable,
                store.g1ImsStoreId6,
                null
            )
        } ?: emptyList())
    }
}
