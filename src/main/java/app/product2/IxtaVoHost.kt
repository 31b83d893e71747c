package app.product2

import storeselection.StoreKey
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Opens the chat for a tab and exposes an BehaviorSubject of tab state.
 */
interface IxtaVoHost {
    fun showChat(tabList: ProductTabList?, pickupList: ProductPickupList?, catalog: ProductCatalogL3List?, storeKey: StoreKey?)
    fun observeState(): BehaviorSubject<ProductTabList>
}
