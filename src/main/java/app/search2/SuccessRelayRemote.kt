/*
 * Maps a store-list response with storeListMapper and passes the result to nearbyStoreSubject
 * through its e call.
 */
package app.search2

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.StoreList

class SuccessRelayRemote(
    private val repository: SearchRepository2<*, *, *, *>,
) : Function1<SPAResponseT<StoreList>, Unit> {

    override operator fun invoke(displayStoreResult: SPAResponseT<StoreList>) {
        repository.nearbyStoreSubject.e(repository.storeListMapper.mapItem(displayStoreResult))
    }
}
