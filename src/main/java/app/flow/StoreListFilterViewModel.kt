package app.flow

import app.catalogue.model2.CarryType
import app.catalogue.model2.ParkingAvailability
import app.catalogue.model2.StoreArea2
import app.catalogue.model2.StoreType
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.ui.Action
import v4.trimOrNull
import viewmodel.UseCaseViewModel
import java.util.WeakHashMap
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Builds filter params from the current selections and requests matching stores. Requests with
 * unchanged params are skipped.
 */
class StoreListFilterViewModel(
    private val useCase: StoreListView,
    private val featureFlagsConfiguration: AppConfigBase,
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler
) : UseCaseViewModel(useCase), Action {

    var lastParams: StoreListFilterParams? = null
    val areaSubject: BehaviorSubject<List<StoreArea2>> = BehaviorSubject.create()
    val selectedCarryTypes = ObservableArrayList<CarryType>()
    val selectedParking = ObservableArrayList<ParkingAvailability>()
    val selectedArea = ObservableField<StoreArea2>()
    val selectedStoreType = ObservableField<StoreType>()
    val isLoadingFilters = ObservableBoolean(false)
    val isAreaEnabled = ObservableBoolean(false)
    val isCarryEnabled = ObservableBoolean(false)
    val isFilterEnabled = ObservableBoolean(false)
    val isParkingEnabled = ObservableBoolean(false)
    val filterCount = ObservableInt(0)
    val typeSelectedSubject = PublishSubject.create<StoreFilterType>()
    val typeRemovedSubject = PublishSubject.create<StoreFilterType>()
    val paramsSubject = PublishSubject.create<StoreListFilterParams>()
    val applySubject = PublishSubject.create<SingletonHolder>()
    val resetSubject = PublishSubject.create<SingletonHolder>()
    val keywordField = ObservableField<String>("")
    /**
     * Enum keys stay strongly reachable, so the garbage collector never drops these entries.
     */
    val filterViewModels = WeakHashMap<StoreFilterType, StoreMapViewModel>()
    var keyword: String = ""
    var skuCode: String = ""
    var storeSearchText: String = ""

    /**
     * The request starts before apply listeners are notified.
     */
    override fun perform() {

        fetchFilteredStores()
        applySubject.onNext(SingletonHolder.INSTANCE)
    }

    override fun onCleared() {
        // Disposables are cleared before the base class is cleared.
        clearDisposables()
        super.onCleared()
    }

    fun fetchFilteredStores() {
        val newParams = StoreListFilterParams(
            skuCode = skuCode,
            keyword = keyword.trim(),
            area1Code = selectedArea.get() as StoreArea2?,
            storeType = selectedStoreType.get() as StoreType?,
            storeItemCode = selectedCarryTypes.toList(),
            parkingFlag = selectedParking.toList()
        )

        // Data class equality compares every field, list contents included, so reapplying the same
        // selection makes no request.
        if (lastParams == newParams) {
            return
        }
        // Recorded before the request, so a failed request is not repeated by a call with the same
        // params.
        lastParams = newParams

        val keyword = keyword.trim().trimOrNull()
        val area = (selectedArea.get() as StoreArea2?)?.takeIf { it != StoreArea2.DEFAULT }?.areaCode?.toString()
            ?.trimOrNull()
        val type = (selectedStoreType.get() as StoreType?)?.takeIf { it != StoreType.NORMAL }?.let { it }
        val items =
            selectedCarryTypes.joinToString(",") { it.rawValue.toString() }.trimOrNull()

        // Any parking selection sends TRUE, and no selection sends null.
        val parking = if (selectedParking.isEmpty()) null
        else ParkingAvailability.TRUE.rawValue

        useCase.saveStoreFromList(
            "key_search_stores_filter",
                skuCode,
                if (featureFlagsConfiguration.isFeatureEnabled()) {
                    // The search text is sent only when the feature is enabled.
                    storeSearchText
                } else {
                    null
                },
            keyword,
            area,
            type,
            items,
            parking
        )
    }

    fun updateFilterEnabled() {
        isFilterEnabled.set(
            !(selectedCarryTypes.isEmpty() && keyword.isEmpty() && selectedParking.isEmpty()) || (selectedArea.get() as StoreArea2?)
                ?.let { it != StoreArea2.DEFAULT } == true || (selectedStoreType.get() as StoreType?)
                ?.let { it != StoreType.NORMAL } == true
        )
    }
}
