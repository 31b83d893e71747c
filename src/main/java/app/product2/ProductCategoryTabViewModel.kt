/*
 * Holds the latest tab list in a BehaviorSubject, which replays it to each new observer; showChat
 * feeds that subject and ignores its other arguments.
 */
package app.product2

import androidx.lifecycle.ViewModel
import storeselection.StoreKey
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ProductCategoryTabViewModel : ViewModel(), IxtaVoHost {

    val tabListSubject: BehaviorSubject<ProductTabList> = BehaviorSubject.create<ProductTabList>()

    override fun observeState(): BehaviorSubject<ProductTabList> = tabListSubject

    override fun showChat(tabList: ProductTabList?, pickupList: ProductPickupList?, catalog: ProductCatalogL3List?, storeKey: StoreKey?) {
        // A null tab list throws instead of emitting.
        if (tabList == null) throw IllegalArgumentException("In ProductCategoryTabViewModel, tabList must not be null")
        tabListSubject.onNext(tabList)
    }
}
