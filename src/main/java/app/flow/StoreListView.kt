package app.flow

import app.basket.BasketItem
import app.basket.BasketList
import app.basket.NavigationEvent
import app.catalogue.model2.StoreType
import app.catalogue.model2.ViewModelContract
import app.store.StoreAreaBusinessModel
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl

/**
 * Methods returning cp.j_2 are streams the screen observes. The save and show methods are one-shot
 * calls.
 */
interface StoreListView : ViewModelContract {
    fun observeErrors(): cp.j_2<*>
    fun openStoreDetail(position: Int, storeId: String, expressCode: String)
    /**
     * distance may be null. showStoreWithDefaults always passes null for it.
     */
    fun saveStoreFromList(
        storeIdentifier: String,
        storeNameText: String,
        postCodeText: String,
        phoneText: String,
        openTimeText: String,
        storeType: StoreType?,
        expressCode: String,
        distance: Int?
    )

    fun observeStoreList(): cp.j_2<StoreAreaBusinessModel>
    fun clearStoreSource(): np.a0_2
    fun nearbyStoreSource(): np.a0_2
    fun favouriteStoreSource(): np.a0_2
    fun selectedStoreSource(): np.a0_2
    fun allStoresSource(): np.a0_2
    fun observeRefresh(): cp.j_2<*>
    fun searchStores(stores: List<*>, keyword: String, query: String): cp.j_2<*>
    fun observeNavigation(): cp.j_2<NavigationEvent>
    fun setRefreshing(refreshing: Boolean)
    fun observeLocation(): cp.j_2<Pair<Double, Double>>
    fun showLocationPermissionDialog()
    fun showEmptyState()
    fun showProgress()
    fun hideProgress()
    fun observeScheduleItems(): np.a0_2
    fun hideLoading()
    fun observeStoreSelection(): cp.j_2<BasketList>
    fun saveStore(
        storeIdentifier: String,
        storeNameText: String,
        postCodeText: String,
        phoneText: String,
        openTimeText: String,
        storeType: StoreType?,
        expressCode: String,
        distance: Int?
    )

    /**
     * Takes a source and list position in addition to the fields of saveStore.
     */
    fun saveStoreAtPosition(
        source: String,
        position: Int,
        storeIdentifier: String,
        storeNameText: String,
        postCodeText: String,
        phoneText: String,
        openTimeText: String,
        storeType: StoreType?,
        expressCode: String,
        distance: Int?
    )

    /**
     * Takes no StoreType or distance, unlike the other save methods, but adds store codes, flags
     * and favourite and save status.
     */
    fun saveStoreWithSchedule(
        storeIdentifier: String,
        storeNameText: String,
        postCodeText: String,
        phoneText: String,
        openTimeText: String,
        expressCode: String,
        imsStoreCode: String,
        pickupCode: String,
        intermediate: String,
        flags: Int,
        isFavorite: Boolean,
        saveStatus: String,
    )

    fun observeStoreItems(): cp.j_2<BasketItem>
    /**
     * Returns the current value directly instead of through a stream.
     */
    fun isNeverShowAgain(): Boolean
    /**
     * For callers that have no distance, forwards to saveStoreFromList with distance set to null.
     */
    object StoreListViewHelper {
        @JvmStatic
        fun showStoreWithDefaults(
            store: StoreListUseCaseImpl,
            storeIdentifier: String,
            storeNameText: String,
            postCodeText: String,
            phoneText: String,
            openTimeText: String,
            storeType: StoreType?,
            expressCode: String
        ) {
            store.saveStoreFromList(
                storeIdentifier,
                storeNameText,
                postCodeText,
                phoneText,
                openTimeText,
                storeType,
                expressCode,
                null,
            )
        }
    }
}
