/*
 * Declares the remote operations for loading one store's details by id and the store area list.
 */
package app.store4

import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import io.reactivex.rxjava3.core.Single

interface StoreRemoteSource {
    fun fetchStoreDetail(g1ImsStoreId6: String, ignoreHoliday: Boolean): Single<StoreDetail>
    fun fetchStoreAreas(): Single<StoreArea>
}
