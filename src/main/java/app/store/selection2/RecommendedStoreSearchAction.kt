/*
 * Side step for recommended-store results that asks, through the presenter, for the availability
 * of the listed stores in the given channel.
 */
package app.store.selection2

import app.search5.RecommendedStoresBusinessModel
import timber.log.Timber

class RecommendedStoreSearchAction(private val presenter: SelectedStorePresenter, val channel: String?) : (RecommendedStoresBusinessModel) -> Unit {

    override fun invoke(stores: RecommendedStoresBusinessModel) {
        // An empty list sends no request. Otherwise the ids are comma-joined, e.g. 101 and 102
        // give "101,102", and a null channel becomes an empty string.
        if (stores.storeList.isNotEmpty()) {
            val recommendedList = stores.storeList.joinToString(",", transform = StoreNameSelector)
            Timber.v("recommended 1 : ${stores.storeList}")
            presenter.executeUseCase(presenter.searchDataManager.getStoreAvailability(channel ?: "", recommendedList).subscribeOn(presenter.subscribeOnScheduler))
        }
    }
}
