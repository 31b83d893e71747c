package app.product2

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import storeselection.StoreKey
import viewmodel.UseCaseViewModel

/**
 * The tabs of a pick-up list: one per gender of the gender filters, each listing the pick-up's
 * target key. The tab of the list's gender key is selected.
 */
class ProductPickUpTabViewModel(private val productDataProvider: ProductDataProvider) :
    UseCaseViewModel(productDataProvider), IxtaVoHost {

    val tabListSubject: BehaviorSubject<ProductTabList> = BehaviorSubject.create()

    override fun observeState(): BehaviorSubject<ProductTabList> = tabListSubject

    override fun showChat(tabList: ProductTabList?, pickupList: ProductPickupList?, catalog: ProductCatalogL3List?, storeKey: StoreKey?) {
        requireNotNull(pickupList) { "In ProductPickUpTabViewModel, pickupList must not be null" }
        productDataProvider.getGenderFilters()
            .map { genders ->
                ProductTabList(
                    title = pickupList.title,
                    items = genders.map {
                        ProductTabList.Item(it.id, it.name, genderId = it.id, targetKey = pickupList.targetKey, genderKey = it.key)
                    },
                    selectedId = genders.firstOrNull { it.key == pickupList.genderKey }?.id
                )
            }
            .subscribeBy(onNext = { tabListSubject.onNext(it) })
            .addTo(disposables)
    }
}
