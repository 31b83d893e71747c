/*
 * Backs the store list filter screen, where each selection method changes one section, refreshes
 * isFilterEnabled, emits that section on filterClickEvents and requests a store count.
 * fetchFilteredStores snapshots the selections and skips the request when the snapshot equals the
 * last one. Otherwise it sends only the non-default choices to storeListView. perform repeats the
 * fetch and replays the last snapshot on filterTypeEvents.
 */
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class StoreListFilterViewModel(
    val storeListView: StoreListView,
    private val featureFlagsConfiguration: AppConfigBase,
    val observeOn: Scheduler,
    val subscribeOn: Scheduler
) : UseCaseViewModel(storeListView), Action {

    /**
     * The last snapshot sent; data-class equality against it decides whether a new request is
     * made.
     */
    var lastParams: StoreListFilterParams? = null
    val storeAreasSubject: BehaviorSubject<List<StoreArea2>> = BehaviorSubject.create()
    val storeTypes = ObservableArrayList<CarryType>()
    val parkingLots = ObservableArrayList<ParkingAvailability>()
    val prefecture = ObservableField<StoreArea2>()
    val storeSize = ObservableField<StoreType>()
    val refreshingState = ObservableBoolean(false)
    val isAreaEnabled = ObservableBoolean(false)
    val isCarryEnabled = ObservableBoolean(false)
    val isFilterEnabled = ObservableBoolean(false)
    val isParkingEnabled = ObservableBoolean(false)
    val storeCount = ObservableInt(0)
    val itemsSubject = PublishSubject.create<StoreFilterType>()
    val filterClickEvents = PublishSubject.create<StoreFilterType>()
    val filterTypeEvents = PublishSubject.create<StoreListFilterParams>()
    val applySubject = PublishSubject.create<SingletonHolder>()
    val resetSubject = PublishSubject.create<SingletonHolder>()
    val keywordState = ObservableField<String>("")
    /** The search field's focus, and whether it holds text to clear. */
    val searchFocused = ObservableBoolean(false)
    val clearEnabled = ObservableBoolean(false)
    val viewModels = WeakHashMap<StoreFilterType, StoreMapViewModel>()
    var keyword: String = ""
    var skuCode: String = ""
    var storeSearchText: String = ""
    var skuL2Id: String? = null
    val storeWithNoSkuCode = ObservableBoolean(false)
    val hideKeyboardEvents = PublishSubject.create<SingletonHolder>()
    val refreshEvents = PublishSubject.create<SingletonHolder>()
    val compositeDisposable = CompositeDisposable()

    /**
     * remove returns false when the item is absent, so it is added instead: a second tap on the
     * same item undoes the first.
     */
    fun toggleCarryType(item: CarryType) {
        if (!storeTypes.remove(item)) storeTypes.add(item)
        onSelectionChanged(StoreFilterType.STORE_TYPE)
    }

    fun toggleParking(item: ParkingAvailability) {
        if (!parkingLots.remove(item)) parkingLots.add(item)
        onSelectionChanged(StoreFilterType.PARKING_LOT)
    }

    fun selectPrefecture(item: StoreArea2) {
        prefecture.set(item)
        onSelectionChanged(StoreFilterType.PREFECTURE)
    }

    fun selectStoreType(item: StoreType) {
        storeSize.set(item)
        onSelectionChanged(StoreFilterType.STORE_SIZE)
    }

    // The section subtitle follows the selection, and the matching store count is fetched again.
    private fun onSelectionChanged(filterType: StoreFilterType) {
        // The flag is set before the event is emitted, so filterClickEvents subscribers read the
        // updated isFilterEnabled.
        updateFilterEnabled()
        filterClickEvents.onNext(filterType)
        fetchFilteredStores()
    }

    override fun perform() {

        // Running the fetch first guarantees lastParams is set, since it is assigned whenever it
        // is null or different, so the replay always emits.
        fetchFilteredStores()
        lastParams?.let(filterTypeEvents::onNext)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun fetchFilteredStores() {
        // toList copies the lists, so later toggles cannot alter the stored snapshot and equality
        // compares contents.
        val newParams = StoreListFilterParams(
            skuCode = skuCode,
            keyword = keyword.trim(),
            area1Code = prefecture.get() as StoreArea2?,
            storeType = storeSize.get() as StoreType?,
            storeItemCode = storeTypes.toList(),
            parkingFlag = parkingLots.toList()
        )

        // Returns without a request when nothing in the snapshot changed, for example on
        // re-selecting the current prefecture or on a keyword that differs only in surrounding
        // spaces.
        if (lastParams == newParams) {
            return
        }
        lastParams = newParams

        val keyword = keyword.trim().trimOrNull()
        // DEFAULT means no area filter and is sent as null; any other area sends its areaCode as
        // text.
        val area = (prefecture.get() as StoreArea2?)?.takeIf { it != StoreArea2.DEFAULT }?.areaCode?.toString()
            ?.trimOrNull()
        val type = (storeSize.get() as StoreType?)?.takeIf { it != StoreType.NORMAL }?.let { it }
        val items =
            storeTypes.joinToString(",") { it.rawValue.toString() }.trimOrNull()

        // Any parking choice collapses to TRUE's raw value; which entries are chosen is not sent.
        val parking = if (parkingLots.isEmpty()) null
        else ParkingAvailability.TRUE.rawValue

        storeListView.saveStoreFromList(
            "key_search_stores_filter",
                skuCode,
                if (featureFlagsConfiguration.isFeatureEnabled()) {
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
        // Enabled when a carry type, keyword or parking choice exists, or when the prefecture or
        // store size is set to something other than its neutral value.
        isFilterEnabled.set(
            !(storeTypes.isEmpty() && keyword.isEmpty() && parkingLots.isEmpty()) || (prefecture.get() as StoreArea2?)
                ?.let { it != StoreArea2.DEFAULT } == true || (storeSize.get() as StoreType?)
                ?.let { it != StoreType.NORMAL } == true
        )
    }

    // The filter cells' bindings read the selections above under these names.
    fun getSelectedArea(): ObservableField<StoreArea2> = prefecture

    fun getSelectedCarryTypes(): ObservableArrayList<CarryType> = storeTypes

    /**
     * The same list as parkingLots, so edits through either name reach both.
     */
    @JvmField
    val selectedFilters: ObservableArrayList<ParkingAvailability> = parkingLots

    @JvmField
    val storeTypeField: ObservableField<StoreType> = storeSize
}
