package app.store4

import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import com.quamenix.data.store.entity.StoreDetailV1
import cp.p_2
import op.h

interface StoreRemoteSource {
    /**
     * The V1 detail response is mapped into the StoreDetail shape that the repository reads.
     */
    fun fetchStoreDetail(g1ImsStoreId6: String, ignoreHoliday: Boolean): h<StoreDetailV1, StoreDetail>
    fun fetchStoreAreas(): p_2<StoreArea>
}
