package app.store.selection2

import app.catalogue.model2.ErrorData
import app.catalogue.model2.ViewModelContract
import app.config2.SingletonHolder
import app.search5.RecommendedStoresBusinessModel
import app.store.StoreListBusinessModel
import app.store.StoreListItem
import io.reactivex.rxjava3.core.Observable
import storeselection.StoreSelection

interface StoreSettingsView : ViewModelContract {

    val navigator: Observable<*>

    /**
     * Status and items are separate streams of the same model type.
     */
    fun observeStatus(): Observable<StoreListBusinessModel>

    fun observeItems(): Observable<StoreListBusinessModel>

    /** true once observeItems' last page added no store. */
    fun allStoresLoaded(): Observable<Boolean>

    fun observeSettings(): Observable<StoreSelection>

    /** The store chosen now; an empty id means none. */
    fun getSelectedStore(): StoreSelection

    /**
     * Every argument except isAccurateDistance is nullable, so implementations must handle absent
     * values.
     */
    fun saveStore(
        distance: String,
        distanceUnit: String?,
        paymentOption: String?,
        orderPickupOption: String?,
        category: String?,
        businessHour: String?,
        directStatus: String?,
        storeAddressId: String?,
        storeCode: String?,
        isSearch: Boolean?,
        deliveryEligibility: Int?,
        isAccurateDistance: Boolean
    )

    fun submitRequest(request: StoreListItem)

    /** The store list's name: the store chosen for an in-store purchase becomes the user's store. */
    fun selectStore(store: StoreListItem) = submitRequest(store)

    /**
     * The stream's element type is not fixed by this contract.
     */
    fun fetchStoreList(prefix: String?, storeName: String, countWord: String?): Observable<*>

    /**
     * May return null, so callers must handle an absent selection.
     */
    fun getSettings(): StoreSelection?

    fun showStoreDetails(
        isFrom: Boolean?,
        isSettings: Boolean?,
        storeName: String?,
        activeStatus: String?,
        address: String?,
        phone: String?,
        isSelected: Boolean
    )

    fun setLoading(isLoading: Boolean)

    /** Records whether the selected store changed since the home screen last showed it. */
    fun setStoreSelectionChanged(changed: Boolean)

    fun observeNearbyStores(): Observable<StoreListBusinessModel>

    fun observeRecommendedStores(): Observable<StoreListBusinessModel>

    fun observeStoreStatus(): Observable<ErrorData>

    fun observeSelectedStore(): Observable<SingletonHolder>

    fun fetchStores(l2Id: String?, code: String, productId: String?): Observable<RecommendedStoresBusinessModel>

    // The selected store's settings, whose code the store selection screen sends with its requests
    fun getConfig(): StoreSelection = getSelectedStore()

    fun setFlag(changed: Boolean) = setStoreSelectionChanged(changed)

    /** The product detail screen's name for the selected-store stream. */
    fun observeChanges(): Observable<SingletonHolder> = observeSelectedStore()
}
