/*
 * Ranking list view model that publishes gender tabs as a ProductTabList through a
 * BehaviorSubject, so a late observer still receives the latest tabs.
 */
package app.product2

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import storeselection.StoreKey
import viewmodel.UseCaseViewModel

class RankingListViewModel(private val productRankingListUseCase: ProductRankingListUseCase) :
    UseCaseViewModel(productRankingListUseCase), IxtaVoHost {

    val state = BehaviorSubject.create<ProductTabList>()

    override fun observeState() = state

    override fun showChat(
        tabList: ProductTabList?,
        pickupList: ProductPickupList?,
        catalog: ProductCatalogL3List?,
        storeKey: StoreKey?
    ) {
        // The arguments are ignored, and each call makes a new subscription to the genders. Every
        // emission maps each gender to a tab keyed by its id and uses the selected gender's id as
        // titleRes. first throws NoSuchElementException when no gender is selected.
        productRankingListUseCase.getGenders()
            .map({
                val genderTabs = it.map {
                    ProductTabList.ProductTabItem(
                        it.genderId, it.name, it.genderId
                    )
                }
                ProductTabList(
                    items = genderTabs,
                    titleRes = it.first { it.selected }.genderId
                )
            })
            .subscribeBy(onNext = {
                state.onNext(it)
            })
            .addTo(disposables)
    }
}
