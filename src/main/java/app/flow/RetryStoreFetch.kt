/*
 * Retries opening a store's detail with the captured page index and store code; a null filter is
 * passed as an empty string.
 */
package app.flow

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl

class RetryStoreFetch(private val useCase: StoreListUseCaseImpl,
                      private val storeCode: String,
                      private val pageIndex: Int,
                      private val filter: String?) : Function0<Unit> {
    override fun invoke() {
        useCase.openStoreDetail(pageIndex, storeCode, filter.orEmpty())
    }
}
